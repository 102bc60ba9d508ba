/*
 * Fills five fields of a DebugFragment: a translation manager, region and events settings
 * managers, an events manager and a general settings manager. The injector keeps one Provider per
 * dependency and resolves none of them until injectMembers runs. It then fetches each value and
 * writes it into the fragment in a fixed order. Each static inject method assigns a single field
 * and can be called on its own, and the InjectedFieldSignature on each names the fully qualified
 * field it writes.
 */
package com.calberex.app.android.prayertimes.debug;

import com.calberex.app.android.prayertimes.managers.EventsManager;
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  private final Provider<EventsManager> eventsManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  // Stores the providers without calling them, so building the injector creates none of the
  // dependencies.
  public DebugFragment_MembersInjector(Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider) {
    this.translateManagerProvider = translateManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
  }

  // Static factory that forwards the five providers to the constructor in the same order.
  public static MembersInjector<DebugFragment> create(
      Provider<TranslateBase> translateManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider) {
    return new DebugFragment_MembersInjector(translateManagerProvider, regionSettingsManagerProvider, eventsSettingsManagerProvider, eventsManagerProvider, generalSettingsManagerProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // Fields are set one at a time in this order, translateManager first and
    // generalSettingsManager last; if a provider's get throws, the fields before it stay set and
    // those after it stay untouched.
    injectTranslateManager(instance, translateManagerProvider.get());
    injectRegionSettingsManager(instance, regionSettingsManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
    injectEventsManager(instance, eventsManagerProvider.get());
    injectGeneralSettingsManager(instance, generalSettingsManagerProvider.get());
  }

  @InjectedFieldSignature("com.calberex.app.android.prayertimes.debug.DebugFragment.translateManager")
  public static void injectTranslateManager(DebugFragment instance,
      TranslateBase translateManager) {
    // A plain assignment with no null check, so whatever the provider returned, null included,
    // lands in the field; the field must be visible from this package.
    instance.translateManager = translateManager;
  }

  @InjectedFieldSignature("com.calberex.app.android.prayertimes.debug.DebugFragment.regionSettingsManager")
  public static void injectRegionSettingsManager(DebugFragment instance,
      RegionSettingsManager regionSettingsManager) {
    instance.regionSettingsManager = regionSettingsManager;
  }

  @InjectedFieldSignature("com.calberex.app.android.prayertimes.debug.DebugFragment.eventsSettingsManager")
  public static void injectEventsSettingsManager(DebugFragment instance,
      EventsSettingsManager eventsSettingsManager) {
    instance.eventsSettingsManager = eventsSettingsManager;
  }

  @InjectedFieldSignature("com.calberex.app.android.prayertimes.debug.DebugFragment.eventsManager")
  public static void injectEventsManager(DebugFragment instance, EventsManager eventsManager) {
    // The same direct write as the other helpers; injectMembers calls this one fourth.
    instance.eventsManager = eventsManager;
  }

  @InjectedFieldSignature("com.calberex.app.android.prayertimes.debug.DebugFragment.generalSettingsManager")
  public static void injectGeneralSettingsManager(DebugFragment instance,
      GeneralSettingsManager generalSettingsManager) {
    instance.generalSettingsManager = generalSettingsManager;
  }
}
