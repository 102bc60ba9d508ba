/*
 * Hands out a MessagesManager by calling AppModule's provideMessagesManager each time get is
 * reached. Control runs from get to provideInstance to proxyProvideMessagesManager, which makes
 * the real call. The constructor and create only store the module for that later use.
 */
package com.calberex.app.android.prayertimes.di;

import com.calberex.app.android.prayertimes.managers.MessagesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideMessagesManager().
 *
 */
public final class AppModule_ProvideMessagesManagerFactory implements Factory<MessagesManager> {
  private final AppModule module;

  public AppModule_ProvideMessagesManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MessagesManager get() {
    return provideInstance(module);
  }

  public static MessagesManager provideInstance(AppModule module) {
    return proxyProvideMessagesManager(module);
  }

  public static AppModule_ProvideMessagesManagerFactory create(AppModule module) {
    return new AppModule_ProvideMessagesManagerFactory(module);
  }

  /**
   * A null from the module ends here as a NullPointerException with this message, so it never
   * reaches the injection site.
   */
  public static MessagesManager proxyProvideMessagesManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideMessagesManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
