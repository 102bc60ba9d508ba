/*
 * Lists the app themes, each with a fixed integer value: Light is 0 and Dark is 1.
 */
package com.calberex.app.android.prayertimes.managers

enum class ThemeType (val value: Int) {
    Light(0),
    Dark(1)
}
