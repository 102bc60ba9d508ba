/*
 * Provides a RegionSettingsManager by delegating to AppModule's provideRegionSettingsManager on
 * each request. get forwards to provideInstance, which forwards to
 * proxyProvideRegionSettingsManager. Nothing is cached in this class, so whether one instance is
 * reused depends on the module itself.
 */
package com.calberex.app.android.prayertimes.di;

import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideRegionSettingsManager().
 *
 */
public final class AppModule_ProvideRegionSettingsManagerFactory
    implements Factory<RegionSettingsManager> {
  /**
   * Set once by the constructor or by create and not null-checked here, so a null module fails
   * only when get runs.
   */
  private final AppModule module;

  public AppModule_ProvideRegionSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegionSettingsManager get() {
    return provideInstance(module);
  }

  public static RegionSettingsManager provideInstance(AppModule module) {
    return proxyProvideRegionSettingsManager(module);
  }

  public static AppModule_ProvideRegionSettingsManagerFactory create(AppModule module) {
    return new AppModule_ProvideRegionSettingsManagerFactory(module);
  }

  public static RegionSettingsManager proxyProvideRegionSettingsManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideRegionSettingsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
