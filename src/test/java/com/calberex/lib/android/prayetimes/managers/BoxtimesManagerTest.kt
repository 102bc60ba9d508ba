package com.calberex.lib.android.prayetimes.managers

import android.app.Application
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Removing saved places: the default stays unless it is the one removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoxtimesManagerTest {

    @Test
    fun removingKeepsTheDefaultUnlessItIsRemoved() {
        val manager = BoxtimesManager(RuntimeEnvironment.getApplication())
        val (a, b, c) = listOf("a", "b", "c").map { BoxtimesState(id = it, city = it) }
        listOf(a, b, c).forEach { manager.addBoxtimes(it) }
        assertEquals("a", manager.getDefaultBoxtimes()!!.id)

        manager.removeBoxtimes(c)
        assertEquals("a", manager.getDefaultBoxtimes()!!.id)

        manager.removeBoxtimes(a)
        assertEquals("b", manager.getDefaultBoxtimes()!!.id)
        // and it was saved: a new manager reads the same
        assertEquals(listOf("b"), BoxtimesManager(RuntimeEnvironment.getApplication()).getAllBoxtimes().map { it.id })
    }
}
