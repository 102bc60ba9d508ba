package com.calberex.app.android.prayertimes.home

import com.calberex.app.android.prayertimes.TestState
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.calberex.app.android.prayertimes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 16: the usage counts saved by AnalyticsManager decide which prompt the home screen shows on
 * opening; the prompt's button does what it says and is recorded.
 */
@RunWith(RobolectricTestRunner::class)
class HomePromptsTest {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** Opens the home screen with these saved counts and taps the positive button of the prompt [tag]. */
    private fun openAndAccept(saved: String, tag: String): HomeActivity {
        // The managers are built once per process: start from the counts saved here.
        TestState.reset()
        prefs.edit().putString("analytics_settings", saved).commit()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun thirdOpeningShowsTheRatePromptWhichOpensTheStore() {
        val home = openAndAccept("{\"number_open_app\":2}", "rateAppDialog")
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(home.getString(R.string.info_store_url), store.dataString)

        val saved = prefs.getString("analytics_settings", "")!!
        assertTrue(saved, saved.contains("\"number_open_app\":3") && saved.contains("\"rate_app\":true") && saved.contains("\"last_dialog\":\"RateApp\""))
    }

    @Test
    fun nextPromptFollowsTheLastShownAndSkipsWhatIsDone() {
        // After RateApp comes SocialNetwork, already followed, so ShareApp on the sixth opening.
        val home = openAndAccept("{\"number_open_app\":5,\"last_dialog\":\"RateApp\",\"follow_social_network\":true}", "shareAppDialog")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)
        val saved = prefs.getString("analytics_settings", "")!!
        assertTrue(saved, saved.contains("\"share_app\":true") && saved.contains("\"last_dialog\":\"ShareApp\""))
    }
}
