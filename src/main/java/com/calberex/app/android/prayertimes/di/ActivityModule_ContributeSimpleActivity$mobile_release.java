package com.calberex.app.android.prayertimes.di;

import android.app.Activity;

import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeSimpleActivity$mobile_release.SimpleActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSimpleActivity$mobile_release {
  private ActivityModule_ContributeSimpleActivity$mobile_release() {}

  /**
   * Puts the subcomponent's builder into the multibound map of activity injector factories, so
   * that a SimpleActivity reaches it through AndroidInjection.inject.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SimpleActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SimpleActivitySubcomponent extends AndroidInjector<SimpleActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SimpleActivity> {
    }
  }
}
