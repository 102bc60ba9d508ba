package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.BootActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeBootActivity$mobile_release.BootActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBootActivity$mobile_release {
  private ActivityModule_ContributeBootActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a BootActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BootActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BootActivitySubcomponent extends AndroidInjector<BootActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BootActivity> {
    }
  }
}
