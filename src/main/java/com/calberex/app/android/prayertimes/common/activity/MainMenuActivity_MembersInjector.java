/*
 * Sets the AdsManager field of a MainMenuActivity through Dagger's MembersInjector. injectMembers
 * asks the stored provider for a value on every call and passes it to the static injectAdsManager.
 * That method assigns the field directly and can also be used alone with an existing instance.
 */
package com.calberex.app.android.prayertimes.common.activity;

import com.calberex.app.android.prayertimes.managers.ads.AdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuActivity_MembersInjector implements MembersInjector<MainMenuActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  public MainMenuActivity_MembersInjector(Provider<AdsManager> adsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<MainMenuActivity> create(Provider<AdsManager> adsManagerProvider) {
    return new MainMenuActivity_MembersInjector(adsManagerProvider);
  }

  @Override
  public void injectMembers(MainMenuActivity instance) {
    injectAdsManager(instance, adsManagerProvider.get());
  }

  public static void injectAdsManager(MainMenuActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
