/*
 * Drives the help screen under Robolectric: it opens the navigation drawer through the toolbar's
 * image button, reads the label and text colour of each row, then taps the current row and another
 * one. The main looper is advanced by hand after each step, because the drawer's slide and the
 * start of the next screen only run when the shadow looper moves. The intent that is started is
 * checked for its target class and for the tapped row's position in its id_menu extra.
 */
package com.calberex.app.android.prayertimes.menu

import android.os.Looper
import android.view.Gravity
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.help.HelpActivity
import com.calberex.app.android.prayertimes.information.InformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 15: the toolbar's menu button opens the drawer; its four rows name the screens, the current
 * one is highlighted, a tap on another opens it in place of this one and a tap on the current one
 * does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @Test
    fun drawerHighlightsTheCurrentScreenAndOpensAnother() {
        // setup() runs create, start and resume, so the drawer and its list exist before the first
        // idle.
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // The menu button has no id here, so it is found as the first ImageButton among the
        // toolbar's children.
        val toolbar = help.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The drawer slides as it is drawn: let its scroller run.
        val drawer = help.findViewById<DrawerLayout>(R.id.activity_main_drawer_layout)!!
        // Ten steps of 100 ms give one second of animation, and computeScroll moves the drawer's
        // scroller on each step, as drawing would on a device.
        repeat(10) { looper.idleFor(Duration.ofMillis(100)); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(Gravity.START))

        val rows = help.findViewById<RecyclerView>(R.id.menuRecyclerView)!!
        // Only rows the RecyclerView has laid out are its children, so this reads the four rows
        // that are on screen.
        val texts = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.text)!! }
        val names = listOf(R.string.sliding_menu_home, R.string.sliding_menu_qibla, R.string.sliding_menu_help, R.string.sliding_menu_information)
        assertEquals(names.map { help.getString(it) }, texts.map { it.text.toString() })
        val selected = help.resources.getColor(R.color.sliding_menu_selected_text_color)
        // Row 2 is help, the screen under test, so it is the only row in the selected colour.
        assertEquals(listOf(false, false, true, false), texts.map { it.currentTextColor == selected })

        // Tapping the current screen's row starts nothing, and the help screen does not finish.
        rows.getChildAt(2).performClick()
        looper.idleFor(Duration.ofMillis(300))
        assertNull(shadowOf(help).nextStartedActivity)
        assertFalse(help.isFinishing)

        rows.getChildAt(3).performClick()
        looper.idleFor(Duration.ofMillis(300))
        val next = shadowOf(help).nextStartedActivity
        // The information row starts its screen by class name and passes its position, 3, as
        // id_menu, and the help screen finishes so that the new screen replaces it.
        assertEquals(InformationActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("id_menu", -1))
        assertTrue(help.isFinishing)
    }
}
