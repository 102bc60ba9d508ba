/*
 * Runs the home screen: it hosts the home fragment, shows the analytics-driven social, share and
 * rating prompts, asks for the exact-alarm permission, and serves the toolbar menu. In onCreate,
 * injection runs first, then the view model is built and the fragment is attached. After that it
 * subscribes to analytics events, registers on the EventBus and schedules a delayed permission
 * check. onResume posts an ExactAlarmsEvent when exact alarms are not allowed, and onMessageEvent
 * receives it on the main thread and shows the permission dialog. onDestroy undoes the EventBus
 * registration and the analytics subscriptions made in onCreate.
 */
package com.calberex.app.android.prayertimes.home

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.alarm.AlarmService
import com.calberex.app.android.prayertimes.common.activity.MainMenuActivity
import com.calberex.app.android.prayertimes.debug.DebugActivity
import com.calberex.app.android.prayertimes.home.fragment.HomeFragment
import com.calberex.app.android.prayertimes.managers.EventsManager
import com.calberex.app.android.prayertimes.managers.ExactAlarmsEvent
import com.calberex.app.android.prayertimes.managers.MessagesManager
import com.calberex.app.android.prayertimes.managers.themes.ThemePosition
import com.calberex.app.android.prayertimes.managers.themes.ThemesManager
import com.calberex.app.android.prayertimes.settings.AutomaticDetectionActivity
import com.calberex.app.android.prayertimes.settings.GeneralSettingsActivity
import com.calberex.app.android.prayertimes.settings.ManualDetectionActivity
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.app.android.ramadan.managers.analytics.DialogType
import com.solravel.library.android.informationandhelp.dialogs.RateAppDialogFragment
import com.solravel.library.android.informationandhelp.dialogs.ShareAppDialogFragment
import com.solravel.library.android.informationandhelp.dialogs.SocialNetworkDialogFragment
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.toolbox.util.Generator
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Satisfies InjectorActivity through the injected fragmentDispatchingAndroidInjector declared at
 * the end of the class.
 */
class HomeActivity : MainMenuActivity(R.layout.activity_home,"",0),
    InjectorActivity {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var messagesManager: MessagesManager
    /**
     * Obtained through viewModelFactory in onCreate, so the same instance is kept across
     * configuration changes.
     */
    private lateinit var _viewModel: HomeViewModel
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var _eventsManager: EventsManager
    val MAIN_EVENT = "main-event-fragment"
    val HOME_FRAGMENT = "home_fragment"
    /**
     * Holds the analytics subscription and each prompt dialog's subscription, so that onDestroy
     * can dispose all of them with one clear.
     */
    private val _compositeDisposable = CompositeDisposable()
    /**
     * Tracks the fragment that changeFragment last added to R.id.home_fragment. It is null until
     * the first call, and it stays null after a recreation because changeFragment is skipped then.
     */
    private var mCurrentFragment: Fragment? = null
    private var mErrorFragment: Fragment? = null
    private var mUpdateFragment: Fragment? = null
    private var mHomeFragment: HomeFragment? = null
    private var mId: String? = null
    /**
     * Built from the application context when the activity is constructed; it is used only to
     * theme the menu icons.
     */
    private var themesManager = ThemesManager(PrayertimesApplication.getContext())
    @Inject
    lateinit var mRegionSettingsManager: RegionSettingsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the @Inject fields are set before restored
        // fragments ask this activity for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        _viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(HomeViewModelImpl::class.java)

        // The dialog shows only when the launching intent carries "warningUpdate" set to true; a
        // missing extra counts as false.
        val dismissedDialog = intent.getBooleanExtra("warningUpdate", false)
        if (dismissedDialog) {
            MessagesManager(PrayertimesApplication.getContext()).createWarningUpdateDialog()
                    .show(supportFragmentManager, "WarningUpdateDialogFragment")
        }

        title = ""
        mId = Generator.getInstance().random()
        mHomeFragment = HomeFragment.newInstance()
        // After a recreation the restored fragment is already in the container.
        if (savedInstanceState == null) changeFragment(mHomeFragment!!)
        _eventsManager.initializeEventsNotification()

        // On each analytics event, isOpenDialog picks which prompt to show, and any other
        // DialogType is ignored. Each prompt's own events stream reports completion back through
        // the matching valid call.
        _compositeDisposable.add(analyticsManager.events.subscribe({
            when (analyticsManager.isOpenDialog()) {
                DialogType.SocialNetwork -> {
                    val socialNetworkDialogFragment = SocialNetworkDialogFragment.newInstance()
                    _compositeDisposable.add(socialNetworkDialogFragment.events.subscribe {
                        analyticsManager.validFollowSocialNetwork()
                    })
                    socialNetworkDialogFragment.show(supportFragmentManager,"socialNetworkDialog")
                }
                DialogType.ShareApp -> {
                    val dialog = ShareAppDialogFragment.newInstance()
                    _compositeDisposable.add(dialog.events.subscribe {
                        analyticsManager.validShareApp()
                    })
                    dialog.show(supportFragmentManager,"shareAppDialog")
                }
                DialogType.RateApp -> {
                    val dialog = RateAppDialogFragment.newInstance()
                    _compositeDisposable.add(dialog.events.subscribe {
                        analyticsManager.validRateApp()
                    })
                    dialog.show(supportFragmentManager,"rateAppDialog")
                }
                else -> {}
            }

        }))
        // Increment the app open count
        analyticsManager.incNumberOpenApp()
        analyticsManager.firstLaunchWithCurrentVersion()
        // Enables delivery of ExactAlarmsEvent to onMessageEvent; it must be matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        // The runnable fires 1500 ms later and is never cancelled, so by then the activity may be
        // finishing or destroyed; the guard before show covers that case.
        Handler(Looper.getMainLooper()).postDelayed({
            // canScheduleExactAlarms exists only from API 31, so older devices skip the prompt
            // entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                if (!alarmManager.canScheduleExactAlarms()) {
                    val dialog = messagesManager.createPermissionExactAlarmDialog()
                    // Event id 0 opens the system screen for granting exact-alarm scheduling;
                    // other ids do nothing here.
                    dialog.getEvents().subscribe { event -> if(event.getId() == 0){
                        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        startActivity(intent)
                    } }
                    // The tag lookup keeps a second permission dialog from stacking when both this
                    // delayed check and onMessageEvent try to show one.
                    if (!isFinishing && !isDestroyed && supportFragmentManager.findFragmentByTag("PermissionExactAlarmDialogFragment") == null) {
                        dialog.show(supportFragmentManager,"PermissionExactAlarmDialogFragment")
                    }
                }
            }
        }, 1500)

        val notificationManager : NotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app has posted whenever the home screen is created.
        notificationManager.cancelAll()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after leaving the system permission
        // screen, so the prompt comes back until the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                EventBus.getDefault().post(ExactAlarmsEvent("canScheduleExactAlarms!"))
            }
        }
        // Stops any running AlarmService whenever the screen resumes; stopService does nothing if
        // the service is not running.
        val serviceActive = Intent(this,AlarmService::class.java)
        stopService(serviceActive)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ExactAlarmsEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                val dialog = messagesManager.createPermissionExactAlarmDialog()
                dialog.getEvents().subscribe { event ->
                    if(event.getId() == 0){
                        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        startActivity(intent)
                    }
                }
                if (!isFinishing && !isDestroyed && supportFragmentManager.findFragmentByTag("PermissionExactAlarmDialogFragment") == null) {
                    dialog.show(supportFragmentManager,"PermissionExactAlarmDialogFragment")
                }

            }
        }
    }

    /**
     * Removes the tracked fragment and adds the new one to R.id.home_fragment in a single
     * transaction. commitAllowingStateLoss avoids an exception after the state is saved, but the
     * change may then be lost on restore.
     */
    private fun changeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (mCurrentFragment != null) {
            transaction.detach(mCurrentFragment!!).remove(mCurrentFragment!!)
        }
        mCurrentFragment = fragment
        transaction.add(R.id.home_fragment, mCurrentFragment!!).attach(mCurrentFragment!!)
        transaction.commitAllowingStateLoss()

    }
    /**
     * Unregistering first stops EventBus from delivering to an activity that is being torn down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        _compositeDisposable.clear()
        super.onDestroy()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.main, menu)
        val settingsItem = menu.findItem(R.id.generalSettings)
        // Replaces the menu icons with the themed navigation icons from themesManager; returning
        // true lets the menu display.
        settingsItem.icon =
            themesManager.icons("cmd-settings", ThemePosition.NAVIGATION).actionBar()
        val addItem = menu.findItem(R.id.addBoxTime)
        addItem.icon =
            themesManager.icons("cmd-plus", ThemePosition.NAVIGATION).actionBar()
        return true
    }

    /**
     * Handled items return true; any other id goes to MainMenuActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.generalSettings -> {
                startActivity(Intent(this, GeneralSettingsActivity::class.java))
                return true
            }
            R.id.addBoxTime -> {
                // Choice 0 opens automatic detection and choice 1 opens manual detection. Both
                // pass "add" as true with request code 0, and any other id is ignored.
                val dialog = messagesManager.createAddDialog()
                dialog.getEvents().subscribe { event ->
                    when(event.getId()){
                        0 -> {
                            val intent = Intent(this, AutomaticDetectionActivity::class.java)
                            intent.putExtra("add",true)
                            startActivityForResult(intent,0)
                        }
                        1 -> {
                            val intent = Intent(this, ManualDetectionActivity::class.java)
                            intent.putExtra("add",true)
                            startActivityForResult(intent,0)
                        }
                    }
                }
                dialog.show(supportFragmentManager,"AddDialogFragment")
                return true
            }
            R.id.debug -> {
                startActivity(Intent(this, DebugActivity::class.java))
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Injected by Dagger so that fragments hosted here can be injected through this activity.
     */
    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
}
