package com.calberex.app.android.prayertimes.di;

import android.content.BroadcastReceiver;

import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeOnAlarmReceiver$mobile_release.OnAlarmReceiverSubcomponent.class)
public abstract class ActivityModule_ContributeOnAlarmReceiver$mobile_release {
  private ActivityModule_ContributeOnAlarmReceiver$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of broadcast receiver injector factories, so
   * that a OnAlarmReceiver reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(OnAlarmReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface OnAlarmReceiverSubcomponent extends AndroidInjector<OnAlarmReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnAlarmReceiver> {
    }
  }
}
