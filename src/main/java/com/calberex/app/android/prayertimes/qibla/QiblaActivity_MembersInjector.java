/*
 * Fills the injectable fields of a QiblaActivity from three providers: an ads manager, a fragment
 * injector and a ViewModelProvider.Factory. injectMembers draws one value from each provider per
 * call and assigns them in that order. The static inject methods set one field from a value
 * already in hand, and create builds the injector from providers.
 */
package com.calberex.app.android.prayertimes.qibla;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calberex.app.android.prayertimes.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.prayertimes.managers.ads.AdsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Its only state is the three providers, so a single instance can serve any number of activities.
 */
public final class QiblaActivity_MembersInjector implements MembersInjector<QiblaActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QiblaActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QiblaActivity> create(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QiblaActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QiblaActivity instance) {
    // The ads manager goes through the MainMenuActivity injector's static setter, so that field
    // assignment lives there.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The view model factory is injected so that the activity can build its view models with
    // dependencies instead of needing a no-argument constructor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(QiblaActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // A direct field write, so the field must stay non-private and reachable from this package.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(QiblaActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
