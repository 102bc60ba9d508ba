package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.debug.DebugActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeDebugActivity$mobile_release.DebugActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDebugActivity$mobile_release {
  private ActivityModule_ContributeDebugActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a DebugActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DebugActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DebugActivity> {
    }
  }
}
