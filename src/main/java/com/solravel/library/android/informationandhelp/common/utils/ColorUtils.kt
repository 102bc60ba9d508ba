/*
 * Builds an Iconics drawable for the named icon, tinted with the given color and sized in dp; the
 * fragment must be attached to an activity.
 */
package com.solravel.library.android.informationandhelp.common.utils

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment

import com.mikepenz.iconics.IconicsDrawable

internal fun createIconColor(fragment: DialogFragment, icon: String, @ColorInt color: Int, size: Int): Drawable {
    return IconicsDrawable(fragment.activity!!, icon)
        .color(color)
        .sizeDp(size)
}
