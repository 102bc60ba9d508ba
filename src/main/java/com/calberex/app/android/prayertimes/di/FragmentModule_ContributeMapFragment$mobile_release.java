/*
 * Enables member injection for MapFragment. The @Binds @IntoMap method contributes
 * MapFragmentSubcomponent's builder to the multibound map of fragment injector factories. Creating
 * the subcomponent through that builder gives an injector for the fragment.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.prayertimes.qibla.fragment.MapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeMapFragment$mobile_release.MapFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMapFragment$mobile_release {
  /**
   * The constructor is private because only the abstract binding and annotations are used.
   */
  private FragmentModule_ContributeMapFragment$mobile_release() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapFragment> {
    }
  }
}
