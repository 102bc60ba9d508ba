package com.solravel.library.android.uimobiletoolbox.events

/**
 * Outcome of a permission check: the permission is granted or it was refused.
 */
enum class PermissionEvent {
    Granted,
    Denied
}
