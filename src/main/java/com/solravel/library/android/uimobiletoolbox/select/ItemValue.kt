package com.solravel.library.android.uimobiletoolbox.select

import java.io.Serializable

/**
 * One choice of a list picker: its shown title and detail, and the value posted back when it is
 * picked. It travels inside SelectModel in an Intent extra, so the value must be Serializable too.
 */
class ItemValue<T>(val title: String, val detail: String, val value: T) : Serializable
