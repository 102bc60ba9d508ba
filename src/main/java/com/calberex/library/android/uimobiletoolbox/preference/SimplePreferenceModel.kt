package com.calberex.library.android.uimobiletoolbox.preference

import android.graphics.drawable.Drawable

/**
 * A row with an optional icon, a title, a detail and the current value; id is the caller's key.
 */
class SimplePreferenceModel(
    val id: Any,
    val icon: Drawable?,
    val title: String,
    val detail: String,
    val value: String?
) : PreferenceModel() {

    constructor(id: Any, title: String, detail: String, value: String?) : this(id, null, title, detail, value)
}
