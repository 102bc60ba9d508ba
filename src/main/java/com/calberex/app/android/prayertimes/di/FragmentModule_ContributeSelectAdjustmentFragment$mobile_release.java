/*
 * Lets SelectAdjustmentFragment receive injected members. bindAndroidInjectorFactory puts
 * SelectAdjustmentFragmentSubcomponent's builder into the multibound map of fragment injector
 * factories. The subcomponent that builder creates performs injection on a given fragment.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSelectAdjustmentFragment$mobile_release.SelectAdjustmentFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSelectAdjustmentFragment$mobile_release {
  private FragmentModule_ContributeSelectAdjustmentFragment$mobile_release() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectAdjustmentFragmentSubcomponent.Builder builder);

  /**
   * Scoped to SelectAdjustmentFragment only; its Builder follows AndroidInjector.Builder, which
   * takes the instance to inject.
   */
  @Subcomponent
  public interface SelectAdjustmentFragmentSubcomponent extends AndroidInjector<SelectAdjustmentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectAdjustmentFragment> {
    }
  }
}
