/*
 * Registers HomeFragment for member injection. bindAndroidInjectorFactory adds
 * HomeFragmentSubcomponent's builder to the multibound map of fragment injector factories. The
 * subcomponent built from it injects a HomeFragment instance.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.prayertimes.home.fragment.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeHomeFragment$mobile_release.HomeFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeHomeFragment$mobile_release {
  /**
   * Private so the module class is never instantiated; it holds only declarations.
   */
  private FragmentModule_ContributeHomeFragment$mobile_release() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
    }
  }
}
