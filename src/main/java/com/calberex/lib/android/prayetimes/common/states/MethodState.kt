package com.calberex.lib.android.prayetimes.common.states

import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import java.io.Serializable

/**
 * A calculation method; the two custom types carry their angles, or angle and minutes, in
 * parameters.
 */
class MethodState(
        var type: MethodType = MethodType.Mwl,
        var parameters: MethodParametersState? = null
) : Serializable {

    companion object {
        fun create(type: MethodType) = MethodState(type)

        fun createAngleAngle(fajrAngle: Double, ishaAngle: Double) =
                MethodState(MethodType.CustomAngleAngle, MethodParametersState(fajrAngle = fajrAngle, ishaAngle = ishaAngle))

        fun createAngleTime(fajrAngle: Double, ishaTime: Int) =
                MethodState(MethodType.CustomAngleTime, MethodParametersState(fajrAngle = fajrAngle, ishaTime = ishaTime))
    }
}

/**
 * The Fajr angle with the Isha angle, or with the Isha minutes after Maghrib.
 */
class MethodParametersState(
        var fajrAngle: Double? = null,
        var ishaAngle: Double? = null,
        var ishaTime: Int? = null
) : Serializable
