/*
 * Runs the qibla screen: it shows a location-detection message, then either a two-tab pager
 * (compass and map) or a message fragment explaining what failed. Each start calls detectionTask,
 * which shows the detection message and sends the activity into the view model's detection input.
 * The allData subscription made once in onCreate receives every result and sends it to
 * setupViewPager or errorResponse. The frame layout and the pager take turns being visible, and
 * _currentFragment tracks the single fragment shown in the frame. All subscriptions go into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.calberex.app.android.prayertimes.qibla

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.common.activity.MainMenuActivity
import com.calberex.app.android.prayertimes.common.adapters.ViewPagerAdapter
import com.calberex.app.android.prayertimes.managers.themes.ThemePosition
import com.calberex.app.android.prayertimes.managers.themes.ThemesManager
import com.calberex.app.android.prayertimes.qibla.fragment.CompassFragment
import com.calberex.app.android.prayertimes.qibla.fragment.MapFragment
import com.calberex.lib.android.prayetimes.managers.MessagesManager
import com.solravel.library.android.uimobiletoolbox.events.FeatureEvent
import com.solravel.library.android.uimobiletoolbox.exceptions.FeatureException
import com.solravel.library.android.uimobiletoolbox.exceptions.PermissionException
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragmentEvent
import com.solravel.library.android.uimobiletoolbox.managers.FeaturesManager
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The title is read through the application context because this expression runs during
 * construction, before the activity has a usable context of its own.
 */
class QiblaActivity : MainMenuActivity(
    R.layout.activity_qibla,
    PrayertimesApplication.context.getString(R.string.qibla_title),
    1
) {

    companion object {
        private val TAG = "QiblaActivity"
    }

    @Inject
    override
    /**
     * Overrides the parent's injector and is filled by AndroidInjection.inject at the start of
     * onCreate.
     */
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var _viewModel: QiblaViewModel
    private val _compositeDisposable = CompositeDisposable()
    internal val messagesManager: MessagesManager
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var fragmentFrameLayout: FrameLayout
    /**
     * Fragment now held in fragmentFrameLayout, or null when none; changeFragment and
     * clearFragment keep this in step with the fragment transactions.
     */
    private var _currentFragment: Fragment? = null
    private val themesManager: ThemesManager

    init {
        // The !! means construction fails if MessagesManager.getInstance returns null.
        messagesManager = MessagesManager.getInstance(PrayertimesApplication.context)!!
        themesManager = ThemesManager(PrayertimesApplication.context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and the injector are set before
        // anything reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        fragmentFrameLayout = findViewById(R.id.fragmentFrameLayout)

        _viewModel = ViewModelProviders.of(this, viewModelFactory).get(QiblaViewModelImpl::class.java)


        // Because this subscription is made only once, the results of later detections started
        // from onStart or from retry buttons also arrive here. A response without allData must
        // carry a non-null error, or the !! throws.
        _compositeDisposable.add(_viewModel.outputs.allData.subscribe({ response ->
            if (response.allData != null) {
                setupViewPager()
            } else {
                errorResponse(response.error!!)
            }
        }) { error ->
            errorResponse(error)
        })

    }

    /**
     * A new adapter is built on every successful result, and any message fragment is removed so
     * that only the pager shows.
     */
    private fun setupViewPager() {
        fragmentFrameLayout.visibility = View.INVISIBLE
        viewPager.visibility = View.VISIBLE

        clearFragment()
        val fragmentManager = supportFragmentManager
        val adapter = ViewPagerAdapter(fragmentManager)

        // Check compass
        _compositeDisposable.add(
            FeaturesManager.getInstance(this).isCompassAvailable()
                .map {
                    // Turning every non-Available event into an exception sends the fallback to
                    // the error callback of subscribe.
                    if (it == FeatureEvent.Available)
                        it
                    else
                        throw FeatureException.createCompassNotAvailable()

                }.subscribe(
                    {
                        adapter.addFragment(
                            CompassFragment(),
                            getString(R.string.qibla_tab_menu_compass_title)
                        )
                        adapter.addFragment(
                            MapFragment(),
                            getString(R.string.qibla_tab_menu_map_title)
                        )
                        createViewPager(adapter)
                    },
                    {
                        // The fallback keeps the compass slot at tab 0 and the map at tab 1, so
                        // createViewPager sets the same two icons in both branches.
                        adapter.addFragment(
                            messagesManager.createCompassNotAvailable(),
                            getString(R.string.qibla_tab_menu_compass_title)
                        )
                        adapter.addFragment(
                            MapFragment(),
                            getString(R.string.qibla_tab_menu_map_title)
                        )
                        createViewPager(adapter)
                    }
                )
        )
    }

    /**
     * The code assumes tab 0 is the compass and tab 1 is the map; if a tab is missing, the ?.
     * skips its icon.
     */
    internal fun createViewPager(adapter: ViewPagerAdapter) {
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.getTabAt(0)?.icon = themesManager.icons("cmd-compass", ThemePosition.NAVIGATION)
            .actionBar()
        tabLayout.getTabAt(1)?.icon = themesManager.icons("gmd-map", ThemePosition.NAVIGATION)
            .actionBar()

        tabLayout.visibility = View.VISIBLE
    }

    /**
     * Passing null only removes the current fragment and leaves the frame visible and empty. State
     * loss is allowed because this also runs from asynchronous results.
     */
    private fun changeFragment(fragment: Fragment?) {
        fragmentFrameLayout.visibility = View.VISIBLE
        viewPager.visibility = View.INVISIBLE

        val transaction = supportFragmentManager.beginTransaction()
        _currentFragment?.let {
            transaction.detach(it)
            transaction.remove(it)
        }
        _currentFragment = fragment
        fragment?.let {
            transaction.add(R.id.fragmentFrameLayout, it)
            transaction.attach(_currentFragment!!)
        }

        transaction.commitAllowingStateLoss()
    }

    /**
     * This does nothing when no fragment is shown.
     */
    private fun clearFragment() {
        _currentFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.detach(it).remove(it)
            // Called from the detection result, which can come after the state has been saved.
            transaction.commitAllowingStateLoss()
            _currentFragment = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Detection reruns on every start, so returning from the settings screens opened by
        // errorResponse checks the location again.
        detectionTask()
    }

    override fun onDestroy() {
        // Clearing disposes the allData, feature check and message-button subscriptions together.
        _compositeDisposable.clear()
        super.onDestroy()
    }

    // Private methods

    private fun detectionTask() {
        fragmentFrameLayout.visibility = View.VISIBLE
        viewPager.visibility = View.INVISIBLE

        // After this clear, changeFragment has no previous fragment left to remove.
        clearFragment()

        // GONE hides the tabs and frees their space until createViewPager shows them again.
        tabLayout.visibility = View.GONE
        changeFragment(messagesManager.createLocationDetection())
        // The result of this call comes back through the allData subscription made in onCreate.
        _viewModel.inputs.detection.onNext(this)
    }

    private fun errorResponse(error: Throwable) {
        Log.d(TAG, "Error = ${error.message}")
        // Permission exception
        if (error is PermissionException) {
            // Button1 retries detection, and Button2 opens this app's settings page so the
            // permission can be granted.
            val f = messagesManager.createPermissionErrorAccessFine()
            val d = f.events.subscribe {
                if (it == MessageFragmentEvent.Button1)
                    detectionTask()
                else if (it == MessageFragmentEvent.Button2)
                    PermissionsManager.getInstance(this).mySettingsApps(this)
            }
            // Message-button subscriptions stay in the composite until onDestroy, even after their
            // fragment is replaced.
            _compositeDisposable.add(d)
            changeFragment(f)
            // Feature exception
        } else if (error is FeatureException) {
            // Code 0 shows a message with no button handling, and code 1 shows a message with
            // retry and settings buttons. Any other code changes nothing, so the detection message
            // stays on screen.
            if (error.code == 0) {
                changeFragment(messagesManager.createLocationNotAvailable())
            } else if (error.code == 1) {
                val f = messagesManager.createLocationDisabled()
                val d = f.events.subscribe {
                    if (it == MessageFragmentEvent.Button1) {
                        detectionTask()
                    } else if (it == MessageFragmentEvent.Button2) {
                        // This opens the system location settings; when the user comes back,
                        // onStart starts a new detection.
                        val intent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    }
                }
                _compositeDisposable.add(d)
                changeFragment(f)
            }
            // Error
        } else {
            val f = messagesManager.createError()
            // Any event from this fragment starts a retry.
            val d = f.events.subscribe { detectionTask() }
            _compositeDisposable.add(d)
            changeFragment(f)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The result is passed on so that PermissionsManager can handle the permission requests it
        // made.
        PermissionsManager.getInstance(this)
            .onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
