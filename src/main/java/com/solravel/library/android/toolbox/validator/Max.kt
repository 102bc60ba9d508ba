package com.solravel.library.android.toolbox.validator

/** The value is at most max. */
class Max(val max: Double) : Operator<kotlin.Number> {
    override fun isValid(value: kotlin.Number): Boolean = value.toDouble() <= max
}
