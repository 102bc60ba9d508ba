/*
 * Fills the four injected fields of a HomeFragment from providers held since construction:
 * ViewModel factory, boxtimes, region settings and ads. injectMembers asks each provider once, in
 * that order, and writes the result through a public static setter of this class, so the fields
 * must not be private. Unlike in the activity injectors, the ads manager is set here by this
 * class's own injectAdsManager rather than through MainMenuActivity_MembersInjector.
 */
package com.calberex.app.android.prayertimes.home.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calberex.app.android.prayertimes.managers.ads.AdsManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, boxtimesManagerProvider, regionSettingsManagerProvider, adsManagerProvider);
  }

  /**
   * Values are written unchecked, null included. If a provider throws, for example the region
   * settings one, the factory and boxtimes fields stay set and the ads field is left as it was.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBoxtimesManager(HomeFragment instance,
      BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }

  public static void injectRegionSettingsManager(HomeFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  /**
   * Writes the adsManager field of HomeFragment, which is separate from the one the activity
   * injectors reach through MainMenuActivity_MembersInjector.
   */
  public static void injectAdsManager(HomeFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
