/*
 * Four event modes, each with a fixed integer code from 0 to 3.
 */
package com.calberex.lib.android.prayetimes.events

enum class ModeEvent(val value: Int) {
    Disabled(0),
    Silent(1),
    Sound(2),
    Adhan(3)
}
