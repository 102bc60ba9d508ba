/*
 * One heading sample: raw rotation-vector components, an azimuth and an epoch-millisecond
 * timestamp, with EMPTY as an all-zero placeholder.
 */
package com.calberex.app.android.prayertimes.qibla.common

data class QiblaData(
    val x: Double,
    val y: Double,
    val z: Double,
    val azimuth: Double,
    val timestamp: Double,
) {
    companion object {
        val EMPTY: QiblaData = QiblaData(0.0, 0.0, 0.0, 0.0, 0.0)
    }
}
