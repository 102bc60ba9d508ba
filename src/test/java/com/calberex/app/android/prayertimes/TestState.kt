package com.calberex.app.android.prayertimes

import android.location.Location
import android.location.LocationManager
import com.calberex.app.android.prayertimes.managers.main.MainManager
import com.calberex.app.android.prayertimes.managers.main.MainStore
import com.calberex.lib.android.prayetimes.managers.DetectionManager
import com.calberex.lib.android.prayetimes.managers.MessagesManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric keeps static state from one test to the next while each test gets a new
 * Application: forget the singletons built over an earlier test's Application. Also gives the
 * device position.
 */
object TestState {
    fun reset() {
        listOf(MainManager::class.java to "INSTANCE", MainStore::class.java to "INSTANCE",
                DetectionManager::class.java to "instance", MessagesManager::class.java to "instance").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** A GPS fix, given to the location manager DetectionManager listens to. */
    fun giveFix(latitude: Double, longitude: Double) {
        val manager = DetectionManager::class.java.getDeclaredField("mLocationManager").apply { isAccessible = true }
            .get(DetectionManager.getInstance(RuntimeEnvironment.getApplication())) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }
}
