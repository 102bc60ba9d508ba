package com.calberex.library.android.uimobiletoolbox.preference

import android.graphics.drawable.Drawable

/**
 * A row with a title, a detail and an on/off switch showing value; it has no icon (null).
 */
class SwitchPreferenceModel(
    val id: Any,
    val title: String,
    val detail: String,
    val value: Boolean
) : PreferenceModel() {

    val icon: Drawable? = null
}
