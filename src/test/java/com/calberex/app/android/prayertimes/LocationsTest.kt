/*
 * Runs the app under Robolectric. Before each test, every manager is reset and a LocalServer is
 * started on a free port, with its URL put in the "prayertimes.server" system property. launch and
 * launchHome record each activity controller, so tearDown can destroy them in reverse order.
 * follow checks the intent an activity has just fired and starts that activity, and it stops home
 * when home is left. Rows inside RecyclerView and ViewPager2 are reached only after a forced
 * 480x1600 layout. Asynchronous results are awaited by idling the main looper in a loop. Each test
 * then compares what MainManager saved with the texts on the home page.
 */
package com.calberex.app.android.prayertimes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.managers.main.MainManager
import com.calberex.app.android.prayertimes.settings.AutomaticDetectionActivity
import com.calberex.app.android.prayertimes.settings.ChangeLocationActivity
import com.calberex.app.android.prayertimes.settings.GeneralSettingsActivity
import com.calberex.app.android.prayertimes.settings.ManualDetectionActivity
import com.calberex.lib.android.prayetimes.common.states.AdjustmentState
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.time.Boxtimes
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragment
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.UUID

/**
 * The location jobs as a user runs them, from the home screen through the app's activities and the
 * library fragments, against the local server stand-in: each asserts what is saved and what the
 * home screen then shows.
 */
@RunWith(RobolectricTestRunner::class)
class LocationsTest {

    /**
     * A new server per test, started in setUp.
     */
    private lateinit var server: LocalServer
    /**
     * Set by a test that stops the server itself, so tearDown does not stop it a second time.
     */
    private var stopped = false

    @Before
    fun setUp() {
        resetManagers()
        // Port 0 lets the system choose a free port; url() then includes the chosen port.
        server = LocalServer.start(0)
        // Set before any activity is launched and cleared in tearDown, so each test sees only its
        // own server's address.
        System.setProperty("prayertimes.server", server.url())
    }

    @After
    fun tearDown() {
        // Destroyed as a device would once they finish, so no screen stays on the buses.
        launched.asReversed().forEach { it.destroy() }
        System.clearProperty("prayertimes.server")
        if (!stopped) server.stop()
        // Reset again after the test so nothing a test saved reaches the next one.
        resetManagers()
    }

    /** The managers are a process singleton built on the first Application: each test starts afresh. */
    private fun resetManagers() = TestState.reset()

    /**
     * Custom getters read MainManager.instance on every access, so they always use the instance
     * that is current after a reset.
     */
    private val boxtimesManager get() = MainManager.instance.provideBoxtimesManager
    private val region get() = MainManager.instance.provideRegionSettingsManager

    /**
     * Runs every task queued on the main looper up to now, so posted UI work has finished before
     * the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 20 ms for up to 10 s and idles the looper before each check, so results posted
     * from other threads are delivered. On timeout it throws with "no " plus what, for example "no
     * adjustments".
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "no $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Every controller started by launch or launchHome, kept in start order for tearDown.
     */
    private val launched = mutableListOf<ActivityController<out Activity>>()

    /**
     * setup() takes the activity through create, start and resume before the looper is idled.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { launched.add(it) }.get().also { idle() }

    /**
     * Kept so homeStopped can move home through stop and restart when another screen covers it.
     */
    private lateinit var homeController: ActivityController<HomeActivity>
    private var homeStopped = false

    private fun launchHome(): HomeActivity {
        homeController = Robolectric.buildActivity(HomeActivity::class.java).setup().also { launched.add(it) }
        idle()
        return homeController.get()
    }

    /** Home behind another screen stops, its window too as on a device (Robolectric leaves that out). */
    private fun homeStopped(stopped: Boolean) {
        // Does nothing when home is already in the requested state, so repeated calls to page() do
        // not restart it.
        if (homeStopped == stopped) return
        // The window root is taken while home is still running.
        val root = homeController.get().window.decorView.parent as ViewRootImpl
        // Saving state before stop follows a device's order; the restart path runs onRestart and
        // onStart.
        if (stopped) homeController.pause().saveInstanceState(Bundle()).stop() else homeController.restart()
        // setWindowStopped is not public, so it is called through reflection on the window root.
        ViewRootImpl::class.java.getDeclaredMethod("setWindowStopped", Boolean::class.java)
            .apply { isAccessible = true }.invoke(root, stopped)
        // Resumed only after the window is marked running again.
        if (!stopped) homeController.resume()
        homeStopped = stopped
        idle()
    }

    /** Starts the activity [from] has just asked for, checking it is the expected one. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // nextStartedActivity takes the intent off the shadow's queue, so the next call sees the
        // following start.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Only home is stopped when it is left; other activities that start a screen stay resumed.
        if (from is HomeActivity) homeStopped(true)
        return launch(type, intent)
    }

    /**
     * Each place gets a random id and the Mwl method, and it is saved through addBoxtimes before
     * being returned for later assertions.
     */
    private fun place(city: String, country: String, latitude: Double, longitude: Double, timezone: String) =
        BoxtimesState(UUID.randomUUID().toString(), 2, latitude, longitude, city, country, timezone,
            AdjustmentState(method = MethodState.create(MethodType.Mwl))).also { boxtimesManager.addBoxtimes(it) }

    /**
     * A RecyclerView creates row views only after measure and layout. Scrolling first brings the
     * row into the 1600-pixel viewport, and the !! fails if it was not laid out.
     */
    private fun laidOut(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The home page shown at [position] of the pager. */
    private fun page(home: HomeActivity, position: Int = 0): View {
        // Restarts home first, because follow stops it whenever another screen is opened from it.
        homeStopped(false)
        val pager = home.findViewById<ViewPager2>(R.id.pager)
        assertEquals(View.VISIBLE, pager.visibility)
        // false jumps to the page at once, with no smooth scroll left pending.
        pager.setCurrentItem(position, false)
        // A ViewPager2 holds its pages in an internal RecyclerView, which is its first child.
        return laidOut(pager.getChildAt(0) as RecyclerView, position)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private val timeViews = mapOf(TimeName.Fajr to R.id.fajrTimeView, TimeName.Sunrise to R.id.sunriseTimeView,
        TimeName.Dhuhr to R.id.dhuhrTimeView, TimeName.Asr to R.id.asrTimeView,
        TimeName.Maghrib to R.id.maghribTimeView, TimeName.Isha to R.id.ishaTimeView)

    /** The page shows the place's six times for its date as Boxtimes computes them. */
    private fun assertTimes(page: View, state: BoxtimesState, days: Int = 0) {
        // Expected values come from a separate Boxtimes built from the same state and formatted by
        // the same region manager the home screen uses. With days = 1, upDate is called once
        // before initTimes, giving the next day's times.
        val boxtimes = Boxtimes(state)
        repeat(days) { boxtimes.upDate() }
        boxtimes.initTimes()
        // The prayer name is the assertion message, so a failure names the time that differs.
        timeViews.forEach { (name, id) -> assertEquals("$name", region.stringTime(boxtimes.getPrayertime(name)), text(page, id)) }
        assertEquals(region.stringDate(boxtimes.date, DateType.Gregorian, 0), text(page, R.id.datePrimaryView))
    }

    private fun pressListButton(activity: FragmentActivity, tag: String, index: Int) {
        // The list dialog's items are the children of its LinearLayout, in order, so index 0 is
        // the first item.
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
        click(dialog.findViewById<LinearLayout>(R.id.linearLayout).getChildAt(index))
    }

    private fun pressOk(activity: FragmentActivity, tag: String) {
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
    }

    /** Opens the action dialog of the home page at [position] and presses its item [index]. */
    private fun action(home: HomeActivity, position: Int, index: Int) {
        // Index meaning, as the tests use it: 0 opens ChangeLocationActivity, 1 opens the
        // adjustment SimpleActivity, 2 removes the place, 3 makes it the default.
        click(page(home, position).findViewById(R.id.settingsButton))
        pressListButton(home, "ActionDialogFragment", index)
    }

    /**
     * Waits until the child fragment in container id passes wanted, then reads it again for the
     * return value.
     */
    private fun child(parent: Fragment, id: Int, what: String, wanted: (Fragment?) -> Boolean): Fragment {
        waitFor(what) { wanted(parent.childFragmentManager.findFragmentById(id)) }
        return parent.childFragmentManager.findFragmentById(id)!!
    }

    /**
     * The adjustment list appears only after the detection finishes, hence the wait before row 0
     * is tapped.
     */
    private fun chooseFirstAdjustment(detection: Fragment, container: Int) {
        val select = child(detection, container, "adjustments") { it is SelectAdjustmentFragment }
        click(laidOut(select.view!!.findViewById(R.id.recyclerView), 0))
    }

    /** Types [city] in the manual detection screen and runs the search; returns its results fragment. */
    private fun search(manual: ManualDetectionActivity, city: String, shows: (Fragment) -> Boolean = { it.view != null }): Fragment {
        // The detection fragment and its search fragment each sit in R.id.fragment, in the
        // activity's manager and the detection fragment's manager respectively.
        val detection = manual.supportFragmentManager.findFragmentById(R.id.fragment)!!
        val search = detection.childFragmentManager.findFragmentById(R.id.fragment)!!
        val field = search.view!!.findViewById<EditText>(R.id.searchLocationEditText)
        // Focus is set on the field before the search action is fired.
        shadowOf(manual).setCurrentFocus(field)
        field.setText(city)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // By default it waits until the result fragment has a view; error cases pass their own
        // test instead.
        return child(search, R.id.fragment, "search result") { it != null && shows(it) }
    }

    private fun addManually(manual: ManualDetectionActivity, city: String) {
        val results = search(manual, city)
        // Picks the first result and then the first adjustment; choosing the adjustment is
        // expected to finish the screen.
        click(laidOut(results.view!!.findViewById(R.id.recyclerView), 0))
        chooseFirstAdjustment(manual.supportFragmentManager.findFragmentById(R.id.fragment)!!, R.id.fragment)
        assertEquals(true, manual.isFinishing)
    }


    @Test
    fun homeWithoutPlaceOffersAutomaticAndManual() {
        val home = launchHome()
        // With no saved place, the "first" view offers both ways to add one.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.first).visibility)
        click(home.findViewById(R.id.automaticButton))
        // The check consumes this intent, so the next one can only come from the manual button.
        assertEquals(AutomaticDetectionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        click(home.findViewById(R.id.manualButton))
        assertEquals(ManualDetectionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeShowsEachPlaceWithItsDatesAndTimesAndStepsDays() {
        // Saved before launch, so home has it when it is first created.
        val paris = place("Paris", "FR", 48.8566, 2.3522, "Europe/Paris")
        val home = launchHome()
        var shown = page(home)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.indicator).visibility)
        assertEquals("PARIS", text(shown, R.id.cityView))
        assertEquals("France", text(shown, R.id.countryView))
        assertTimes(shown, paris)
        // Without settings changes, the secondary date is Islamic while assertTimes checks the
        // primary one as Gregorian.
        assertEquals(region.stringDate(Boxtimes(paris).date, DateType.Islamic, 0), text(shown, R.id.dateSecondaryView))

        // The up button moves one day ahead and the down button moves back, matching assertTimes
        // with days 1 and then 0.
        click(shown.findViewById(R.id.upDateButton))
        assertTimes(shown, paris, days = 1)
        click(shown.findViewById(R.id.downDateButton))
        assertTimes(shown, paris)

        // A second saved place gets its own page
        val cairo = place("Cairo", "EG", 30.0444, 31.2357, "Africa/Cairo")
        // Added while home is running; the pager grows to two pages with no relaunch.
        assertEquals(2, home.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        shown = page(home, 1)
        assertEquals("CAIRO", text(shown, R.id.cityView))
        assertTimes(shown, cairo)
    }

    @Test
    fun addAutomaticallyFromTheMenu() {
        val home = launchHome()
        shadowOf(home).clickMenuItem(R.id.addBoxTime)
        idle()
        // Item 0 of the add dialog opens automatic detection.
        pressListButton(home, "AddDialogFragment", 0)
        val automatic = follow(home, AutomaticDetectionActivity::class.java)
        // the location permission is asked, and the user grants it
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(automatic).lastRequestedPermission.requestedPermissions.single())
        // The grant goes to the shadow application first, and then the result is delivered with
        // request code 0, as the system would deliver it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        automatic.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // The fix is given after the grant; the saved place below is expected to be Paris with the
        // "paris-grande-mosquee" adjustment.
        TestState.giveFix(48.8530, 2.3499)
        // In automatic detection the adjustment list is in R.id.child_fragment, not in
        // R.id.fragment as in manual detection.
        chooseFirstAdjustment(automatic.supportFragmentManager.findFragmentById(R.id.fragment)!!, R.id.child_fragment)

        assertEquals(true, automatic.isFinishing)
        val saved = boxtimesManager.getAllBoxtimes().single()
        assertEquals(listOf("Paris", "FR", "Europe/Paris", "paris-grande-mosquee"),
            listOf(saved.city, saved.country, saved.timezone, saved.adjustment.id))
        // The first place added becomes the default.
        assertEquals(saved.id, boxtimesManager.getDefaultBoxtimes()!!.id)
        assertEquals("PARIS", text(page(home), R.id.cityView))
        assertTimes(page(home), saved)
    }

    @Test
    fun addManuallyBySearchingACity() {
        val home = launchHome()
        click(home.findViewById(R.id.manualButton))
        addManually(follow(home, ManualDetectionActivity::class.java), "Lyon")

        val saved = boxtimesManager.getAllBoxtimes().single()
        assertEquals(listOf("Lyon", "FR", "Europe/Paris", "lyon-grande-mosquee"),
            listOf(saved.city, saved.country, saved.timezone, saved.adjustment.id))
        assertEquals("LYON", text(page(home), R.id.cityView))
    }

    @Test
    fun changeReplacesTheSameLocation() {
        // The id is recorded so the test can check that the change keeps it.
        val paris = place("Paris", "FR", 48.8566, 2.3522, "Europe/Paris")
        val home = launchHome()
        action(home, 0, 0)
        val change = follow(home, ChangeLocationActivity::class.java)
        click(change.findViewById(R.id.manualButton))
        addManually(follow(change, ManualDetectionActivity::class.java), "Lyon")

        val saved = boxtimesManager.getAllBoxtimes().single()
        // Still a single entry with Paris's id and Lyon's city, so the change replaced the place
        // instead of adding one.
        assertEquals(listOf(paris.id, "Lyon"), listOf(saved.id, saved.city))
        assertEquals(paris.id, boxtimesManager.getDefaultBoxtimes()!!.id)
        assertEquals("LYON", text(page(home), R.id.cityView))
        val rows = change.supportFragmentManager.findFragmentById(R.id.fragment)!!.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The change screen's list shows the new city in row 1.
        assertEquals("Lyon", text(laidOut(rows, 1), R.id.text_view_value))
    }

    @Test
    fun adjustSavesEachPickedValueAndHomeFollows() {
        val paris = place("Paris", "FR", 48.8566, 2.3522, "Europe/Paris")
        val home = launchHome()
        val fajrBefore = text(page(home), R.id.fajrTimeView)
        action(home, 0, 1)
        val adjustment = follow(home, SimpleActivity::class.java)
        val rows = adjustment.supportFragmentManager.findFragmentById(R.id.fragment)!!.view!!
            .findViewById<RecyclerView>(R.id.recyclerView)

        // a list: the method
        click(laidOut(rows, 1))
        var select = follow(adjustment, SelectActivity::class.java)
        val methods = select.findViewById<RecyclerView>(R.id.recyclerView)
        // The method row is found by its title, not by a fixed position.
        click(laidOut(methods, (0 until methods.adapter!!.itemCount).first {
            text(laidOut(methods, it), R.id.text_view_title) == "Custom Angle Angle" }))
        assertEquals(true, select.isFinishing)
        assertEquals(MethodType.CustomAngleAngle, boxtimesManager.getBoxtimes(paris.id)!!.adjustment.method.type)

        // an edit: the angles of the custom method, on the row that appeared under it
        click(laidOut(rows, 2))
        select = follow(adjustment, SelectActivity::class.java)
        val fields = select.findViewById<LinearLayout>(R.id.linearLayout)
        (fields.getChildAt(1) as EditText).setText("18")
        (fields.getChildAt(4) as EditText).setText("17")
        // Fields 1 and 4 are the ones the assertion reads back as the Fajr and Isha angles.
        click(select.findViewById(R.id.button))
        val method = boxtimesManager.getBoxtimes(paris.id)!!.adjustment.method
        assertEquals(listOf(18.0, 17.0), listOf(method.parameters!!.fajrAngle, method.parameters!!.ishaAngle))

        // a slider: minutes added to Fajr (the first row of the prayers' section)
        val fajrRow = (0 until rows.adapter!!.itemCount).first {
            text(laidOut(rows, it), R.id.text_view_title) == adjustment.getString(R.string.adjustment_preference_manual_fajr_title) }
        click(laidOut(rows, fajrRow))
        select = follow(adjustment, SelectActivity::class.java)
        select.findViewById<SeekBar>(R.id.seekBar).progress = 40 // -30..30: +10 min
        click(select.findViewById(R.id.button))
        // The saved Fajr offset is the value shown on the slider, in minutes.
        assertEquals(10, boxtimesManager.getBoxtimes(paris.id)!!.adjustment.manual.fajr)

        val shown = page(home)
        assertTimes(shown, boxtimesManager.getBoxtimes(paris.id)!!)
        // The Fajr time shown on home now differs from the one read before the adjustments.
        assertNotEquals(fajrBefore, text(shown, R.id.fajrTimeView))
    }

    @Test
    fun adjustmentScreenRecreatedShowsOneFragment() {
        place("Paris", "FR", 48.8566, 2.3522, "Europe/Paris")
        val home = launchHome()
        action(home, 0, 1)
        follow(home, SimpleActivity::class.java)

        // as after a rotation: the restored fragment is the only one in the container
        val adjustment = launched.last().recreate().get().also { idle() }
        // One child in the container means the restored fragment was not added a second time.
        assertEquals(1, adjustment.findViewById<ViewGroup>(R.id.fragment).childCount)
    }

    @Test
    fun makeDefaultAndRemoveAfterTheirConfirmDialogs() {
        val paris = place("Paris", "FR", 48.8566, 2.3522, "Europe/Paris")
        val cairo = place("Cairo", "EG", 30.0444, 31.2357, "Africa/Cairo")
        val home = launchHome()

        // Page 1 is Cairo; item 3 asks to make it the default, which takes effect only after OK.
        action(home, 1, 3)
        pressOk(home, "DefineDefaultDialogFragment")
        assertEquals(cairo.id, boxtimesManager.getDefaultBoxtimes()!!.id)
        assertEquals("CAIRO", text(page(home), R.id.cityView))

        // Item 2 removes Cairo's page after confirmation, leaving Paris.
        action(home, 1, 2)
        pressOk(home, "RemoveLocationDialogFragment")
        // Only Cairo's id remains, and the pager shrinks to one page.
        assertEquals(listOf(cairo.id), boxtimesManager.getAllBoxtimes().map { it.id })
        assertEquals(1, home.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        assertEquals("CAIRO", text(page(home), R.id.cityView))
        assertEquals(null, boxtimesManager.getBoxtimes(paris.id))
    }

    @Test
    fun generalSettingsSetTheDatesHomeShows() {
        val paris = place("Paris", "FR", 48.8566, 2.3522, "Europe/Paris")
        val home = launchHome()
        shadowOf(home).clickMenuItem(R.id.generalSettings)
        val settings = follow(home, GeneralSettingsActivity::class.java)
        val rows = settings.supportFragmentManager.findFragmentById(R.id.fragment)!!.view!!
            .findViewById<RecyclerView>(R.id.recyclerView)
        // primary date (row 3): Hijri, the second choice; secondary date (row 4): Gregorian, the first
        for ((row, choice) in listOf(3 to 1, 4 to 0)) {
            // Each row opens a SelectActivity, and a tap on the choice there saves it and closes
            // that activity.
            click(laidOut(rows, row))
            click(laidOut(follow(settings, SelectActivity::class.java).findViewById(R.id.recyclerView), choice))
        }

        val general = MainManager.instance.provideGeneralSettingsManager
        // Both dates are saved, and home then shows them in the new order.
        assertEquals(listOf(DateType.Islamic, DateType.Gregorian), listOf(general.getPrimaryDate(), general.getSecondaryDate()))
        val date = Boxtimes(paris).date
        assertEquals(region.stringDate(date, DateType.Islamic, 0), text(page(home), R.id.datePrimaryView))
        assertEquals(region.stringDate(date, DateType.Gregorian, 0), text(page(home), R.id.dateSecondaryView))
    }

    @Test
    fun detectionErrorsShowTheirMessages() {
        // Launched on its own, with no home behind it.
        val manual = launch(ManualDetectionActivity::class.java)

        // no place of that name: the empty list
        val none = search(manual, "Atlantis")
        // A search with no match shows the empty view, not a message.
        assertEquals(View.VISIBLE, none.view!!.findViewById<View>(R.id.emptyView).visibility)

        // server unreachable: the connection message
        server.stop()
        // Marked here so tearDown does not stop the server again.
        stopped = true
        // With the server down, the result is a MessageFragment, so the wait tests for that type
        // instead of for a view.
        val error = search(manual, "Lyon") { it is MessageFragment }
        assertEquals(manual.getString(R.string.message_block_connection_error_title), (error as MessageFragment).arguments!!.getString("title"))

        // location permission refused: its message
        val automatic = launch(AutomaticDetectionActivity::class.java)
        // The permission is refused without any grant, through request code 0.
        automatic.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        val detection = automatic.supportFragmentManager.findFragmentById(R.id.fragment)!!
        // Matching on the "error.json" animation picks the error message, not any other
        // MessageFragment in that container.
        val message = child(detection, R.id.child_fragment, "permission message") {
            it is MessageFragment && it.arguments!!.getString("animation") == "error.json" }
        assertEquals(automatic.getString(R.string.message_block_permission_error_access_fine_title), message.arguments!!.getString("title"))
        // Neither failure saved a place.
        assertEquals(0, boxtimesManager.getAllBoxtimes().size)
    }
}
