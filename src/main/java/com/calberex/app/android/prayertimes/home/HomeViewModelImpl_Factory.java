/*
 * Builds HomeViewModelImpl instances for Dagger from six providers: boxtimes, region settings,
 * translation, general settings, events and events settings. get() delegates to provideInstance,
 * which resolves each provider once and passes the values to the HomeViewModelImpl constructor in
 * the same positional order. newHomeViewModelImpl skips the providers and takes values that are
 * already resolved, while create is a static equivalent of the constructor.
 */
package com.calberex.app.android.prayertimes.home;

import com.calberex.app.android.prayertimes.managers.EventsManager;
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelImpl_Factory implements Factory<HomeViewModelImpl> {
  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  /**
   * Supplies the TranslateBase passed as the view model's third constructor argument, named
   * translateManager there.
   */
  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  private final Provider<EventsManager> eventsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  public HomeViewModelImpl_Factory(Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.translateManagerProvider = translateManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
  }

  /**
   * Nothing is cached here. Every get() resolves all six providers again and constructs a new
   * HomeViewModelImpl, so two calls give two distinct view models.
   */
  @Override
  public HomeViewModelImpl get() {
    return provideInstance(boxtimesManagerProvider, regionSettingsManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsManagerProvider, eventsSettingsManagerProvider);
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in parameter order. A
   * provider that throws stops construction, and no view model is returned.
   */
  public static HomeViewModelImpl provideInstance(Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    // Values are passed positionally, so their order must match the parameter list of the
    // HomeViewModelImpl constructor.
    return new HomeViewModelImpl(boxtimesManagerProvider.get(), regionSettingsManagerProvider.get(), translateManagerProvider.get(), generalSettingsManagerProvider.get(), eventsManagerProvider.get(), eventsSettingsManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, with the same effect as the constructor.
   */
  public static HomeViewModelImpl_Factory create(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    return new HomeViewModelImpl_Factory(boxtimesManagerProvider, regionSettingsManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsManagerProvider, eventsSettingsManagerProvider);
  }

  /**
   * Takes resolved dependencies directly. Nothing here checks them for null, so a null argument
   * reaches the constructor as is.
   */
  public static HomeViewModelImpl newHomeViewModelImpl(BoxtimesManager boxtimesManager,
      RegionSettingsManager regionSettingsManager, TranslateBase translateManager,
      GeneralSettingsManager generalSettingsManager, EventsManager eventsManager,
      EventsSettingsManager eventsSettingsManager) {
    return new HomeViewModelImpl(boxtimesManager, regionSettingsManager, translateManager, generalSettingsManager, eventsManager, eventsSettingsManager);
  }
}
