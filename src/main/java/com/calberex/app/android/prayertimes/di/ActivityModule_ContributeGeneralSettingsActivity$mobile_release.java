package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.settings.GeneralSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeGeneralSettingsActivity$mobile_release.GeneralSettingsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGeneralSettingsActivity$mobile_release {
  private ActivityModule_ContributeGeneralSettingsActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a GeneralSettingsActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GeneralSettingsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GeneralSettingsActivitySubcomponent extends AndroidInjector<GeneralSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GeneralSettingsActivity> {
    }
  }
}
