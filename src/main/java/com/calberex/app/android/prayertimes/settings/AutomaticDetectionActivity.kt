/*
 * Hosts AutomaticDetectionFragment and applies the boxtimes the user picks from it. onCreate
 * injects dependencies, shows the fragment and stores the action_type and boxtimes_id extras.
 * onBoxtimesSelected later reads those stored values to either add a new boxtimes or replace an
 * existing one through BoxtimesManager, then broadcasts a refresh on RxBus. Permission results are
 * forwarded to PermissionsManager.
 */
package com.calberex.app.android.prayertimes.settings

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.calberex.app.android.prayertimes.R
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.ui.fragments.AutomaticDetectionFragment
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationEvent
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class AutomaticDetectionActivity : BaseFragmentActivity(
    R.layout.activity_automatic_detection,
    R.id.toolbar,
    R.id.fragment),
    InjectorActivity, SelectAdjustmentFragment.OnBoxtimesSelectedListener {

    companion object {
        private val TAG: String = "AutomaticDetectionActivity"
    }

    /**
     * Mode flag from the action_type extra: false, which is also the default when the extra is
     * absent, adds a new entry, and true replaces the entry named by _boxtimesId.
     */
    private var _actionType: Boolean = false
    private var _boxtimesId: String? = null

    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields, including the fragment
        // injector, are set before any fragments restored by the superclass ask to be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        changeFragment(AutomaticDetectionFragment.newInstance())

        _actionType = intent.getBooleanExtra("action_type", false)
        _boxtimesId = intent.getStringExtra("boxtimes_id")
    }

    override fun onBoxtimesSelected(boxtimes: BoxtimesState) {
        Log.d(TAG, "onBoxtimesSelected ...")

        if (!_actionType) {
            boxtimesManager.addBoxtimes(boxtimes)
        } else {
            // In replace mode the launching intent must carry boxtimes_id, because a null value
            // makes the !! throw here.
            boxtimesManager.changeBoxtimes(_boxtimesId!!, boxtimes)
        }

        // Posted after either branch under the tag ChangeLocationEvent, with REFRESH paired to
        // null, so only subscribers registered for that tag receive it.
        RxBus.get().post("ChangeLocationEvent", ChangeLocationEvent.REFRESH to null)
    }

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results are passed on to PermissionsManager rather than handled in this
        // activity.
        PermissionsManager.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
