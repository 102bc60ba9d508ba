package com.solravel.library.android.uimobiletoolbox.exceptions

/**
 * Thrown when a device feature a task needs is missing or switched off. code says which:
 * 0 location not available, 1 location disabled, 2 compass not available.
 */
class FeatureException(val code: Int, message: String) : Exception(message) {

    companion object {
        fun createLocationNotAvailable() = FeatureException(0, "Location is not available")

        fun createLocationDisabled() = FeatureException(1, "Location is disabled")

        fun createCompassNotAvailable() = FeatureException(2, "Compass is not available")
    }
}
