package com.calberex.lib.android.prayetimes.events

import java.io.Serializable

/**
 * One notification or alarm: its mode, sound (a raw file name such as "adhan_1.mp3", or a ringtone
 * uri), vibration, interval in seconds and trigger.
 */
class EventSettings : Serializable {
    var type: TypeEvent = TypeEvent.Notification
    var mode: ModeEvent = ModeEvent.Disabled
    var interval: Int = 0
    var sound: String = ""
    var vibrator: Boolean = false
    var trigger: EventTrigger? = null
}
