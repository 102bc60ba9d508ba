/*
 * Sets a MapFragment's view-model factory. create or the constructor keeps the Provider, and
 * injectMembers reads one factory from it per call and assigns it through injectViewModelFactory.
 */
package com.calberex.app.android.prayertimes.qibla.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MapFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The factory comes from the Provider at injection time, not when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The static setter can also be called directly with a ready factory, bypassing the Provider
    // entirely.
    instance.viewModelFactory = viewModelFactory;
  }
}
