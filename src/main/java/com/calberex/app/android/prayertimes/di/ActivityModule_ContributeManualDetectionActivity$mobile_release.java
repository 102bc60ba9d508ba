package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.settings.ManualDetectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeManualDetectionActivity$mobile_release.ManualDetectionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeManualDetectionActivity$mobile_release {
  private ActivityModule_ContributeManualDetectionActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a ManualDetectionActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ManualDetectionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ManualDetectionActivitySubcomponent extends AndroidInjector<ManualDetectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManualDetectionActivity> {
    }
  }
}
