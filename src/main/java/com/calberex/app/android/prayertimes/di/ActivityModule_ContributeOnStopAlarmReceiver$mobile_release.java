package com.calberex.app.android.prayertimes.di;

import android.content.BroadcastReceiver;

import com.calberex.app.android.prayertimes.alarm.OnStopAlarmReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeOnStopAlarmReceiver$mobile_release.OnStopAlarmReceiverSubcomponent.class)
public abstract class ActivityModule_ContributeOnStopAlarmReceiver$mobile_release {
  private ActivityModule_ContributeOnStopAlarmReceiver$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of broadcast receiver injector factories, so
   * that a OnStopAlarmReceiver reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(OnStopAlarmReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface OnStopAlarmReceiverSubcomponent extends AndroidInjector<OnStopAlarmReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnStopAlarmReceiver> {
    }
  }
}
