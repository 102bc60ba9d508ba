/*
 * Debug screen that gets its dependencies from Dagger and then shows one DebugFragment in the base
 * activity's fragment container.
 */
package com.calberex.app.android.prayertimes.debug

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.calberex.app.android.prayertimes.R
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

class DebugActivity : BaseFragmentActivity(R.layout.activity_simple, R.id.toolbar, R.id.fragment), InjectorActivity {
    private val TAG = "DebugActivity"
    /**
     * Exposed through InjectorActivity so that fragments attached here, such as DebugFragment, can
     * inject themselves.
     */
    @Inject override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are set before any restored
        // fragments attach and ask for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A new fragment is passed every time onCreate runs, including recreation from a saved
        // state.
        changeFragment(DebugFragment.newInstance())
    }

}
