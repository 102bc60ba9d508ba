package com.calberex.library.android.uimobiletoolbox.preference

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
        val calls = mutableListOf<Pair<String, Any>>()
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
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // A simple row's callback gets the row's position.
        assertEquals(listOf(Pair<String, Any>("secondary", 2), Pair<String, Any>("primary", 1)), calls)
    }
}
