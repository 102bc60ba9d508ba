/*
 * Supplies the TranslateBase binding by calling AppModule's provideTranslateManager, so the
 * provider method's name differs from the bound type. Each get runs through provideInstance to
 * proxyProvideTranslateManager, and this class caches no result between calls.
 */
package com.calberex.app.android.prayertimes.di;

import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>This class is the implementation for the {@link Factory} interface
 * for the method AppModule#provideTranslateManager().
 *
 */
public final class AppModule_ProvideTranslateManagerFactory
    implements Factory<TranslateBase> {
  private final AppModule module;

  public AppModule_ProvideTranslateManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TranslateBase get() {
    return provideInstance(module);
  }

  public static TranslateBase provideInstance(AppModule module) {
    return proxyProvideTranslateManager(module);
  }

  public static AppModule_ProvideTranslateManagerFactory create(AppModule module) {
    return new AppModule_ProvideTranslateManagerFactory(module);
  }

  /**
   * A null from provideTranslateManager becomes a NullPointerException with this message, rather
   * than a null handed to a consumer.
   */
  public static TranslateBase proxyProvideTranslateManager(AppModule instance) {
    return Preconditions.checkNotNull(
            instance.provideTranslateManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
