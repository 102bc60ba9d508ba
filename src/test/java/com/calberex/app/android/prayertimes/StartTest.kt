package com.calberex.app.android.prayertimes

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.home.fragment.HomeFragment
import com.calberex.app.android.prayertimes.managers.ads.AdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 1, as the launcher starts the program: the Application builds the Dagger component, the
 * splash asks consent (stand-in: not required) and starts the home screen, which shows its home
 * fragment with the first-run buttons while no place is saved, the drawer's four entries and the
 * options menu.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsSplashThenHome() {
        assertTrue(RuntimeEnvironment.getApplication() is PrayertimesApplication)

        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(boot).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(boot.isFinishing)

        val controller = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_fragment) is HomeFragment)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.first).visibility)
        assertEquals(4, home.findViewById<RecyclerView>(R.id.menuRecyclerView).adapter!!.itemCount)
        val menu = shadowOf(home).optionsMenu
        assertEquals(listOf(R.id.addBoxTime, R.id.generalSettings, R.id.debug), (0 until menu.size()).map { menu.getItem(it).itemId })

        // Consent that is not required is reported as given, not as an error.
        val consent = AdsManager().getConsent(home).test()
        shadowOf(Looper.getMainLooper()).idle()
        consent.assertValue(Pair(true, null)).assertNoErrors()
        // After a rotation the restored home fragment is the only one in its container.
        val rotated = controller.recreate().get()
        assertEquals(1, rotated.supportFragmentManager.fragments.count { it.id == R.id.home_fragment })
    }
}
