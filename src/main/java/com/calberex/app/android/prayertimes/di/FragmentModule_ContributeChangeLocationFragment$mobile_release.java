/*
 * Enables member injection for ChangeLocationFragment. The abstract @Binds @IntoMap method adds
 * ChangeLocationFragmentSubcomponent's builder to the multibound map of fragment injector
 * factories. The subcomponent that builder creates injects a given fragment instance.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeChangeLocationFragment$mobile_release.ChangeLocationFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeChangeLocationFragment$mobile_release {
  private FragmentModule_ContributeChangeLocationFragment$mobile_release() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChangeLocationFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent serves one fragment type; its Builder follows AndroidInjector.Builder, which
   * takes the instance to inject.
   */
  @Subcomponent
  public interface ChangeLocationFragmentSubcomponent extends AndroidInjector<ChangeLocationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeLocationFragment> {
    }
  }
}
