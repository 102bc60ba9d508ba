/*
 * Fills a CompassFragment's view-model factory field. The Provider is stored once through the
 * constructor or create, and each injectMembers call pulls a factory from it and passes that to
 * the static setter.
 */
package com.calberex.app.android.prayertimes.qibla.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompassFragment_MembersInjector implements MembersInjector<CompassFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CompassFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CompassFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CompassFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CompassFragment instance) {
    // The Provider is asked on every call rather than once at construction, so each fragment gets
    // whatever the Provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CompassFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null instance throws NullPointerException here, before any field is written.
    instance.viewModelFactory = viewModelFactory;
  }
}
