/*
 * Fills the injectable fields of an InformationActivity from three providers. create, or the
 * constructor, stores the providers; each injectMembers call then draws one value from every
 * provider and assigns them in a fixed order: ads manager, fragment injector, analytics manager.
 * The static inject methods set a single field from a value already in hand, so other code can
 * reuse them without holding providers.
 */
package com.calberex.app.android.prayertimes.information;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.prayertimes.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.prayertimes.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the three providers, so one instance can inject any number of activities.
 */
public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InformationActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<InformationActivity> create(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Same as calling the constructor directly; it gives callers a factory method typed as the
    // MembersInjector interface.
    return new InformationActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // The ads manager is assigned through the MainMenuActivity injector's static setter, so that
    // field assignment is defined there rather than in this class.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // Provider.get() is called on every injection, so whether each activity gets a shared or a
    // fresh analytics manager depends on the provider passed in.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(InformationActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // A direct field write, so the field must stay non-private and reachable from this package.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectAnalyticsManager(InformationActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
