package com.calberex.lib.android.prayetimes.common.states

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * One saved location: where it is (country is an ISO 3166 code, timezone an Olson id) and how its
 * times are calculated. Stored as JSON by a plain Jackson ObjectMapper, so every property is a var
 * with a default; parcelled whole as a Serializable.
 */
// Parcelable's getStability() is written as "stability", which is no property to read back.
@JsonIgnoreProperties(ignoreUnknown = true)
class BoxtimesState(
        var id: String = "",
        var version: Int = 0,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var city: String = "",
        var country: String = "",
        var timezone: String = "",
        var adjustment: AdjustmentState = AdjustmentState()
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BoxtimesState> {
            override fun createFromParcel(parcel: Parcel): BoxtimesState =
                    parcel.readSerializable() as BoxtimesState

            override fun newArray(size: Int): Array<BoxtimesState?> = arrayOfNulls(size)
        }
    }
}
