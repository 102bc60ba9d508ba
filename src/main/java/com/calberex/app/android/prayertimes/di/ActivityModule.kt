/*
 * Registers each activity and two receiver classes with dagger.android so they can be
 * field-injected. Each @ContributesAndroidInjector method makes Dagger generate a subcomponent of
 * AppComponent plus a factory stored in an injector map keyed by the class. At runtime
 * AndroidInjection looks that factory up by the object's exact class and fills its @Inject members
 * from AppComponent's bindings.
 */
package com.calberex.app.android.prayertimes.di

import com.calberex.app.android.prayertimes.BootActivity
import com.calberex.app.android.prayertimes.alarm.AlarmActivity
import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver
import com.calberex.app.android.prayertimes.alarm.OnStopAlarmReceiver
import com.calberex.app.android.prayertimes.debug.DebugActivity
import com.calberex.app.android.prayertimes.help.HelpActivity
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.information.InformationActivity
import com.calberex.app.android.prayertimes.qibla.QiblaActivity
import com.calberex.app.android.prayertimes.settings.AutomaticDetectionActivity
import com.calberex.app.android.prayertimes.settings.ChangeLocationActivity
import com.calberex.app.android.prayertimes.settings.EventSettingsActivity
import com.calberex.app.android.prayertimes.settings.GeneralSettingsActivity
import com.calberex.app.android.prayertimes.settings.ManualDetectionActivity
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Activity injection configuration class. All Activities that needs to inject something or want to be
 * injected needs to be list here.
 */
@Module
internal abstract class ActivityModule {

    @ContributesAndroidInjector
    internal abstract fun contributeHomeActivity(): HomeActivity

    @ContributesAndroidInjector
    internal abstract fun contributeDebugActivity(): DebugActivity

    @ContributesAndroidInjector
    internal abstract fun contributeQiblaActivity(): QiblaActivity

    @ContributesAndroidInjector
    internal abstract fun contributeChangeLocationActivity(): ChangeLocationActivity

    /**
     * SimpleActivity comes from a separate library; the injector map is matched on the exact
     * class, so a subclass of it needs its own entry here rather than reusing this one.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSimpleActivity(): SimpleActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAutomaticDetectionActivity(): AutomaticDetectionActivity

    @ContributesAndroidInjector
    internal abstract fun contributeManualDetectionActivity(): ManualDetectionActivity

    @ContributesAndroidInjector
    internal abstract fun contributeBootActivity(): BootActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAlarmActivity(): AlarmActivity

    /**
     * Receiver classes use the same kind of entry as activities; the component merges entries from
     * all modules, so listing them here rather than in a separate module changes nothing.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeOnAlarmReceiver(): OnAlarmReceiver

    @ContributesAndroidInjector
    internal abstract fun contributeOnStopAlarmReceiver(): OnStopAlarmReceiver

    @ContributesAndroidInjector
    internal abstract fun contributeHelpActivity(): HelpActivity

    @ContributesAndroidInjector
    internal abstract fun contributeGeneralSettingsActivity(): GeneralSettingsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeEventSettingsActivity(): EventSettingsActivity

    /**
     * Leaving a class out does not fail the build; the missing factory only surfaces as an
     * exception when that class asks to be injected.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeInformationActivity(): InformationActivity
}
