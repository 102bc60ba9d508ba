package com.calberex.library.android.uimobiletoolbox.preference

/**
 * One row of a SimplePreferenceAdapter; its kind picks the row layout.
 */
sealed class PreferenceModel
