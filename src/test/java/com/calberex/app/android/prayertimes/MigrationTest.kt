/*
 * Seeds the default SharedPreferences with two places under the allBox and defaultBox keys, then
 * starts BootActivity so it moves them into the boxtimes manager. It checks the moved places there
 * and on the home screen. The order matters: the preferences are written before BootActivity is
 * set up, and the main looper is idled after each activity setup so queued work finishes before
 * the assertions. HomeActivity is built from the intent BootActivity started, so it reads the
 * store that was just filled.
 */
package com.calberex.app.android.prayertimes

import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.managers.main.MainManager
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 17: the places an older version saved (allBox/defaultBox) are moved into the new store on
 * start, and home shows them with the update warning.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    /**
     * Clears the singletons so MainManager is built over this test's Application and reads the
     * preferences written here.
     */
    @Before
    fun reset() = TestState.reset()

    /**
     * Builds one stored place as JSON with m-prefixed keys. Only id, city and method vary; every
     * entry shares the same coordinates, angles, adjustments and time zone.
     */
    private fun oldBox(id: Int, city: String, method: Int) = """{"mId":$id,"mLatitude":48.8566,"mLongitude":2.3522,
        "mCountry":"FR","mCity":"$city","mMethod":$method,"mAngleHeightLat":1,"mAsrMethod":1,"mHijri":-1,
        "mFajrAngle":18.0,"mIshaAngle":17.0,"mIshaTime":75.0,"mAdjustFajr":2,"mAdjustDhuhr":0,"mAdjustAsr":0,
        "mAdjustMaghrib":3,"mAdjustIsha":0,"mTimezone":"Europe/Paris"}"""

    @Test
    fun startMovesTheOldPlacesAndHomeShowsThem() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // commit() writes synchronously, so the data is stored before BootActivity reads it.
        // defaultBox 2 matches the mId of the Lyon entry.
        preferences.edit().putString("allBox", "[${oldBox(1, "Paris", 3)},${oldBox(2, "Lyon", -2)}]")
                .putInt("defaultBox", 2).commit()

        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val manager = MainManager.instance.provideBoxtimesManager
        // The expected order is the JSON array's order, not the default place first.
        assertEquals(listOf("Paris", "Lyon"), manager.getAllBoxtimes().map { it.city })
        val lyon = manager.getDefaultBoxtimes()!!
        assertEquals("Lyon", lyon.city)
        // Fajr angle with Isha minutes stays that method, with its minutes
        assertEquals(MethodType.CustomAngleTime, lyon.adjustment.method.type)
        assertEquals(75, lyon.adjustment.method.parameters!!.ishaTime)
        assertEquals(AsrMethodType.Hanafi, lyon.adjustment.asrMethod)
        assertEquals(3, lyon.adjustment.manual.maghrib)
        // The allBox key must be gone once the places are moved.
        assertFalse(preferences.contains("allBox"))

        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(boot).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // One pager page for each moved place.
        assertEquals(2, home.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        // the default place comes first
        assertEquals("LYON", home.findViewById<TextView>(R.id.cityView).text.toString())
        assertNotNull(home.supportFragmentManager.findFragmentByTag("WarningUpdateDialogFragment"))
    }
}
