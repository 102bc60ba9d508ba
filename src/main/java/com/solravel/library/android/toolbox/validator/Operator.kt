package com.solravel.library.android.toolbox.validator

import java.io.Serializable

/**
 * One rule of a Validator. It travels with the Validator inside an Intent extra, so it is
 * Serializable.
 */
interface Operator<T> : Serializable {
    fun isValid(value: T): Boolean
}
