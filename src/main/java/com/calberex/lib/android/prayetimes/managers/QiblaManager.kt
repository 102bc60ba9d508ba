package com.calberex.lib.android.prayetimes.managers

import com.calberex.lib.android.prayetimes.models.LocationData

/**
 * The qibla: bearing and distance from a position to Mecca (the Kaaba's coordinates and the
 * bearing formula of the older QiblaActivity).
 */
class QiblaManager private constructor() {

    /**
     * The initial great-circle bearing to Mecca in whole degrees clockwise from north:
     * atan2(sin Δλ, cos φ·tan φMecca − sin φ·cos Δλ).
     */
    fun calculationCompass(location: LocationData): Double {
        val pheBigRad = Math.toRadians(MECCA_LATITUDE)
        val lambdaBigRad = Math.toRadians(MECCA_LONGITUDE)
        val pheRad = Math.toRadians(location.latitude!!)
        val lambdaRad = Math.toRadians(location.longitude!!)
        val angle = Math.toDegrees(Math.atan2(
                Math.sin(lambdaBigRad - lambdaRad),
                Math.cos(pheRad) * Math.tan(pheBigRad) - Math.sin(pheRad) * Math.cos(lambdaBigRad - lambdaRad)))
        return Math.round(angle).toDouble()
    }

    /**
     * The great-circle (haversine) distance between two positions in whole kilometres.
     */
    fun calculationByDistance(start: LocationData, end: LocationData): Number {
        val dLat = Math.toRadians(end.latitude!! - start.latitude!!)
        val dLon = Math.toRadians(end.longitude!! - start.longitude!!)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(start.latitude!!)) * Math.cos(Math.toRadians(end.latitude!!)) *
                Math.sin(dLon / 2) * Math.sin(dLon / 2)
        return Math.round(EARTH_RADIUS_KM * 2 * Math.asin(Math.sqrt(a))).toInt()
    }

    companion object {
        const val MECCA_LATITUDE = 21.416668
        const val MECCA_LONGITUDE = 39.816666
        private const val EARTH_RADIUS_KM = 6371.0

        /** Read as QiblaManager.instance and QiblaManager.getInstance(). */
        @get:JvmName("instance")
        val instance = QiblaManager()

        fun getInstance() = instance
    }
}
