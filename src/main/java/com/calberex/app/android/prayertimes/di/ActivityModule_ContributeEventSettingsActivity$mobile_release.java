package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.settings.EventSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeEventSettingsActivity$mobile_release.EventSettingsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEventSettingsActivity$mobile_release {
  private ActivityModule_ContributeEventSettingsActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a EventSettingsActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EventSettingsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EventSettingsActivitySubcomponent extends AndroidInjector<EventSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EventSettingsActivity> {
    }
  }
}
