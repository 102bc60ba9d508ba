package com.calberex.app.android.prayertimes.di;

import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideAnalyticsManager().
 *
 */
public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  public AppModule_ProvideAnalyticsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module);
  }

  public static AnalyticsManager provideInstance(AppModule module) {
    return proxyProvideAnalyticsManager(module);
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module) {
    return new AppModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager proxyProvideAnalyticsManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideAnalyticsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
