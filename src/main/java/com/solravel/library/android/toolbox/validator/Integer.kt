package com.solravel.library.android.toolbox.validator

/** The value is a whole number. */
class Integer : Operator<kotlin.Number> {
    override fun isValid(value: kotlin.Number): Boolean = value.toDouble() % 1.0 == 0.0
}
