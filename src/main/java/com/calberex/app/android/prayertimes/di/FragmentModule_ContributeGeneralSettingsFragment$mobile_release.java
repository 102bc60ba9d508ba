/*
 * Hooks GeneralSettingsFragment into member injection. The abstract @Binds @IntoMap method places
 * GeneralSettingsFragmentSubcomponent's builder in the multibound map of fragment injector
 * factories. That builder then yields a subcomponent that injects the fragment.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.prayertimes.settings.fragment.GeneralSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeGeneralSettingsFragment$mobile_release.GeneralSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGeneralSettingsFragment$mobile_release {
  private FragmentModule_ContributeGeneralSettingsFragment$mobile_release() {}

  /**
   * The parameter type is the subcomponent's Builder, which extends AndroidInjector.Builder and so
   * serves as the map value's AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GeneralSettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GeneralSettingsFragmentSubcomponent extends AndroidInjector<GeneralSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GeneralSettingsFragment> {
    }
  }
}
