/*
 * Turns an event's mode or type into a 24 dp icon drawable from the google-material font, tinted
 * grey #616161. getIconMode and getIconType pick an icon name, and both pass it to icon, which
 * draws it with the stored context.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.mikepenz.iconics.IconicsDrawable

/**
 * The icons of an event's mode and type, drawn from the google-material icon font.
 */
class IconsManager(private val _context: Context) {

    /**
     * The when covers every ModeEvent as an expression, so adding a mode fails to compile until an
     * icon name is chosen here. The same holds for TypeEvent below.
     */
    fun getIconMode(mode: ModeEvent): Drawable = icon(when (mode) {
        ModeEvent.Disabled -> "gmd-notifications-off"
        ModeEvent.Silent -> "gmd-vibration"
        ModeEvent.Sound -> "gmd-volume-up"
        ModeEvent.Adhan -> "gmd-record-voice-over"
    })

    fun getIconType(type: TypeEvent): Drawable = icon(when (type) {
        TypeEvent.Alarm -> "gmd-alarm"
        TypeEvent.Notification -> "gmd-notifications"
    })

    /**
     * A new IconicsDrawable is built on every call, and no drawable is cached or shared.
     */
    private fun icon(name: String): Drawable =
            IconicsDrawable(_context, name).color(Color.parseColor("#616161")).sizeDp(24)
}
