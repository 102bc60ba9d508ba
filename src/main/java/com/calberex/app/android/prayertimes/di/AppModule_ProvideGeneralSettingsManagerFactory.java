/*
 * Supplies GeneralSettingsManager from the one AppModule held in the factory. create() builds the
 * factory, and get() reaches the module through provideInstance and the proxy method.
 */
package com.calberex.app.android.prayertimes.di;

import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideGeneralSettingsManager().
 *
 */
public final class AppModule_ProvideGeneralSettingsManagerFactory implements Factory<GeneralSettingsManager> {
  private final AppModule module;

  public AppModule_ProvideGeneralSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GeneralSettingsManager get() {
    // Every get() makes a fresh call to provideGeneralSettingsManager. Whether callers share one
    // manager is decided by the module, not by this factory, which keeps no instance.
    return provideInstance(module);
  }

  public static GeneralSettingsManager provideInstance(AppModule module) {
    return proxyProvideGeneralSettingsManager(module);
  }

  public static AppModule_ProvideGeneralSettingsManagerFactory create(AppModule module) {
    return new AppModule_ProvideGeneralSettingsManagerFactory(module);
  }

  public static GeneralSettingsManager proxyProvideGeneralSettingsManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideGeneralSettingsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
