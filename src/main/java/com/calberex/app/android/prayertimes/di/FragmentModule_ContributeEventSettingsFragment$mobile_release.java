/*
 * Gives EventSettingsFragment member injection. bindAndroidInjectorFactory contributes
 * EventSettingsFragmentSubcomponent's builder to the multibound map of fragment injector
 * factories. The subcomponent that builder produces injects one EventSettingsFragment instance.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeEventSettingsFragment$mobile_release.EventSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeEventSettingsFragment$mobile_release {
  private FragmentModule_ContributeEventSettingsFragment$mobile_release() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EventSettingsFragmentSubcomponent.Builder builder);

  /**
   * Declared as a subcomponent so its injector is built per fragment through the nested Builder,
   * not held by the parent.
   */
  @Subcomponent
  public interface EventSettingsFragmentSubcomponent extends AndroidInjector<EventSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EventSettingsFragment> {
    }
  }
}
