/*
 * Lists the two calendar systems that date formatting can use.
 */
package com.solravel.library.android.toolbox.date

enum class DateType(val value: Int) {
    Gregorian(0),
    Islamic(1)
}
