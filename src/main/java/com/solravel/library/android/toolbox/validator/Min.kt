package com.solravel.library.android.toolbox.validator

/** The value is at least min. */
class Min(val min: Double) : Operator<kotlin.Number> {
    override fun isValid(value: kotlin.Number): Boolean = value.toDouble() >= min
}
