/*
 * Hosts GeneralSettingsFragment in the shared simple layout with a toolbar; it reads no extras and
 * only injects dependencies and shows the fragment.
 */
package com.calberex.app.android.prayertimes.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.settings.fragment.GeneralSettingsFragment
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class GeneralSettingsActivity : BaseFragmentActivity(
    R.layout.activity_simple,
    R.id.toolbar,
    R.id.fragment), InjectorActivity {

    private val TAG: String = "GeneralSettingsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fragment injector is set before the
        // superclass restores any fragments that request it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        changeFragment(GeneralSettingsFragment.newInstance())
    }

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
}
