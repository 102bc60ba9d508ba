/*
 * Shows ChangeLocationFragment with the launching intent's extras as its arguments and wires its
 * two callbacks to open AutomaticDetectionActivity or ManualDetectionActivity. Both are started
 * with action_type true, so the chosen activity replaces the boxtimes named by the boxtimes_id
 * extra forwarded from this activity's own intent instead of adding a new one.
 */
package com.calberex.app.android.prayertimes.settings

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calberex.app.android.prayertimes.R
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationFragment
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class ChangeLocationActivity : BaseFragmentActivity(
    R.layout.activity_change_location,
    R.id.toolbar,
    R.id.fragment),
    InjectorActivity {

    private val TAG: String = "ChangeLocationActivity"

    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val changeLocationFragment = ChangeLocationFragment()
        // The fragment receives the same extras bundle this activity was started with, or null if
        // there were none.
        changeLocationFragment.arguments = intent.extras
        changeLocationFragment.setAutomaticEvent {
            val automaticDetectionIntent = Intent(this, AutomaticDetectionActivity::class.java)
            automaticDetectionIntent.putExtra("action_type", true)
            // The started activity needs this id in replace mode, so this activity's own intent
            // must carry boxtimes_id.
            automaticDetectionIntent.putExtra("boxtimes_id", intent.extras?.getString("boxtimes_id"))
            this.startActivityForResult(automaticDetectionIntent, 0)
        }
        changeLocationFragment.setManualEvent {
            val manualDetectionIntent = Intent(this, ManualDetectionActivity::class.java)
            manualDetectionIntent.putExtra("action_type", true)
            manualDetectionIntent.putExtra("boxtimes_id", intent.extras?.getString("boxtimes_id"))
            // Both launches use request code 0.
            this.startActivityForResult(manualDetectionIntent, 0)
        }
        changeFragment(changeLocationFragment)
    }

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
}
