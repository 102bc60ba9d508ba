/*
 * Sets up member injection for DebugFragment. The @Binds @IntoMap method adds
 * DebugFragmentSubcomponent's builder to the multibound map of fragment injector factories. That
 * builder creates the subcomponent which injects a DebugFragment.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.prayertimes.debug.DebugFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeDebugFragment$mobile_release.DebugFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeDebugFragment$mobile_release {
  /**
   * Blocks instantiation, since only the annotations and abstract binding matter.
   */
  private FragmentModule_ContributeDebugFragment$mobile_release() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DebugFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DebugFragmentSubcomponent extends AndroidInjector<DebugFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DebugFragment> {
    }
  }
}
