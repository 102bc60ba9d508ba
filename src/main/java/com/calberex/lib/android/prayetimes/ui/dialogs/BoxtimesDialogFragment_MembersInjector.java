/*
 * Supplies BoxtimesDialogFragment with its RegionSettingsManager. create wraps a Provider, and
 * injectMembers asks it for an instance on each call and writes it through the static setter.
 */
package com.calberex.lib.android.prayetimes.ui.dialogs;

import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject field of the fragment directly, so it needs package or
 * wider visibility (a Kotlin lateinit var is public).
 */
public final class BoxtimesDialogFragment_MembersInjector implements MembersInjector<BoxtimesDialogFragment> {
  private final Provider<RegionSettingsManager> _regionSettingsManagerProvider;

  public BoxtimesDialogFragment_MembersInjector(
      Provider<RegionSettingsManager> _regionSettingsManagerProvider) {
    this._regionSettingsManagerProvider = _regionSettingsManagerProvider;
  }

  public static MembersInjector<BoxtimesDialogFragment> create(
      Provider<RegionSettingsManager> _regionSettingsManagerProvider) {
    return new BoxtimesDialogFragment_MembersInjector(_regionSettingsManagerProvider);
  }

  @Override
  public void injectMembers(BoxtimesDialogFragment instance) {
    // get() runs once per injection; whether the same manager comes back each time depends on the
    // provider's scope.
    inject_regionSettingsManager(instance, _regionSettingsManagerProvider.get());
  }

  public static void inject_regionSettingsManager(BoxtimesDialogFragment instance,
      RegionSettingsManager _regionSettingsManager) {
    // The setter is static, so the field can be set without holding an injector.
    instance._regionSettingsManager = _regionSettingsManager;
  }
}
