package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.information.InformationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeInformationActivity$mobile_release.InformationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeInformationActivity$mobile_release {
  private ActivityModule_ContributeInformationActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a InformationActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InformationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InformationActivitySubcomponent extends AndroidInjector<InformationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InformationActivity> {
    }
  }
}
