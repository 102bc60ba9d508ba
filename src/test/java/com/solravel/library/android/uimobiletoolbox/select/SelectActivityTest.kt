/*
 * Starts SelectActivity from the intent that SelectActivity.Builder builds on a throwaway caller
 * activity. The result is read through Caller, which is registered on RxBus before each test and
 * unregistered after it. The tag "SelectActivityTest" in every SelectModel matches the @Subscribe
 * tag, and each result arrives as a pair of the model's key and the chosen value. The tests cover
 * a list pick, an edit that posts values, and entries that fail validation and post nothing.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.toolbox.validator.Integer
import com.solravel.library.android.toolbox.validator.Max
import com.solravel.library.android.toolbox.validator.Min
import com.solravel.library.android.toolbox.validator.Validator
import com.solravel.library.android.uimobiletoolbox.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * SelectActivity started as its callers start it (SelectActivity.Builder), its result read by a
 * subscriber on the caller's RxBus tag, as GeneralSettingsFragment and AdjustmentFragment do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectActivityTest {

    class Caller {
        /**
         * Every result the bus delivers under the tag, in order of arrival.
         */
        val results = mutableListOf<Pair<Any, Any>>()

        /**
         * Delivery is on the main thread, which is why click idles the main looper before the
         * results are read.
         */
        @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("SelectActivityTest")])
        fun onEvent(event: Pair<Any, Any>) {
            results.add(event)
        }
    }

    private val caller = Caller()

    @Before
    fun register() = RxBus.get().register(caller)

    /**
     * Unregistering keeps this test's Caller from receiving events posted in later tests.
     */
    @After
    fun unregister() = RxBus.get().unregister(caller)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The caller activity exists only so the Builder has something to start from; the intent it
     * records is then used to build the SelectActivity under test.
     */
    private fun start(model: SelectModel): SelectActivity {
        val callerActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectActivity.Builder(callerActivity).create(model = model).start()
        val intent = shadowOf(callerActivity).nextStartedActivity
        val activity = Robolectric.buildActivity(SelectActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    @Test
    fun listReturnsThePickedValueAndFinishes() {
        val items = listOf(
            ItemValue("Gregorian", "Gregorian", DateType.Gregorian),
            ItemValue("Islamic", "Islamic", DateType.Islamic)
        )
        // items[0] is passed as the current value; the tap at position 1 picks Islamic, and the
        // result pairs the model's key "PRIMARY_DATE" with DateType.Islamic.
        val activity = start(SelectModel("Primary date", "SelectActivityTest", "PRIMARY_DATE").list(items, items[0]))

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)

        assertEquals(listOf(Pair<Any, Any>("PRIMARY_DATE", DateType.Islamic)), caller.results)
        assertTrue(activity.isFinishing)
    }

    /**
     * Two fields: Fajr accepts 10 to 20, and Isha accepts 30 to 120 and only whole numbers.
     */
    private fun startEdit(): SelectActivity = start(
        SelectModel(title = "Method", tag = "SelectActivityTest", key = "ANGLE_TIME").edit(
            editItems = listOf(
                EditItem("Fajr Angle", "12.0", Validator.Number(listOf(Min(10.0), Max(20.0)), errorMessage = "Fajr 10-20")),
                EditItem("Isha Time", "45", Validator.Number(listOf(Min(30.0), Max(120.0), Integer()), errorMessage = "Isha 30-120"))
            )
        )
    )

    @Test
    fun editPostsTheValuesInItemOrderAndFinishes() {
        val activity = startEdit()
        // Child 4 of this layout is the Isha field and child 5 is its error text, as the casts
        // take them.
        val fields = activity.findViewById<LinearLayout>(R.id.linearLayout)
        (fields.getChildAt(4) as EditText).setText("60")

        click(activity.findViewById<Button>(R.id.button))

        // Values are posted as strings in item order: Fajr keeps its initial "12.0" and Isha
        // carries the edited "60".
        assertEquals(listOf(Pair<Any, Any>("ANGLE_TIME", arrayListOf("12.0", "60"))), caller.results)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editWithAnEmptyOrOutOfRangeEntryShowsTheErrorAndPostsNothing() {
        val activity = startEdit()
        val fields = activity.findViewById<LinearLayout>(R.id.linearLayout)
        val isha = fields.getChildAt(4) as EditText
        val ishaError = fields.getChildAt(5) as TextView

        // An empty entry, "150" (over Max 120) and "45.5" (not an integer) each fail Isha's
        // validator.
        for (entry in listOf("", "150", "45.5")) {
            isha.setText(entry)
            // The error text is checked right after setText and before any click, so it has to
            // appear as the text changes.
            assertEquals(entry, "Isha 30-120", ishaError.text.toString())
            click(activity.findViewById<Button>(R.id.button))
        }

        // No entry passed, so nothing was posted on the tag and the activity stays open.
        assertTrue(caller.results.isEmpty())
        assertFalse(activity.isFinishing)
    }
}
