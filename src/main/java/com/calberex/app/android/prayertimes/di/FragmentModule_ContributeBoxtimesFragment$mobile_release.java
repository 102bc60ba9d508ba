/*
 * Registers BoxtimesFragment for member injection. bindAndroidInjectorFactory contributes the
 * BoxtimesFragmentSubcomponent builder to the multibound map of fragment injector factories. That
 * builder then creates the subcomponent that injects the fragment.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.prayertimes.home.fragment.BoxtimesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBoxtimesFragment$mobile_release.BoxtimesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBoxtimesFragment$mobile_release {
  private FragmentModule_ContributeBoxtimesFragment$mobile_release() {}

  /**
   * Binds the builder as a fragment injector factory, so no implementation body is written here.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BoxtimesFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BoxtimesFragmentSubcomponent extends AndroidInjector<BoxtimesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoxtimesFragment> {
    }
  }
}
