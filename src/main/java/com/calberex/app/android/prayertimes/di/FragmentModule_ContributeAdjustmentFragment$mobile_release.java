/*
 * Lets AdjustmentFragment receive injected members. bindAndroidInjectorFactory adds the builder of
 * AdjustmentFragmentSubcomponent to a multibound map of fragment injector factories. That builder
 * creates the subcomponent whose inject call fills the fragment's fields.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeAdjustmentFragment$mobile_release.AdjustmentFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAdjustmentFragment$mobile_release {
  /**
   * Private so the module is never instantiated; Dagger only reads its annotations and abstract
   * binding.
   */
  private FragmentModule_ContributeAdjustmentFragment$mobile_release() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AdjustmentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AdjustmentFragmentSubcomponent extends AndroidInjector<AdjustmentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdjustmentFragment> {
    }
  }
}
