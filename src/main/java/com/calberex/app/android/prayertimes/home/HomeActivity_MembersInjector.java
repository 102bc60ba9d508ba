/*
 * Populates the seven injected fields of a HomeActivity from providers captured at construction:
 * ads, fragment dispatching injector, ViewModel factory, region settings, messages, events and
 * analytics. injectMembers calls get() on each provider once, in a fixed order, and hands the
 * value to a static setter. The ads field goes through MainMenuActivity_MembersInjector and the
 * other six through setters in this class. The public static setters can set a single field
 * without touching the providers, and since they assign fields directly, none of those fields may
 * be private.
 */
package com.calberex.app.android.prayertimes.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calberex.app.android.prayertimes.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.prayertimes.managers.EventsManager;
import com.calberex.app.android.prayertimes.managers.MessagesManager;
import com.calberex.app.android.prayertimes.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Provider of the DispatchingAndroidInjector<Fragment> that the activity keeps. Whether get()
   * returns a shared or a fresh instance depends on how that binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RegionSettingsManager> mRegionSettingsManagerProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<EventsManager> eventsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs, so a
   * misconfigured provider only fails at injection time.
   */
  public HomeActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegionSettingsManager> mRegionSettingsManagerProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<EventsManager> eventsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mRegionSettingsManagerProvider = mRegionSettingsManagerProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns a new injector on every call, typed as the MembersInjector interface rather than as
   * this class.
   */
  public static MembersInjector<HomeActivity> create(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegionSettingsManager> mRegionSettingsManagerProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<EventsManager> eventsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, mRegionSettingsManagerProvider, messagesManagerProvider, eventsManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // There are no null checks, so whatever a provider returns, null included, is written as is.
    // If a get() throws, the earlier fields keep their new values and the later ones are left
    // untouched.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMRegionSettingsManager(instance, mRegionSettingsManagerProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    // inject_eventsManager writes the field _eventsManager, so renaming that field must be
    // mirrored in the setter's body.
    inject_eventsManager(instance, eventsManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMRegionSettingsManager(HomeActivity instance,
      RegionSettingsManager mRegionSettingsManager) {
    instance.mRegionSettingsManager = mRegionSettingsManager;
  }

  public static void injectMessagesManager(HomeActivity instance, MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void inject_eventsManager(HomeActivity instance, EventsManager _eventsManager) {
    instance._eventsManager = _eventsManager;
  }

  public static void injectAnalyticsManager(HomeActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
