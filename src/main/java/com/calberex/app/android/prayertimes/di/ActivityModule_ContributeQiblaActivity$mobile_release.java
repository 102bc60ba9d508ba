package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.qibla.QiblaActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeQiblaActivity$mobile_release.QiblaActivitySubcomponent.class)
public abstract class ActivityModule_ContributeQiblaActivity$mobile_release {
  private ActivityModule_ContributeQiblaActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a QiblaActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QiblaActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface QiblaActivitySubcomponent extends AndroidInjector<QiblaActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QiblaActivity> {
    }
  }
}
