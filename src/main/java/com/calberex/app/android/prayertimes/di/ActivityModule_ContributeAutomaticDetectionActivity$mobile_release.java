package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.settings.AutomaticDetectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeAutomaticDetectionActivity$mobile_release.AutomaticDetectionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAutomaticDetectionActivity$mobile_release {
  private ActivityModule_ContributeAutomaticDetectionActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a AutomaticDetectionActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AutomaticDetectionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AutomaticDetectionActivitySubcomponent extends AndroidInjector<AutomaticDetectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AutomaticDetectionActivity> {
    }
  }
}
