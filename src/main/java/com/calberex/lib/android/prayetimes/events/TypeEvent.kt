/*
 * Distinguishes notification events from alarm events. The integer codes are looked up with
 * `fromInt`, while a Parcel carries the constant's name.
 */
package com.calberex.lib.android.prayetimes.events

import android.os.Parcel
import android.os.Parcelable

enum class TypeEvent(val value: Int) : Parcelable {
    Notification(0),
    Alarm(1);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        private val map = TypeEvent.values().associateBy(TypeEvent::value)
        /**
         * Returns null for any code other than 0 or 1.
         */
        fun fromInt(type: Int) = map[type]

        @JvmField
        val CREATOR = object : Parcelable.Creator<TypeEvent> {
            override fun createFromParcel(parcel: Parcel): TypeEvent {
                // `valueOf` throws IllegalArgumentException for a name that matches no constant.
                return TypeEvent.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TypeEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
