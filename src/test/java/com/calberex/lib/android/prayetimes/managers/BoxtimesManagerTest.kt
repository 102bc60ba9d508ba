/*
 * Checks which place BoxtimesManager keeps as default as places are removed, and that a new
 * manager built on the same application reads the same list. It then round-trips an older BoxTimes
 * through an Android Parcel and reads another from JSON with Gson. A plain Application is
 * configured, so the app's own Application class is not started for these tests.
 */
package com.calberex.lib.android.prayetimes.managers

import android.app.Application
import android.os.Parcel
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.models.adjustment.Adjustment
import com.calberex.lib.android.prayetimes.time.BoxTimes
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Removing saved places: the default stays unless it is the one removed. The older version's
 * boxes keep their authority and version through a parcel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoxtimesManagerTest {

    @Test
    fun removingKeepsTheDefaultUnlessItIsRemoved() {
        val manager = BoxtimesManager(RuntimeEnvironment.getApplication())
        // Three places whose id and city are the same letter; the first one added is the default.
        val (a, b, c) = listOf("a", "b", "c").map { BoxtimesState(id = it, city = it) }
        listOf(a, b, c).forEach { manager.addBoxtimes(it) }
        assertEquals("a", manager.getDefaultBoxtimes()!!.id)

        // Removing a place that is not the default leaves the default as it was; removing the
        // default moves it to b, the next one left.
        manager.removeBoxtimes(c)
        assertEquals("a", manager.getDefaultBoxtimes()!!.id)

        manager.removeBoxtimes(a)
        assertEquals("b", manager.getDefaultBoxtimes()!!.id)
        // and it was saved: a new manager reads the same
        assertEquals(listOf("b"), BoxtimesManager(RuntimeEnvironment.getApplication()).getAllBoxtimes().map { it.id })
    }

    @Test
    fun olderBoxKeepsItsAuthorityAndVersionThroughAParcel() {
        // Jackson builds an Adjustment whose creator name comes back as the copy's bigText.
        val adjustment = ObjectMapper().readValue("{\"creator\":{\"type\":0,\"uuid\":\"u\",\"name\":\"Ministry\"}}", Adjustment::class.java)
        val box = BoxTimes(3, "FR", "Paris", 48.85, 2.35, "Europe/Paris", adjustment, true)
        val parcel = Parcel.obtain()
        box.writeToParcel(parcel, 0)
        // The parcel is rewound before reading, since reading starts at the current data position.
        parcel.setDataPosition(0)
        val copy = BoxTimes.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals("Ministry", copy.bigText)
        // The copy must report version 1 and an unset update flag, whatever was passed to the
        // constructor.
        assertEquals(1, copy.version)
        assertFalse(copy.isUpdateBoxTimes)
        assertEquals("Europe/Paris", copy.timezone)

        // a box saved before versions were kept reads as version 0
        val saved = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson("{\"mId\":4,\"mCity\":\"Lyon\"}", BoxTimes::class.java)
        assertEquals(0, saved.version)
    }
}
