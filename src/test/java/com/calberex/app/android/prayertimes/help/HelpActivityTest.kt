package com.calberex.app.android.prayertimes.help

import android.content.Intent
import android.os.Looper
import android.view.View
import com.calberex.app.android.prayertimes.R
import com.solravel.library.android.informationandhelp.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Job 13: a row of the help screen starts what it names (the tutorial screen, the FAQ page) and its
 * event is sent to analytics as HelpActivity forwards it.
 */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @Test
    fun rowsStartWhatTheyNameAndGoToAnalytics() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        help.findViewById<View>(R.id.tutorialButton).performClick()
        assertEquals(TutorialActivity::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)

        help.findViewById<View>(R.id.faqButton).performClick()
        val faq = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, faq.action)
        assertEquals(help.getString(R.string.help_link_faq), faq.dataString)

        assertEquals(listOf("tutorial_event", "faq_event"), ShadowLog.getLogsForTag("Help").map { it.msg })
    }
}
