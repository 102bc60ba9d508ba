package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.alarm.AlarmActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeAlarmActivity$mobile_release.AlarmActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAlarmActivity$mobile_release {
  private ActivityModule_ContributeAlarmActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a AlarmActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AlarmActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AlarmActivitySubcomponent extends AndroidInjector<AlarmActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlarmActivity> {
    }
  }
}
