/*
 * Supplies EventsSettingsManager by calling provideEventsSettingsManager on the AppModule passed
 * to create() or to the constructor. get(), provideInstance and the proxy method lead to the same
 * single call.
 */
package com.calberex.app.android.prayertimes.di;

import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideEventsSettingsManager().
 *
 */
public final class AppModule_ProvideEventsSettingsManagerFactory implements Factory<EventsSettingsManager> {
  private final AppModule module;

  public AppModule_ProvideEventsSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventsSettingsManager get() {
    return provideInstance(module);
  }

  public static EventsSettingsManager provideInstance(AppModule module) {
    return proxyProvideEventsSettingsManager(module);
  }

  public static AppModule_ProvideEventsSettingsManagerFactory create(AppModule module) {
    return new AppModule_ProvideEventsSettingsManagerFactory(module);
  }

  /**
   * Static, so code that already holds a module can get the manager without a factory object. A
   * null from the module fails here with a NullPointerException, not later where the manager is
   * used.
   */
  public static EventsSettingsManager proxyProvideEventsSettingsManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideEventsSettingsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
