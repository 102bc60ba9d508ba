package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.calberex.app.android.prayertimes.help.HelpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeHelpActivity$mobile_release.HelpActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHelpActivity$mobile_release {
  private ActivityModule_ContributeHelpActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a HelpActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
    }
  }
}
