/*
 * Registers fragments, including a dialog fragment and several from a shared library UI package,
 * with dagger.android so each can be field-injected. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent of AppComponent and put its factory into an injector map keyed by
 * the fragment class. Injection then looks the factory up by the fragment's exact class.
 */
package com.calberex.app.android.prayertimes.di

import com.calberex.app.android.prayertimes.debug.DebugFragment
import com.calberex.app.android.prayertimes.home.fragment.BoxtimesFragment
import com.calberex.app.android.prayertimes.home.fragment.HomeFragment
import com.calberex.app.android.prayertimes.qibla.fragment.CompassFragment
import com.calberex.app.android.prayertimes.qibla.fragment.MapFragment
import com.calberex.app.android.prayertimes.settings.fragment.GeneralSettingsFragment
import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment
import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationFragment
import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injection configuration class. All Fragments that needs to inject something or want to be
 * injected needs to be list here.
 */
@Module
internal abstract class FragmentModule {

    /**
     * These subcomponents are children of AppComponent, not of any activity's subcomponent, so a
     * fragment sees only application-level bindings such as the managers and the
     * ViewModelProvider.Factory.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDebugFragment(): DebugFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCompassFragment(): CompassFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMapFragment(): MapFragment

    @ContributesAndroidInjector
    internal abstract fun contributeChangeLocationFragment(): ChangeLocationFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSelectAdjustmentFragment(): SelectAdjustmentFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAdjustmentFragment(): AdjustmentFragment

    /**
     * A fragment whose class is missing from this list builds fine but fails with an exception
     * once it asks to be injected; subclasses need their own entries.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBoxtimesDialogFragment(): BoxtimesDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBoxtimesFragment(): BoxtimesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGeneralSettingsFragment(): GeneralSettingsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEventSettingsFragment(): EventSettingsFragment
}
