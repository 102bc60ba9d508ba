/*
 * Gives out a SoundsManager by calling AppModule's provideSoundsManager each time it is asked. The
 * static create builds the factory, and proxyProvideSoundsManager lets callers reach the module
 * method directly. get reaches the same call through provideInstance.
 */
package com.calberex.app.android.prayertimes.di;

import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideSoundsManager().
 *
 */
public final class AppModule_ProvideSoundsManagerFactory implements Factory<SoundsManager> {
  private final AppModule module;

  public AppModule_ProvideSoundsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SoundsManager get() {
    return provideInstance(module);
  }

  public static SoundsManager provideInstance(AppModule module) {
    return proxyProvideSoundsManager(module);
  }

  public static AppModule_ProvideSoundsManagerFactory create(AppModule module) {
    return new AppModule_ProvideSoundsManagerFactory(module);
  }

  public static SoundsManager proxyProvideSoundsManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideSoundsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
