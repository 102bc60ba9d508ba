/*
 * Sets up the application-wide Dagger graph and keeps a static reference to the application
 * instance. The reference is set when the object is constructed, so the companion accessors work
 * once the application exists. onCreate builds the component and injects the two dispatching
 * injectors. Activities and broadcast receivers get those injectors through activityInjector and
 * broadcastReceiverInjector.
 */
package com.calberex.app.android.prayertimes

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import androidx.multidex.MultiDexApplication
import com.calberex.app.android.prayertimes.di.AppComponent
import com.calberex.app.android.prayertimes.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import javax.inject.Inject

class PrayertimesApplication : MultiDexApplication(), HasActivityInjector,
    HasBroadcastReceiverInjector {
    companion object {
        /**
         * Reading it before the application object is constructed throws, because lateinit is
         * still unset.
         */
        private lateinit var instance: PrayertimesApplication
        @JvmStatic
        fun getContext(): Context {
            return instance
        }

        /** Kotlin callers read PrayertimesApplication.context as a property. */
        val context: Context @JvmName("getContextValue") get() = instance

        fun app() = instance
    }

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var receiverDispatchingAndroidInjector: DispatchingAndroidInjector<BroadcastReceiver>

    private var appComponent: AppComponent? = null

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // Android runs Application.onCreate before any activity's onCreate, so the injectors are
        // set before any AndroidInjection.inject call.
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)
    }

    override fun activityInjector() = activityDispatchingAndroidInjector
    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> = receiverDispatchingAndroidInjector
}
