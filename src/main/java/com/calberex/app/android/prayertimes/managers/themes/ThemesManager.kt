/*
 * Builds Iconics drawables by icon name from the held context and tints each one according to the
 * ThemePosition it will appear in.
 */
package com.calberex.app.android.prayertimes.managers.themes

import android.content.Context
import android.graphics.Color
import com.mikepenz.iconics.IconicsDrawable

class ThemesManager(val context: Context) {

    fun icons(name: String, position: ThemePosition): IconicsDrawable {
        // NAVIGATION icons are white, and MAIN icons fall to the else branch and get a fixed dark
        // gray.
        val color = when(position) {
            ThemePosition.NAVIGATION -> Color.WHITE
            else -> {
                Color.parseColor("#444444")
            }
        }
        return IconicsDrawable(context, name).color(color)
    }
}
