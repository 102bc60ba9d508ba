/*
 * Fills AdjustmentFragment's four @Inject fields, the translation, region settings, saved-location
 * and event settings managers, from Providers held since construction. injectMembers asks each
 * Provider for a value and writes it through the matching static setter, one field per setter, so
 * any single dependency can also be set on its own.
 */
package com.calberex.lib.android.prayetimes.ui.fragments;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of the fragment directly, so they need package or
 * wider visibility (a Kotlin lateinit var is public).
 */
public final class AdjustmentFragment_MembersInjector implements MembersInjector<AdjustmentFragment> {
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  public AdjustmentFragment_MembersInjector(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    // Each Provider is only kept here and not called; dependencies are resolved later, when
    // injectMembers runs.
    this.translateManagerProvider = translateManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
  }

  public static MembersInjector<AdjustmentFragment> create(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    return new AdjustmentFragment_MembersInjector(translateManagerProvider, regionSettingsManagerProvider, boxtimesManagerProvider, eventsSettingsManagerProvider);
  }

  @Override
  public void injectMembers(AdjustmentFragment instance) {
    // The fields are written in this fixed order; a Provider that throws stops the ones after it,
    // so those lateinit fields stay unset and fail when first read.
    injectTranslateManager(instance, translateManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
  }

  public static void injectTranslateManager(AdjustmentFragment instance,
      TranslateBase translateManager) {
    // The field is named translateManager but typed TranslateBase; the setter is named after the
    // field, not the type.
    instance.translateManager = translateManager;
  }

  public static void injectRegionSettingsManager(AdjustmentFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  public static void injectBoxtimesManager(AdjustmentFragment instance,
      BoxtimesManager boxtimesManager) {
    // Direct field assignment, so BoxtimesManager must be settable from this package, which a
    // public Kotlin lateinit var allows.
    instance.boxtimesManager = boxtimesManager;
  }

  public static void injectEventsSettingsManager(AdjustmentFragment instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }
}
