/*
 * Checks that InformationManager.myTutorial starts TutorialActivity. It then builds that activity
 * from the very intent recorded as started, so any extras it carries reach the activity, and pages
 * through it with the next button. The page count comes from R.array.tutorial_title: with n
 * titles, n−1 taps move to pages 1 through n−1 while the activity stays open, and the nth tap
 * finishes it.
 */
package com.solravel.library.android.informationandhelp.tutorial

import android.app.Application
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialActivityTest {

    @Test
    fun myTutorialStartsTheTutorialWhoseNextPagesThroughAndClosesOnTheLastPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        InformationManager.getInstance(host).myTutorial()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, started.component!!.className)

        // Building from the recorded intent rather than a fresh one keeps whatever myTutorial put
        // in it.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, started).setup().get()
        val pager = tutorial.findViewById<ViewPager>(R.id.pager)
        val next = tutorial.findViewById<Button>(R.id.next)
        val titles = tutorial.resources.getStringArray(R.array.tutorial_title)
        assertEquals(titles.size, pager.adapter!!.count)
        // The first page's view is the pager's child 0 and must show the first title.
        assertEquals(titles[0], pager.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())

        for (page in 1 until titles.size) {
            next.performClick()
            assertEquals(page, pager.currentItem)
            assertFalse(tutorial.isFinishing)
        }
        // On the last page, next closes the activity instead of moving on.
        next.performClick()
        assertTrue(tutorial.isFinishing)
    }
}
