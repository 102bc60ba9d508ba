/*
 * Builds QiblaViewModelImpl objects from five managers: boxtimes, region settings, translation,
 * general settings and event settings. The constructor or create stores one provider for each. get
 * resolves all five providers and calls provideInstance, which passes the values to the view model
 * constructor in a fixed order. newQiblaViewModelImpl skips the providers and takes values already
 * resolved.
 */
package com.calberex.app.android.prayertimes.qibla;

import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores only providers, never a built view model, so it holds no view model state between calls.
 */
public final class QiblaViewModelImpl_Factory implements Factory<QiblaViewModelImpl> {
  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  private final Provider<RegionSettingsManager> regionSettingsManagerProvider;

  private final Provider<TranslateBase> translateManagerProvider;

  private final Provider<GeneralSettingsManager> generalSettingsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  public QiblaViewModelImpl_Factory(Provider<BoxtimesManager> boxtimesManagerProvider,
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

  @Override
  public QiblaViewModelImpl get() {
    return provideInstance(boxtimesManagerProvider, regionSettingsManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider);
  }

  public static QiblaViewModelImpl provideInstance(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    // The arguments follow the QiblaViewModelImpl constructor's parameter order. Two parameters of
    // the same type swapped here would compile but wire the wrong managers.
    return new QiblaViewModelImpl(boxtimesManagerProvider.get(), regionSettingsManagerProvider.get(), translateManagerProvider.get(), generalSettingsManagerProvider.get(), eventsSettingsManagerProvider.get());
  }

  /**
   * Same as the constructor; it lets callers obtain the factory without naming the class in a new
   * expression.
   */
  public static QiblaViewModelImpl_Factory create(
      Provider<BoxtimesManager> boxtimesManagerProvider,
      Provider<RegionSettingsManager> regionSettingsManagerProvider,
      Provider<TranslateBase> translateManagerProvider,
      Provider<GeneralSettingsManager> generalSettingsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    return new QiblaViewModelImpl_Factory(boxtimesManagerProvider, regionSettingsManagerProvider, translateManagerProvider, generalSettingsManagerProvider, eventsSettingsManagerProvider);
  }

  /**
   * For callers that already hold the five managers. No provider is touched, so the given
   * instances are used as they are.
   */
  public static QiblaViewModelImpl newQiblaViewModelImpl(BoxtimesManager boxtimesManager,
      RegionSettingsManager regionSettingsManager, TranslateBase translateManager,
      GeneralSettingsManager generalSettingsManager,
      EventsSettingsManager eventsSettingsManager) {
    return new QiblaViewModelImpl(boxtimesManager, regionSettingsManager, translateManager, generalSettingsManager, eventsSettingsManager);
  }
}
