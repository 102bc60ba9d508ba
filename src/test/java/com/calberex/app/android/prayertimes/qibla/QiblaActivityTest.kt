/*
 * Runs the qibla screen against a LocalServer whose URL is put in the prayertimes.server system
 * property. Location fixes are injected through TestState, and a rotation-vector sensor is added
 * to the shadow SensorManager. Each test builds the activity and delivers a fix or a permission
 * result, then polls the main looper with waitFor until the tab layout is visible. Shown texts are
 * parsed back to numbers and compared with a great-circle reference computed in the test, so the
 * checks do not reuse the app's own formula. Any RxJava error that reaches the global handler
 * fails the test in stopServer.
 */
package com.calberex.app.android.prayertimes.qibla

import com.calberex.app.android.prayertimes.TestState
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.qibla.fragment.CompassFragment
import com.calberex.app.android.prayertimes.qibla.fragment.MapFragment
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragment
import io.reactivex.plugins.RxJavaPlugins
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The qibla screen as the drawer opens it, against the local server: the detected position gives
 * the compass and map tabs with the bearing and distance to the Kaaba; a rotation-vector reading
 * turns the needles; failed detections show their message screens, also after a success.
 */
@RunWith(RobolectricTestRunner::class)
class QiblaActivityTest {

    /**
     * Started in startServer and stopped in stopServer, so each test gets its own server.
     */
    private lateinit var server: LocalServer
    /**
     * Holds the errors RxJava sends to its global handler; stopServer asserts that the list is
     * empty.
     */
    private val rxErrors = mutableListOf<Throwable>()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = LocalServer.start(0)
        // Set before any activity is built, so that code reading the property sees this server.
        System.setProperty("prayertimes.server", server.url())
        // An error no subscriber handles would end the app on a device
        RxJavaPlugins.setErrorHandler { rxErrors += it }
    }

    @After
    fun stopServer() {
        // The handler is reset and the server stopped before the assertion, so a failing assertion
        // leaves neither behind for the next test.
        RxJavaPlugins.reset()
        System.clearProperty("prayertimes.server")
        server.stop()
        assertEquals(emptyList<Throwable>(), rxErrors)
    }

    /**
     * Runs every task already due on the main looper without moving the looper's clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls until done holds. Each round drains the main looper, so results posted there from
     * background threads are handled, and then sleeps 20 ms. After 10 seconds of wall time, check
     * throws IllegalStateException.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }


    /**
     * Registers the sensor with the shadow SensorManager and returns the one the manager now
     * reports as default, which is the sensor the activity gets when it asks.
     */
    private fun addCompassSensor(): Sensor {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        return sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    }

    /**
     * Visible tabs are the sign of a successful detection.
     */
    private fun tabsShown(qibla: QiblaActivity) = qibla.findViewById<View>(R.id.tabLayout).visibility == View.VISIBLE

    /**
     * Looks up a pager page by the tag FragmentPagerAdapter gives its fragments: the pager id,
     * then the position. The result is null if that page was never created.
     */
    private fun page(qibla: QiblaActivity, position: Int) =
        qibla.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$position")

    /**
     * The cast fails if anything other than a MessageFragment is in the frame.
     */
    private fun message(qibla: QiblaActivity) =
        qibla.supportFragmentManager.findFragmentById(R.id.fragmentFrameLayout) as MessageFragment

    private fun press(message: MessageFragment, button: Int) =
        message.view!!.findViewById<Button>(button).performClick()

    private fun text(qibla: QiblaActivity, id: Int) = qibla.findViewById<TextView>(id).text.toString()

    /**
     * Takes the first signed decimal in the text and ignores the labels or units around it; for
     * example, "-65.3°" gives -65.3.
     */
    private fun number(text: String) = Regex("-?[0-9.]+").find(text)!!.value.toDouble()

    /** Bearing and distance to the Kaaba (21.4225 N, 39.8262 E) by the textbook great-circle formulas. */
    private fun reference(latitude: Double, longitude: Double): Pair<Double, Double> {
        // p1 and p2 are the start and Kaaba latitudes in radians, and dl is the longitude
        // difference toward the Kaaba. Because atan2 is used, the bearing falls in -180 to 180.
        val p1 = Math.toRadians(latitude)
        val p2 = Math.toRadians(21.4225)
        val dl = Math.toRadians(39.8262 - longitude)
        val bearing = Math.toDegrees(atan2(sin(dl) * cos(p2), cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl)))
        // Spherical law of cosines on a 6371 km mean Earth radius.
        val distance = 6371.0 * acos(sin(p1) * sin(p2) + cos(p1) * cos(p2) * cos(dl))
        return Pair(bearing, distance)
    }

    private fun assertDegrees(expected: Double, shown: Double) {
        // Wraps the difference into -180 to 180, so that 359 against 1 counts as 2 apart: 358 %
        // 360 = 358, plus 540 gives 898, 898 % 360 = 178, and 178 - 180 = -2.
        val diff = ((shown - expected) % 360 + 540) % 360 - 180
        assertTrue("$shown vs $expected", abs(diff) <= 1.0)
    }

    private fun assertQibla(qibla: QiblaActivity, latitude: Double, longitude: Double, city: String, country: String) {
        // The angle label and the compass text must each be within 1 degree of the reference
        // bearing, the distance within 1 percent, and the coordinates within 1e-4.
        val (bearing, distance) = reference(latitude, longitude)
        assertDegrees(bearing, number(text(qibla, R.id.labelAngle)))
        assertDegrees(bearing, number(text(qibla, R.id.compassTextView)))
        val shownDistance = number(text(qibla, R.id.distanceTextView))
        assertTrue("$shownDistance km vs $distance", abs(shownDistance - distance) <= distance / 100)
        assertEquals(latitude, number(text(qibla, R.id.latitudeTextView)), 1e-4)
        assertEquals(longitude, number(text(qibla, R.id.longitudeTextView)), 1e-4)
        assertEquals(city, text(qibla, R.id.cityTextView))
        assertEquals(country, text(qibla, R.id.countryTextView))
    }

    @Test
    fun drawerOpensTheQiblaOfTheDetectedPosition() {
        // The permission and the sensor are set before the home screen exists, so the qibla screen
        // built later finds both.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        addCompassSensor()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val menu = home.findViewById<RecyclerView>(R.id.menuRecyclerView)
        // The menu list is measured and laid out by hand so that it has child rows to click; row 1
        // is the qibla entry.
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 480, 1600)
        menu.getChildAt(1).performClick()
        // Moving the clock 400 ms lets the drawer's pending start of the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(QiblaActivity::class.java.name, intent.component!!.className)

        // The qibla screen is built from the intent the drawer started.
        val controller = Robolectric.buildActivity(QiblaActivity::class.java, intent).setup()
        val qibla = controller.get()
        // Before any fix arrives, the message screen shows the detection animation.
        assertEquals("detection.json", message(qibla).arguments!!.getString("animation"))
        // New York: published qibla 58.5°, about 10,300 km
        TestState.giveFix(40.7128, -74.0060)
        waitFor { tabsShown(qibla) }
        assertTrue(page(qibla, 0) is CompassFragment)
        assertTrue(page(qibla, 1) is MapFragment)
        assertQibla(qibla, 40.7128, -74.0060, "New York", "United States")

        // Detection runs again on every start; Jakarta: published qibla 295° (shown as -65°)
        controller.pause().stop().restart().resume()
        // After the restart the tabs are hidden until the new fix is handled.
        idle()
        assertTrue(!tabsShown(qibla))
        TestState.giveFix(-6.2088, 106.8456)
        waitFor { tabsShown(qibla) }
        assertQibla(qibla, -6.2088, 106.8456, "Jakarta", "Indonesia")

        // A result that comes after the screen was left (its state saved) still shows the tabs
        controller.pause().stop().restart().resume()
        idle()
        // The screen is resumed and then stopped again before the fix, so the result arrives while
        // the activity is stopped, and the tabs must still appear.
        controller.pause().stop()
        TestState.giveFix(40.7128, -74.0060)
        waitFor { tabsShown(qibla) }
    }

    @Test
    fun compassReadingTurnsTheNeedles() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The sensor is kept so that the event below can be addressed to it.
        val sensor = addCompassSensor()
        val qibla = Robolectric.buildActivity(QiblaActivity::class.java).setup().get()
        TestState.giveFix(48.8566, 2.3522)
        waitFor { tabsShown(qibla) }
        // The bearing as shown is reused below, so the needle check does not depend on rounding.
        val bearing = number(text(qibla, R.id.labelAngle))
        assertDegrees(119.2, bearing)

        // The device heads 30° east of north: a rotation of -30° about the vertical axis
        val half = Math.toRadians(-30.0) / 2
        // A rotation-vector event holds a unit quaternion x, y, z, w. A turn of angle a about the
        // vertical z axis has z = sin(a/2) and w = cos(a/2).
        shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat()))
                .setTimestamp(System.nanoTime()).build())
        idle()
        // North is 30° to the left of the device's top, the qibla 30° less than its bearing
        assertEquals(-30.0, rotation(qibla, R.id.needle), 0.01)
        assertEquals(bearing - 30, rotation(qibla, R.id.needleQibla), 0.01)
    }

    /**
     * Reads the end angle of the view's RotateAnimation from its private mToDegrees field by
     * reflection, because the class has no getter for it.
     */
    private fun rotation(qibla: QiblaActivity, id: Int): Double {
        val animation = qibla.findViewById<View>(id).animation as RotateAnimation
        return RotateAnimation::class.java.getDeclaredField("mToDegrees")
            .apply { isAccessible = true }.getFloat(animation).toDouble()
    }

    @Test
    fun failedDetectionsShowTheirMessages() {
        // No location permission is granted in this test before the denial below.
        val controller = Robolectric.buildActivity(QiblaActivity::class.java).setup()
        val qibla = controller.get()
        // The denial is delivered by calling the callback directly, not through a system dialog.
        qibla.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val denied = message(qibla)
        assertEquals(qibla.getString(R.string.message_block_permission_error_access_fine_title),
            denied.arguments!!.getString("title"))
        // button2 on the denied message opens the app's page in system settings, and button1
        // retries.
        press(denied, R.id.button2)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(qibla).nextStartedActivity.action)

        // Retry once allowed; without the sensor the compass tab says so
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The retry after the grant starts detection again. With no rotation sensor added, page 0
        // is a MessageFragment in place of the compass.
        press(denied, R.id.button1)
        TestState.giveFix(48.8566, 2.3522)
        waitFor { tabsShown(qibla) }
        assertTrue(page(qibla, 0) is MessageFragment)
        assertEquals("Paris", text(qibla, R.id.cityTextView))

        // After a rotation, the next start with location switched off shows its message over the
        // kept tabs (and the screen before the rotation no longer reacts)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        // recreate() replaces the activity with a new instance, as a rotation would; the old
        // instance stays in qibla so it can be checked below.
        val rotated = controller.recreate().get()
        idle()
        val disabled = message(rotated)
        assertEquals(rotated.getString(R.string.message_block_location_disabled_title),
            disabled.arguments!!.getString("title"))
        press(disabled, R.id.button2)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(rotated).nextStartedActivity.action)
        // The new screen hides its pager under the message, while the old instance's pager stays
        // visible.
        assertEquals(View.INVISIBLE, rotated.findViewById<View>(R.id.viewPager).visibility)
        assertEquals(View.VISIBLE, qibla.findViewById<View>(R.id.viewPager).visibility)
    }
}
