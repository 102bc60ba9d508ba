/*
 * Shows each prompt dialog fragment in a FragmentActivity built for that test, taps a button or a
 * view, then reads the intent the shadow activity recorded as started. show and click each idle
 * the main looper, so the dialog's creation and the click handling have both run before anything
 * is read. Each dialog's events stream is observed before any tap, so the assertions see every
 * value it emitted.
 */
package com.solravel.library.android.informationandhelp.dialogs

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.solravel.library.android.informationandhelp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home prompts (rate, share, follow) as HomeActivity shows them: each starts its intent and
 * then emits on events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    /**
     * Built once per test, because JUnit makes a new instance of the class for every test.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(dialog: DialogFragment): AlertDialog {
        dialog.show(activity.supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper idles, the fragment's dialog exists, and it is cast to the androidx
        // AlertDialog so that its buttons can be fetched.
        return dialog.dialog as AlertDialog
    }

    private fun click(view: View): Intent {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the next recorded intent off the shadow's queue, so each click
        // reads only the intent it started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun rateOpensTheStoreLink() {
        val dialog = RateAppDialogFragment.newInstance()
        // The test observer subscribes before the tap, so it records whatever the dialog emits
        // afterwards.
        val events = dialog.events.test()

        val intent = click(show(dialog).getButton(DialogInterface.BUTTON_POSITIVE))

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.getString(R.string.info_store_url), intent.dataString)
        // The rate prompt emits one empty string after starting the store intent.
        events.assertValue("")
    }

    @Test
    fun shareOpensTheShareChooserWithTheStoreLink() {
        val dialog = ShareAppDialogFragment.newInstance()
        val events = dialog.events.test()

        val intent = click(show(dialog).getButton(DialogInterface.BUTTON_POSITIVE))

        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // The chooser wraps the actual send intent in its EXTRA_INTENT extra.
        val share = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.getString(R.string.share_message_link_googleplay)))
        events.assertValue("")
    }

    @Test
    fun socialOpensThePageInTheInstalledAppElseTheUrl() {
        val dialog = SocialNetworkDialogFragment.newInstance()
        val events = dialog.events.test()
        val alert = show(dialog)

        val web = click(alert.findViewById<View>(R.id.facebook)!!)
        assertEquals(activity.getString(R.string.follow_facebook_url), web.dataString)
        // With no matching app installed, the view intent names no package, so any handler of the
        // URL can open it.
        assertNull(web.`package`)

        // Once a package with this name is installed, the Twitter tap targets that app through the
        // intent's package.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.twitter.android" })
        val app = click(alert.findViewById<View>(R.id.twitter)!!)
        assertEquals(activity.getString(R.string.follow_twitter_url), app.dataString)
        assertEquals("com.twitter.android", app.`package`)

        // One event per tap, in the order of the taps.
        events.assertValues(SocialNetworkDialogFragment.FACEBOOK_PAGE_EVENT, SocialNetworkDialogFragment.TWITTER_FEED_EVENT)
    }
}
