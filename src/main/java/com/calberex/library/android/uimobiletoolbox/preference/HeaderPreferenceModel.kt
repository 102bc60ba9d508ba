package com.calberex.library.android.uimobiletoolbox.preference

/**
 * A category header row.
 */
class HeaderPreferenceModel(val title: String) : PreferenceModel()
