package com.solravel.library.android.uimobiletoolbox.fragments

/**
 * Which button of a MessageFragment was pressed.
 */
enum class MessageFragmentEvent {
    Button1,
    Button2
}
