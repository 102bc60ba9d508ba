/*
 * Contributes CompassFragment to member injection. bindAndroidInjectorFactory puts the builder of
 * CompassFragmentSubcomponent into the multibound map of fragment injector factories. Building
 * that subcomponent yields an injector for a CompassFragment instance.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.prayertimes.qibla.fragment.CompassFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeCompassFragment$mobile_release.CompassFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCompassFragment$mobile_release {
  /**
   * Private so the class is only read as a module and never created.
   */
  private FragmentModule_ContributeCompassFragment$mobile_release() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CompassFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CompassFragmentSubcomponent extends AndroidInjector<CompassFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompassFragment> {
    }
  }
}
