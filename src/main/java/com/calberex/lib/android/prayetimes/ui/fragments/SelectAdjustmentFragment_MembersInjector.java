/*
 * Dagger member injection for SelectAdjustmentFragment. create wraps a provider of
 * RegionSettingsManager. Each injectMembers call takes one value from that provider and stores it
 * in the fragment through the static inject_regionSettingsManager. That static setter can also be
 * called on its own with a ready value, which bypasses the provider.
 */
package com.calberex.lib.android.prayetimes.ui.fragments;

import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject field of the fragment directly, so it needs package or
 * wider visibility (a Kotlin lateinit var is public).
 */
public final class SelectAdjustmentFragment_MembersInjector implements MembersInjector<SelectAdjustmentFragment> {
  private final Provider<RegionSettingsManager> _regionSettingsManagerProvider;

  public SelectAdjustmentFragment_MembersInjector(
      Provider<RegionSettingsManager> _regionSettingsManagerProvider) {
    this._regionSettingsManagerProvider = _regionSettingsManagerProvider;
  }

  public static MembersInjector<SelectAdjustmentFragment> create(
      Provider<RegionSettingsManager> _regionSettingsManagerProvider) {
    return new SelectAdjustmentFragment_MembersInjector(_regionSettingsManagerProvider);
  }

  @Override
  public void injectMembers(SelectAdjustmentFragment instance) {
    // get() runs on every injection, so whether two fragments share one manager depends on the
    // provider's scope.
    inject_regionSettingsManager(instance, _regionSettingsManagerProvider.get());
  }

  public static void inject_regionSettingsManager(SelectAdjustmentFragment instance,
      RegionSettingsManager _regionSettingsManager) {
    instance._regionSettingsManager = _regionSettingsManager;
  }
}
