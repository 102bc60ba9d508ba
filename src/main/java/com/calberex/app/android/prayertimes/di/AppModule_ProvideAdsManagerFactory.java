package com.calberex.app.android.prayertimes.di;

import com.calberex.app.android.prayertimes.managers.ads.AdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideAdsManager().
 *
 */
public final class AppModule_ProvideAdsManagerFactory implements Factory<AdsManager> {
  private final AppModule module;

  public AppModule_ProvideAdsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AdsManager get() {
    return provideInstance(module);
  }

  public static AdsManager provideInstance(AppModule module) {
    return proxyProvideAdsManager(module);
  }

  public static AppModule_ProvideAdsManagerFactory create(AppModule module) {
    return new AppModule_ProvideAdsManagerFactory(module);
  }

  public static AdsManager proxyProvideAdsManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideAdsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
