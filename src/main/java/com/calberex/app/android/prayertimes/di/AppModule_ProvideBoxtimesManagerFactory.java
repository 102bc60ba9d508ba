package com.calberex.app.android.prayertimes.di;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideBoxtimesManager().
 *
 */
public final class AppModule_ProvideBoxtimesManagerFactory implements Factory<BoxtimesManager> {
  private final AppModule module;

  public AppModule_ProvideBoxtimesManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BoxtimesManager get() {
    return provideInstance(module);
  }

  public static BoxtimesManager provideInstance(AppModule module) {
    return proxyProvideBoxtimesManager(module);
  }

  public static AppModule_ProvideBoxtimesManagerFactory create(AppModule module) {
    return new AppModule_ProvideBoxtimesManagerFactory(module);
  }

  public static BoxtimesManager proxyProvideBoxtimesManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideBoxtimesManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
