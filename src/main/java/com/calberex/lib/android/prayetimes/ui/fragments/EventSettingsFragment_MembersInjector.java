/*
 * Fills the five injected fields of an EventSettingsFragment. It keeps one Provider per field, and
 * injectMembers takes a value from each one and writes it through the matching static setter, in
 * the order the fields are declared. The fields must be set before the fragment's onCreate, which
 * reads eventsSettingsManager to load the event.
 */
package com.calberex.lib.android.prayetimes.ui.fragments;

import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of the fragment directly, so they need package or
 * wider visibility (a Kotlin lateinit var is public).
 */
public final class EventSettingsFragment_MembersInjector implements MembersInjector<EventSettingsFragment> {
  /**
   * get() is called on each Provider once per injection, so whether fragments share an instance
   * depends on the Provider.
   */
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<IconsManager> iconsManagerProvider;

  private final Provider<SoundsManager> soundsManagerProvider;

  /**
   * The Providers are only stored here; no value is fetched until injectMembers runs.
   */
  public EventSettingsFragment_MembersInjector(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<SoundsManager> soundsManagerProvider) {
    this.translateManagerProvider = translateManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.iconsManagerProvider = iconsManagerProvider;
    this.soundsManagerProvider = soundsManagerProvider;
  }

  /**
   * Same as calling the constructor with the same Providers in the same order.
   */
  public static MembersInjector<EventSettingsFragment> create(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<SoundsManager> soundsManagerProvider) {
    return new EventSettingsFragment_MembersInjector(translateManagerProvider, regionSettingsManagerProvider, eventsSettingsManagerProvider, iconsManagerProvider, soundsManagerProvider);
  }

  /**
   * Writes translateManager, regionSettingsManager, eventsSettingsManager, iconsManager, then
   * soundsManager. If a Provider throws, the fields after it stay unset, and reading one of those
   * lateinit properties later throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(EventSettingsFragment instance) {
    injectTranslateManager(instance, translateManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
    injectIconsManager(instance, iconsManagerProvider.get());
    injectSoundsManager(instance, soundsManagerProvider.get());
  }

  /**
   * Static, so a single field can be set from a value already at hand, without any Provider.
   */
  public static void injectTranslateManager(EventSettingsFragment instance,
      TranslateBase translateManager) {
    instance.translateManager = translateManager;
  }

  public static void injectRegionSettingsManager(EventSettingsFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  public static void injectEventsSettingsManager(EventSettingsFragment instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }

  public static void injectIconsManager(EventSettingsFragment instance,
      IconsManager iconsManager) {
    instance.iconsManager = iconsManager;
  }

  public static void injectSoundsManager(EventSettingsFragment instance,
      SoundsManager soundsManager) {
    instance.soundsManager = soundsManager;
  }
}
