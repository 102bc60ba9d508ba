/*
 * Calls OpenStreetMapManager's place search and reverse geocoding against a LocalServer, whose URL
 * is put in the prayertimes.server property. The test waits on the first item of each Observable
 * while it drains the main looper. A last test checks QiblaManager's bearing and distance from
 * Paris, which need no server.
 */
package com.calberex.lib.android.prayetimes.managers

import android.app.Application
import android.os.Looper
import com.calberex.lib.android.prayetimes.models.LocationData
import io.reactivex.Observable
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Place search and reverse geocoding through OpenStreetMapManager, against the local server;
 * the qibla from a place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenStreetMapManagerTest {

    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = LocalServer.start(0)
        System.setProperty("prayertimes.server", server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty("prayertimes.server")
        server.stop()
    }

    /**
     * Subscribes, then waits up to 10 seconds of wall time, idling the main looper so that results
     * posted there are delivered. An error is rethrown, and a timeout ends in a
     * NullPointerException from result!!.
     */
    private fun <T : Any> first(observable: Observable<T>): T {
        var result: T? = null
        var error: Throwable? = null
        observable.subscribe({ result = it }, { error = it })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        error?.let { throw it }
        return result!!
    }

    @Test
    fun searchReturnsTheCityCoordinates() {
        // The search for Casablanca in English must give a single place.
        val places = first(OpenStreetMapManager.getInstance().getLatLon("Casablanca", "en"))
        assertEquals(1, places.size)
        assertEquals(33.5731, places[0].latitude!!, 1e-6)
        assertEquals(-7.5898, places[0].longitude!!, 1e-6)
        assertEquals("Casablanca", places[0].city)
        assertEquals("Morocco", places[0].country)
    }

    @Test
    fun reverseReturnsCityAndCountry() {
        // A point in Paris' 15th arrondissement
        val place = first(OpenStreetMapManager.getInstance().getCountryAndCity(LocationData(48.8420, 2.2950), "en"))
        assertEquals("Paris", place.city)
        assertEquals("France", place.country)
        assertEquals("FR", place.countryCode)
    }

    @Test
    fun qiblaFromParis() {
        // Published values: bearing 119° from true north, about 4,500 km
        val paris = LocationData(48.8566, 2.3522)
        val mecca = LocationData(QiblaManager.MECCA_LATITUDE, QiblaManager.MECCA_LONGITUDE)
        // A delta of 0 requires exactly 119.0, so the value must already be a whole number of
        // degrees.
        assertEquals(119.0, QiblaManager.getInstance().calculationCompass(paris), 0.0)
        val distance = QiblaManager.instance.calculationByDistance(paris, mecca).toInt()
        // The distance, cut to whole kilometres, must lie within 50 km of 4500.
        assert(distance in 4450..4550) { "distance $distance" }
    }
}
