/*
 * Names the daily prayer and fasting times, each with a fixed integer code from 0 to 9. Values can
 * be passed through a Parcel by their names.
 */
package com.calberex.lib.android.prayetimes.common.states

import android.os.Parcel
import android.os.Parcelable

enum class TimeName(val value: Int) : Parcelable {
    Fajr(0),
    Sunrise(1),
    Dhuhr(2),
    Asr(3),
    Sunset(4),
    Maghrib(5),
    Isha(6),
    Midnight(7),
    Sahur(8),
    Iftar(9);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant's name is written, not its `value`. `createFromParcel` must therefore
        // rebuild the constant with `valueOf`.
        parcel.writeString(name)
    }

    companion object {
        private val map = TimeName.values().associateBy(TimeName::value)
        /**
         * Returns null for codes with no constant, such as 10.
         */
        fun fromInt(type: Int) = map[type]

        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeName> {
            override fun createFromParcel(parcel: Parcel): TimeName {
                // Throws if the string read is null or is not a constant name.
                return TimeName.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TimeName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
