/*
 * Output streams replaying the latest QiblaResponse and the latest pair of double sensor values.
 */
package com.calberex.app.android.prayertimes.qibla

import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair

interface OutputQiblaViewModel {
    var allData: BehaviorSubject<QiblaResponse>
    var sensor: BehaviorSubject<Pair<Double, Double>>
}
