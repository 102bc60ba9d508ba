/*
 * Groups the Qibla inputs and outputs, where inputs is read-only and outputs can be reassigned.
 */
package com.calberex.app.android.prayertimes.qibla

interface QiblaViewModel {
    val inputs: InputQiblaViewModel
    var outputs: OutputQiblaViewModel
}
