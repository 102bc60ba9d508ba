package com.solravel.library.android.uimobiletoolbox.managers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import com.solravel.library.android.uimobiletoolbox.events.FeatureEvent
import io.reactivex.Observable

/**
 * Checks the device features the app's tasks need: a location provider, location switched on,
 * and a compass (rotation-vector sensor).
 */
class FeaturesManager private constructor(context: Context) {

    private val _context: Context = context.applicationContext

    companion object {

        @Volatile
        private var instance: FeaturesManager? = null

        @JvmStatic
        fun getInstance(context: Context): FeaturesManager {
            return instance ?: synchronized(FeaturesManager::class.java) {
                instance ?: FeaturesManager(context).also { instance = it }
            }
        }
    }

    /** Available when the device has a GPS or network location provider. */
    fun isLocationAvailable(): Observable<FeatureEvent> {
        val providers = locationManager().allProviders
        val available = providers.contains(LocationManager.GPS_PROVIDER) ||
                providers.contains(LocationManager.NETWORK_PROVIDER)
        return Observable.just(if (available) FeatureEvent.Available else FeatureEvent.NotAvailable)
    }

    /** Enabled when the GPS or the network location provider is switched on. */
    fun isLocationEnabled(): Observable<FeatureEvent> {
        val manager = locationManager()
        val enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return Observable.just(if (enabled) FeatureEvent.Enabled else FeatureEvent.Disabled)
    }

    /** Available when the device has the rotation-vector sensor the compass reads. */
    fun isCompassAvailable(): Observable<FeatureEvent> {
        val sensorManager = _context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val available = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null
        return Observable.just(if (available) FeatureEvent.Available else FeatureEvent.NotAvailable)
    }

    private fun locationManager() = _context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
