package com.solravel.library.android.uimobiletoolbox.exceptions

/**
 * Thrown when a permission the task needs is not granted.
 */
class PermissionException : Exception()
