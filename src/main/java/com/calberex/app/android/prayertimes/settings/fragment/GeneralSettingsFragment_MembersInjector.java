/*
 * Fills four manager fields on a GeneralSettingsFragment: a TranslateBase, a
 * RegionSettingsManager, an EventsSettingsManager and a GeneralSettingsManager. The four Providers
 * are fixed at construction. Each injectMembers call reads every Provider once and assigns the
 * results through one static setter per field, in the order the constructor takes them.
 */
package com.calberex.app.android.prayertimes.settings.fragment;

import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingsFragment_MembersInjector implements MembersInjector<GeneralSettingsFragment> {
  /**
   * Feeds the fragment's translateManager field, which is declared with the TranslateBase type
   * rather than a manager class.
   */
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  /**
   * The argument order must match the Provider types; swapping two Providers of different types
   * fails to compile, but the order also fixes the injection sequence.
   */
  public GeneralSettingsFragment_MembersInjector(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider) {
    this.translateManagerProvider = translateManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
  }

  public static MembersInjector<GeneralSettingsFragment> create(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider) {
    return new GeneralSettingsFragment_MembersInjector(translateManagerProvider, regionSettingsManagerProvider, eventsSettingsManagerProvider, generalSettingsManagerProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsFragment instance) {
    // Fields are filled strictly in this order. If any Provider throws, the fields before it are
    // already set and the ones after it keep their previous values.
    injectTranslateManager(instance, translateManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
    injectGeneralSettingsManager(instance, generalSettingsManagerProvider.get());
  }

  /**
   * Each static setter writes exactly one field. Callers can use them to set a single manager
   * without an injector, and a null instance throws NullPointerException.
   */
  public static void injectTranslateManager(GeneralSettingsFragment instance,
      TranslateBase translateManager) {
    instance.translateManager = translateManager;
  }

  public static void injectRegionSettingsManager(GeneralSettingsFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  public static void injectEventsSettingsManager(GeneralSettingsFragment instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }

  public static void injectGeneralSettingsManager(GeneralSettingsFragment instance,
      GeneralSettingsManager generalSettingsManager) {
    // Written last, so after a complete injectMembers call all four fields hold values from the
    // same pass over the Providers.
    instance.generalSettingsManager = generalSettingsManager;
  }
}
