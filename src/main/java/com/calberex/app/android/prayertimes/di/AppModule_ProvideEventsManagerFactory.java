/*
 * Supplies EventsManager to the dependency graph by asking the AppModule held in the factory.
 * get() goes through provideInstance to proxyProvideEventsManager. That method turns a null result
 * from the module into a NullPointerException with the message shown.
 */
package com.calberex.app.android.prayertimes.di;

import com.calberex.app.android.prayertimes.managers.EventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideEventsManager().
 *
 */
public final class AppModule_ProvideEventsManagerFactory implements Factory<EventsManager> {
  private final AppModule module;

  public AppModule_ProvideEventsManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again and nothing is cached here, so a single shared instance has to
   * come from the module or from a wrapper.
   */
  @Override
  public EventsManager get() {
    return provideInstance(module);
  }

  public static EventsManager provideInstance(AppModule module) {
    return proxyProvideEventsManager(module);
  }

  public static AppModule_ProvideEventsManagerFactory create(AppModule module) {
    return new AppModule_ProvideEventsManagerFactory(module);
  }

  public static EventsManager proxyProvideEventsManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideEventsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
