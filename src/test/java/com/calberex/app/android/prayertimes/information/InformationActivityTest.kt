package com.calberex.app.android.prayertimes.information

import android.content.Intent
import android.os.Looper
import android.view.View
import com.calberex.app.android.prayertimes.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * Job 14: a row of the information screen starts what it names; the legal-notices row opens the
 * bottom sheet, whose rows open their page and close it. Each tap the analytics table lists is sent.
 */
@RunWith(RobolectricTestRunner::class)
class InformationActivityTest {

    @Test
    fun shareRowAndLegalNoticesSheet() {
        val info = Robolectric.buildActivity(InformationActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        info.findViewById<View>(R.id.share).performClick()
        val share = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        info.findViewById<View>(R.id.legalNotices).performClick()
        looper.idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.terms)!!.performClick()
        looper.idle()
        val terms = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(info.getString(R.string.information_link_terms), terms.dataString)
        assertFalse(sheet.isShowing)

        // A page the analytics table does not list still opens, and nothing is sent for it.
        info.findViewById<View>(R.id.tiktok).performClick()
        assertEquals(info.getString(R.string.follow_tiktok_url), shadowOf(info).nextStartedActivity.dataString)

        assertEquals(listOf("share_event", "terms_event"), ShadowLog.getLogsForTag("Information").map { it.msg })
    }
}
