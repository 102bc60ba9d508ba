/*
 * Home screen view model contract exposing separate outputs and inputs.
 */
package com.calberex.app.android.prayertimes.home

interface HomeViewModel {
    var outputs: OutputHomeViewModel
    val inputs: InputHomeViewModel
}
