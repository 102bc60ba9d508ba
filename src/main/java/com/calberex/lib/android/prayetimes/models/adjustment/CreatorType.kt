/*
 * Lists who created a record, each with its own integer code.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

enum class CreatorType(val value: Int) {

    Admin(0),

    Masjid(1),

    User(2);

}
