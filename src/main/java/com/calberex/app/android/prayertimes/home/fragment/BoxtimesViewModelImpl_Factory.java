/*
 * Creates BoxtimesViewModelImpl instances from five providers: boxtimes, region settings,
 * translation, general settings and events settings. These are the same dependencies
 * HomeViewModelImpl_Factory takes, except EventsManager. get() calls provideInstance, which
 * resolves every provider once and hands the values positionally to the BoxtimesViewModelImpl
 * constructor. newBoxtimesViewModelImpl builds one from values already in hand, and create is a
 * static equivalent of the constructor.
 */
package com.calberex.app.android.prayertimes.home.fragment;

import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxtimesViewModelImpl_Factory implements Factory<BoxtimesViewModelImpl> {
  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  /**
   * Keeps the providers unresolved, so building this factory never calls get().
   */
  public BoxtimesViewModelImpl_Factory(Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    this.boxtimesManagerProvider = boxtimesManagerProvider;
    this.regionSettingsManagerProvider = regionSettingsManagerProvider;
    this.translateManagerProvider = translateManagerProvider;
    this.generalSettingsManagerProvider = generalSettingsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
  }

  /**
   * Builds a new BoxtimesViewModelImpl on every call. Any sharing must come from whoever holds the
   * result, not from this factory.
   */
  @Override
  public BoxtimesViewModelImpl get() {
    return provideInstance(boxtimesManagerProvider, regionSettingsManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider);
  }

  /**
   * Providers are queried left to right. If one throws, the later ones are never asked and no
   * instance is built.
   */
  public static BoxtimesViewModelImpl provideInstance(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    // The argument order must follow the parameters of the BoxtimesViewModelImpl constructor.
    return new BoxtimesViewModelImpl(boxtimesManagerProvider.get(), regionSettingsManagerProvider.get(), translateManagerProvider.get(), generalSettingsManagerProvider.get(), eventsSettingsManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, with the same effect as the constructor.
   */
  public static BoxtimesViewModelImpl_Factory create(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    return new BoxtimesViewModelImpl_Factory(boxtimesManagerProvider, regionSettingsManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider);
  }

  /**
   * No providers are involved: the five arguments go straight to the constructor, nulls included.
   */
  public static BoxtimesViewModelImpl newBoxtimesViewModelImpl(BoxtimesManager boxtimesManager,
      RegionSettingsManager regionSettingsManager, TranslateBase translateManager,
      GeneralSettingsManager generalSettingsManager, EventsSettingsManager eventsSettingsManager) {
    return new BoxtimesViewModelImpl(boxtimesManager, regionSettingsManager, translateManager, generalSettingsManager, eventsSettingsManager);
  }
}
