/*
 * Counterpart of AutomaticDetectionActivity for manual choice. It hosts ManualDetectionFragment in
 * the same layout and stores the action_type and boxtimes_id extras in onCreate. When a boxtimes
 * is selected, it either adds it or replaces the stored id's entry through BoxtimesManager, then
 * posts a refresh on RxBus.
 */
package com.calberex.app.android.prayertimes.settings

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.calberex.app.android.prayertimes.R
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationEvent
import com.calberex.lib.android.prayetimes.ui.fragments.ManualDetectionFragment
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class ManualDetectionActivity : BaseFragmentActivity(
    R.layout.activity_automatic_detection,
    R.id.toolbar,
    R.id.fragment),
    InjectorActivity, SelectAdjustmentFragment.OnBoxtimesSelectedListener {

    companion object {
        private val TAG: String = "ManualDetectionActivity"
    }

    /**
     * False, the default when the extra is absent, means add; true means replace the entry whose
     * id is in _boxtimesId.
     */
    private var _actionType: Boolean = false
    private var _boxtimesId: String? = null

    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so injected fields exist before the superclass
        // restores fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        changeFragment(ManualDetectionFragment.newInstance())

        _actionType = intent.getBooleanExtra("action_type", false)
        _boxtimesId = intent.getStringExtra("boxtimes_id")
    }

    override fun onBoxtimesSelected(boxtimes: BoxtimesState) {
        Log.d(TAG, "onBoxtimesSelected ...")

        if (!_actionType) {
            boxtimesManager.addBoxtimes(boxtimes)
        } else {
            // Replace mode relies on boxtimes_id being present in the intent, because a null id
            // makes the !! throw.
            boxtimesManager.changeBoxtimes(_boxtimesId!!, boxtimes)
        }
        // The refresh is posted after either branch, under the ChangeLocationEvent tag with
        // REFRESH paired to null.
        RxBus.get().post("ChangeLocationEvent", ChangeLocationEvent.REFRESH to null)
    }

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
}
