/*
 * Starts the home screen with one saved Paris place using the Mwl method. It then follows the Fajr
 * alarm from the home page through its settings screen and the value picker, ending in the alarm
 * manager, and checks the stored interval and that one alarm is scheduled. A second test refuses
 * exact alarms and checks that home's prompt opens the system setting while nothing is scheduled.
 * TestState.reset and the added place in setUp give both tests the same start, and the shadow
 * AlarmManager records what is scheduled.
 */
package com.calberex.app.android.prayertimes.settings

import android.app.AlarmManager
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.TestState
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.home.fragment.HomeFragment
import com.calberex.app.android.prayertimes.managers.main.MainManager
import com.calberex.lib.android.prayetimes.common.states.AdjustmentState
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsState
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.TimeZone

/**
 * Job 10: the Fajr alarm icon of the home page opens its settings, where a new interval is saved
 * and the next event rescheduled; job 16's exact-alarm prompt leads to the system setting.
 */
@RunWith(RobolectricTestRunner::class)
class EventSettingsTest {

    /**
     * These are getters, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarmManager get() = app.getSystemService(AlarmManager::class.java)

    @Before
    fun setUp() {
        TestState.reset()
        // The place is added before any activity is built, so home has a page to show.
        MainManager.instance.provideBoxtimesManager.addBoxtimes(BoxtimesState("paris", 2, 48.8566, 2.3522, "Paris", "FR",
            TimeZone.getDefault().id, AdjustmentState(method = MethodState.create(MethodType.Mwl))))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    @Test
    fun fajrAlarmIntervalIsSavedAndRescheduled() {
        // Set before home is built; the second test shows that home reads this value while
        // starting.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val home = home()
        // The home fragment holds its pages in a child fragment manager, and the first added page
        // is used.
        val page = (home.supportFragmentManager.findFragmentById(R.id.home_fragment) as HomeFragment)
            .childFragmentManager.fragments.first { it.isAdded }.view!!
        page.findViewById<View>(R.id.alarmFajrButton).performClick()
        // Robolectric records the started intent without launching it, so the settings activity is
        // built from it by hand.
        val settings = Robolectric.buildActivity(EventSettingsActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get().also { idle() }

        // Alarm in Sound mode: mode, sound, time before Fajr, vibration.
        val rows = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // Four rows; position 2 is the time before Fajr.
        assertEquals(4, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val select = Robolectric.buildActivity(SelectActivity::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get().also { idle() }
        // Progress 10 is read back below as a saved interval of 600.
        select.findViewById<SeekBar>(R.id.seekBar).progress = 10

        // The alarm that home scheduled is cancelled first, so the single alarm counted after
        // saving can only come from the reschedule.
        alarmManager.cancel(shadowOf(alarmManager).scheduledAlarms.single().operation)
        select.findViewById<View>(R.id.button).performClick()
        idle()

        // A new manager reads the settings back, so this checks what was stored rather than what
        // the screens hold.
        val saved = EventsSettingsManager(app, EventsSettingsState()).getAlarm(TimeName.Fajr)!!.second
        assertEquals(600, saved.interval)
        assertEquals(1, shadowOf(alarmManager).scheduledAlarms.size)
    }

    @Test
    fun withoutExactAlarmsHomeAsksAndOpensTheSystemSetting() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val home = home()
        // When exact alarms are refused, home shows this dialog fragment, found by its tag.
        val dialog = home.supportFragmentManager.findFragmentByTag("PermissionExactAlarmDialogFragment") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(home).nextStartedActivity.action)
        // Nothing is scheduled while exact alarms are refused.
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
    }
}
