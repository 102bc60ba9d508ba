package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.settings.ChangeLocationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeChangeLocationActivity$mobile_release.ChangeLocationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChangeLocationActivity$mobile_release {
  private ActivityModule_ContributeChangeLocationActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a ChangeLocationActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChangeLocationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ChangeLocationActivitySubcomponent extends AndroidInjector<ChangeLocationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeLocationActivity> {
    }
  }
}
