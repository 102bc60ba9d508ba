/*
 * Supplies an IconsManager for injection by asking AppModule's provideIconsManager on every call.
 * get, provideInstance and proxyProvideIconsManager only pass control along that chain, and this
 * factory keeps no instance of its own.
 */
package com.calberex.app.android.prayertimes.di;

import com.calberex.lib.android.prayetimes.managers.IconsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideIconsManager().
 *
 */
public final class AppModule_ProvideIconsManagerFactory implements Factory<IconsManager> {
  private final AppModule module;

  public AppModule_ProvideIconsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IconsManager get() {
    return provideInstance(module);
  }

  public static IconsManager provideInstance(AppModule module) {
    return proxyProvideIconsManager(module);
  }

  public static AppModule_ProvideIconsManagerFactory create(AppModule module) {
    return new AppModule_ProvideIconsManagerFactory(module);
  }

  public static IconsManager proxyProvideIconsManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideIconsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
