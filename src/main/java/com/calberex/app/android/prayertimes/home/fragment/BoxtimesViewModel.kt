/*
 * Pairs a read-only inputs view with a mutable outputs view.
 */
package com.calberex.app.android.prayertimes.home.fragment

interface BoxtimesViewModel
{
    val inputs: InputBoxtimesViewModel
    var outputs: OutputBoxtimesViewModel
}
