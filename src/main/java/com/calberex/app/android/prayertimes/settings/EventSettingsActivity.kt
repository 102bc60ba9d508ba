/*
 * Opens EventSettingsFragment for the event whose id arrives in the id extra, injecting
 * dependencies before super.onCreate so the fragment injector is ready for any restored fragments.
 */
package com.calberex.app.android.prayertimes.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calberex.app.android.prayertimes.R
import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class EventSettingsActivity : BaseFragmentActivity(
    R.layout.activity_simple,
    R.id.toolbar,
    R.id.fragment), InjectorActivity {

    private val TAG: String = "EventSettingsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val id = intent.getStringExtra("id")
        // A missing id extra is passed on as an empty string rather than null.
        changeFragment(EventSettingsFragment.newInstance(id ?: ""))
    }

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
}
