/*
 * Runs each detection fragment in a bare host activity under Robolectric, against a LocalServer
 * started for every test and handed to the app through the "prayertimes.server" system property. A
 * test hosts one fragment and drives it with a permission grant, a position from TestState, a Bus
 * event or a typed search. It then polls the fragment's child fragment manager until the expected
 * child screen shows. The @After step clears the property and stops the server unless the test
 * already did, so no test sees another's server or URL.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import com.calberex.app.android.prayertimes.TestState
import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.action.ManualDetectionEvent
import com.calberex.lib.android.prayetimes.bus.Bus
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.managers.DetectionManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.toolbox.region.RegionSettingsState
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragment
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager
import dagger.android.AndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.subjects.PublishSubject
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The detection screens against the local server: the automatic chain from a device position and
 * the manual one from a picked place end in the adjustments to choose, and the choice becomes a
 * saved location; a denied permission or an unreachable server end in a message screen. A result
 * stays across the app going to the background, and leaving the screen stops the detection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetectionFragmentsTest {

    /** Hosts a detection fragment as the app's detection activities do. */
    class HostActivity : FragmentActivity(), HasSupportFragmentInjector, SelectAdjustmentFragment.OnBoxtimesSelectedListener {
        /**
         * The last BoxtimesState given to onBoxtimesSelected; null until a row is chosen, so the
         * tests' !! fails at once if a tap saved nothing.
         */
        var selected: BoxtimesState? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so the views the hosted fragments inflate
            // later get the app's theme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The whole content is one FrameLayout with the id R.id.fragment, which is the
            // container host() adds a fragment into.
            setContentView(FrameLayout(this).apply { id = R.id.fragment })
        }

        /**
         * Fragment injection is replaced by this lambda: a SelectAdjustmentFragment gets a
         * RegionSettingsManager built from a fixed US locale and the "HH:mm" format, and any other
         * fragment is passed through untouched.
         */
        override fun supportFragmentInjector() = AndroidInjector<Fragment> {
            (it as? SelectAdjustmentFragment)?._regionSettingsManager =
                RegionSettingsManager(RegionSettingsState(Locale.US, true, "HH:mm", 1))
        }

        override fun onBoxtimesSelected(boxtimes: BoxtimesState) {
            selected = boxtimes
        }
    }

    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        // Port 0 lets the server take a free port; tests read the resulting address from
        // server.url().
        server = LocalServer.start(0)
    }

    @After
    fun stopServer() {
        System.clearProperty("prayertimes.server")
        // The unreachable-server test stops the server itself and sets stopped, so it is not
        // stopped a second time here.
        if (!stopped) server.stop()
    }

    /**
     * JUnit builds a new instance of the class for each test, so this starts false in every test.
     */
    private var stopped = false

    /**
     * The controller of the activity most recently built by host(); the lifecycle tests drive
     * pause, stop, resume and destroy through it, and a second host() call replaces it.
     */
    private lateinit var controller: ActivityController<HostActivity>

    private fun host(fragment: Fragment): HostActivity {
        // setup() takes the activity through create, start and resume before any fragment is
        // added.
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        // commitNow adds the fragment synchronously; idling the main looper afterwards runs
        // whatever the fragment posted while starting.
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Polls until wanted accepts the fragment in container id of the given fragment's child
     * manager. Each round idles the main looper so posted work runs, then sleeps 20 ms so work
     * outside that looper gets time; with the default 10_000 ms that is roughly 500 rounds before
     * check gives up.
     */
    private fun childOf(fragment: Fragment, id: Int, timeoutMs: Long = 10_000, wanted: (Fragment?) -> Boolean): Fragment {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val child = fragment.childFragmentManager.findFragmentById(id)
            if (wanted(child)) return child!!
            // Past the deadline, check throws IllegalStateException naming the child last seen,
            // which shows where the screen stopped.
            check(System.currentTimeMillis() < end) { "still showing $child" }
            Thread.sleep(20)
        }
    }


    /**
     * Reads the "title" argument of a MessageFragment; a fragment of another type fails the cast.
     */
    private fun title(message: Fragment) = (message as MessageFragment).arguments!!.getString("title")

    @Test
    fun automaticDetectionEndsInTheAdjustmentsAndSavesTheChosenOne() {
        // Points the app at the local server before the fragment is created.
        System.setProperty("prayertimes.server", server.url())
        // Granting the permission on the shadow application makes the fragment's permission check
        // pass with no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fragment = AutomaticDetectionFragment.newInstance()
        val activity = host(fragment)
        // The latitude 48.8530 given here is the one the saved place is compared against further
        // down.
        TestState.giveFix(48.8530, 2.3499)

        val select = childOf(fragment, R.id.child_fragment) { it is SelectAdjustmentFragment }
        // The "all_data" argument carries every server answer the chain gathered: timezone,
        // reverse geocoding and the three adjustment lists.
        val allData = select.arguments!!.getSerializable("all_data") as AllData
        assertEquals("Europe/Paris", allData.timezone!!.timeZoneId)
        assertEquals("Paris", allData.reverse!!.city)
        assertEquals(listOf("paris-grande-mosquee", "paris-uoif"), allData.adjustmentCoordinates!!.results.map { it.uuid })
        assertEquals(listOf("country-fr"), allData.adjustmentCountry!!.results.map { it.uuid })
        // totalItems is held as a String, so it is compared with "7" and not with a number.
        assertEquals("7", allData.adjustmentWorld!!.totalItems)
        // the arguments survive a real parcel, as when the activity's state is saved
        Parcel.obtain().apply { writeBundle(select.arguments); recycle() }

        // The nearest adjustment is listed first; choosing it saves the place with its method
        val list = select.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The list is measured and laid out by hand at 480 x 1600 px so that RecyclerView creates
        // its row views; getChildAt(0) relies on that first row existing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        // The row's tap ends in the host's onBoxtimesSelected, which is where the saved place is
        // read from.
        list.getChildAt(0).performClick()
        val saved = activity.selected!!
        assertEquals("Paris", saved.city)
        assertEquals("FR", saved.country)
        assertEquals("Europe/Paris", saved.timezone)
        assertEquals(48.8530, saved.latitude, 1e-9)
        assertEquals(MethodType.CustomAngleAngle, saved.adjustment.method.type)
        assertEquals(12.0, saved.adjustment.method.parameters!!.ishaAngle!!, 0.0)
        assertEquals(3, saved.adjustment.manual.maghrib)
    }

    @Test
    fun manualDetectionOfAPickedPlaceEndsInItsAdjustments() {
        System.setProperty("prayertimes.server", server.url())
        val fragment = ManualDetectionFragment.newInstance()
        host(fragment)
        // No location permission is granted in this test: the picked place reaches the fragment
        // only as a ManualDetectionEvent sent on the Bus.
        Bus.send(ManualDetectionEvent(LocationData(24.4700, 39.6100)))

        // The manual fragment shows its result in R.id.fragment, while the automatic one uses
        // R.id.child_fragment.
        val select = childOf(fragment, R.id.fragment) { it is SelectAdjustmentFragment }
        val allData = select.arguments!!.getSerializable("all_data") as AllData
        assertEquals("Medina", allData.reverse!!.city)
        assertEquals("SA", allData.reverse!!.countryCode)
        assertEquals("Asia/Riyadh", allData.timezone!!.timeZoneId)
        // No adjustment matches these coordinates, so only the country list has an entry.
        assertEquals(0, allData.adjustmentCoordinates!!.results.size)
        assertEquals(listOf("country-sa"), allData.adjustmentCountry!!.results.map { it.uuid })
    }

    @Test
    fun deniedPermissionShowsThePermissionMessage() {
        System.setProperty("prayertimes.server", server.url())
        val fragment = AutomaticDetectionFragment.newInstance()
        val activity = host(fragment)
        // The denial goes straight into PermissionsManager's result handler with request code 0,
        // as if the system dialog had answered.
        PermissionsManager.getInstance(activity).onRequestPermissionsResult(0,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))

        // Only a MessageFragment whose "animation" argument is "error.json" ends the wait; any
        // other child keeps the loop polling.
        val message = childOf(fragment, R.id.child_fragment) { it is MessageFragment && it.arguments!!.getString("animation") == "error.json" }
        assertEquals(activity.getString(R.string.message_block_permission_error_access_fine_title), title(message))
    }

    @Test
    fun unreachableServerShowsTheConnectionMessage() {
        // The address is read before stopping the server, so the app is pointed at a port where
        // nothing answers any more.
        val url = server.url()
        server.stop()
        // Tells stopServer that this test has already stopped the server.
        stopped = true
        System.setProperty("prayertimes.server", url)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fragment = AutomaticDetectionFragment.newInstance()
        val activity = host(fragment)
        TestState.giveFix(48.8530, 2.3499)

        val message = childOf(fragment, R.id.child_fragment) { it is MessageFragment && it.arguments!!.getString("animation") == "error.json" }
        assertEquals(activity.getString(R.string.message_block_connection_error_title), title(message))
    }

    /** Whether anything still waits for the position DetectionManager was last asked for. */
    private fun positionAwaited() = (DetectionManager::class.java.getDeclaredField("_subject").apply { isAccessible = true }
        .get(DetectionManager.getInstance(RuntimeEnvironment.getApplication())) as PublishSubject<*>).hasObservers()

    @Test
    fun returningKeepsTheAdjustmentsAndLeavingStopsTheDetection() {
        System.setProperty("prayertimes.server", server.url())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fragment = AutomaticDetectionFragment.newInstance()
        host(fragment)
        TestState.giveFix(48.8530, 2.3499)
        val select = childOf(fragment, R.id.child_fragment) { it is SelectAdjustmentFragment }
        // the app goes to the background and comes back: the adjustments to choose stay
        controller.pause().stop().start().resume()
        // The predicate accepts whatever child is shown, so this returns at once; assertSame then
        // checks it is the same instance and not one rebuilt after the resume.
        assertSame(select, childOf(fragment, R.id.child_fragment) { true })

        // the screen is left while the position is awaited: nothing waits for it any more
        host(AutomaticDetectionFragment.newInstance())
        // positionAwaited reads the private _subject field of the manager returned by getInstance;
        // the second fragment gets no fix, so an observer is still waiting.
        assertTrue(positionAwaited())
        controller.pause().stop().destroy()
        // Destroying the host activity has to remove that observer for this to hold.
        assertFalse(positionAwaited())
    }

    @Test
    fun searchResultArrivingInTheBackgroundIsShown() {
        System.setProperty("prayertimes.server", server.url())
        val fragment = SearchLocationFragment.newInstance()
        val activity = host(fragment)
        val field = fragment.view!!.findViewById<EditText>(R.id.searchLocationEditText)
        // The field is made the activity's current focus before the search action, as a user's
        // typing would leave it.
        shadowOf(activity).setCurrentFocus(field)
        field.setText("Paris")
        // IME_ACTION_SEARCH fires the same handler the keyboard's search key does, so the query
        // "Paris" goes out to the local server.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the app goes to the background before the answer comes
        controller.pause().stop()
        // The results screen is awaited while the activity is stopped; childOf fails if
        // SearchLocationResultsFragment does not appear within the default 10 s.
        childOf(fragment, R.id.fragment) { it is SearchLocationResultsFragment }
    }
}
