/*
 * Fills the injectable fields of a HelpActivity from three javax.inject providers held since
 * construction: an ads manager, a fragment dispatching injector and an analytics manager. Under
 * Dagger's MembersInjector contract, injectMembers reads each provider once and writes the result
 * straight into an activity that already exists. Because the fields are assigned directly, none of
 * them can be private.
 */
package com.calberex.app.android.prayertimes.help;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.prayertimes.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.prayertimes.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HelpActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HelpActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // The ads manager setter lives on MainMenuActivity_MembersInjector, so that method's parameter
    // type must accept a HelpActivity. Only the other two fields are written by setters in this
    // class.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // Fields are set in this order. If a provider throws, the fields before it keep their new
    // values and the ones after it stay unchanged.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(HelpActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectAnalyticsManager(HelpActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
