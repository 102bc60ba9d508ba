/*
 * Builds SimplePreferenceAdapter through its Builder and drives it in two ways. One is a
 * RecyclerView measured and laid out by hand, so the rows exist as views and can be tapped. The
 * other calls createViewHolder and bindViewHolder directly, so one holder can be rebound to
 * another row. Each callback records a label with the argument it received, so the tests check
 * both which callback ran and what it was given.
 */
package com.calberex.library.android.uimobiletoolbox.preference

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solravel.library.android.uimobiletoolbox.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A settings list built as GeneralSettingsFragment builds it: a tap on a row calls that row's
 * callback only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimplePreferenceAdapterTest {

    @Test
    fun eachRowCallsItsOwnCallback() {
        // One pair per callback call: a label naming the row, and the argument the adapter passed
        // in.
        val calls = mutableListOf<Pair<String, Any>>()
        // The header takes position 0, the primary item 1 and the secondary item 2.
        val adapter = SimplePreferenceAdapter.Builder()
            .createSimpleHeader("Dates")
            .createSimpleItem("PRIMARY", title = "Primary date", detail = "Shown first", value = "Gregorian",
                onClickListener = { calls.add(Pair("primary", it)) })
            .createSimpleItem(key = "SECONDARY", title = "Secondary date", detail = "Shown second", value = null) {
                calls.add(Pair("secondary", it))
            }
            .createAdapter()

        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // The measure and layout at 480 x 800 px make RecyclerView create holders for positions 0
        // to 2, so findViewHolderForAdapterPosition does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // The header has no callback, so this tap adds nothing to calls.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Taps go to position 2, then position 1, so the secondary entry is expected before the
        // primary one.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // A simple row's callback gets the row's position.
        assertEquals(listOf(Pair<String, Any>("secondary", 2), Pair<String, Any>("primary", 1)), calls)
    }

    /** One holder bound to a row, then rebound to another row, as RecyclerView recycling does. */
    @Test
    fun aRecycledRowShowsAndCallsOnlyItsNewRow() {
        val calls = mutableListOf<Pair<String, Any>>()
        val adapter = SimplePreferenceAdapter.Builder()
            .createSimpleItem("PLAIN", title = "No icon", detail = "", value = "a") { }
            .createSimpleItem("ICON", ColorDrawable(), title = "Icon", detail = "", value = "b") { }
            .createSwitchItem("ON", title = "Vibrate", detail = "", value = true) { calls.add(Pair("on", it)) }
            .createSwitchItem("OFF", title = "Sound", detail = "", value = false) { calls.add(Pair("off", it)) }
            .createAdapter()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // View type 0 yields a simple holder and view type 2 a switch holder, as the casts
        // require.
        val simple = adapter.createViewHolder(parent, 0) as SimplePreferenceAdapter.SimplePreferencesViewHolder
        adapter.bindViewHolder(simple, 0)
        // The same holder is rebound from the plain row to the icon row, and the icon must then
        // take the fixed umt_item_icon_size width.
        adapter.bindViewHolder(simple, 1)
        assertEquals(parent.resources.getDimensionPixelSize(R.dimen.umt_item_icon_size), simple.icon.layoutParams.width)

        val switch = adapter.createViewHolder(parent, 2) as SimplePreferenceAdapter.SwitchPreferencesViewHolder
        adapter.bindViewHolder(switch, 2)
        // The holder is bound to ON (true) and then to OFF (false): isChecked false shows the
        // second bind took effect, and the empty calls list shows neither bind fired a callback.
        adapter.bindViewHolder(switch, 3)
        assertEquals(false, switch.switch.isChecked)
        // The tap flips the switch from false to true, so the OFF row's callback receives true.
        switch.switch.performClick()

        // Only the user's tap calls back, on the row now shown.
        assertEquals(listOf(Pair<String, Any>("off", true)), calls)
    }
}
