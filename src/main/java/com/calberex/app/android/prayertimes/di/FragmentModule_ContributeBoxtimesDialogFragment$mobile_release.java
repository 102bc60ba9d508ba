/*
 * Wires member injection for BoxtimesDialogFragment. The @Binds @IntoMap method places
 * BoxtimesDialogFragmentSubcomponent's builder into the multibound map of fragment injector
 * factories. When that entry is used, the builder produces a subcomponent that injects one dialog
 * fragment instance.
 */
package com.calberex.app.android.prayertimes.di;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBoxtimesDialogFragment$mobile_release.BoxtimesDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBoxtimesDialogFragment$mobile_release {
  /**
   * The private constructor blocks instantiation, since the class only carries binding
   * declarations.
   */
  private FragmentModule_ContributeBoxtimesDialogFragment$mobile_release() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BoxtimesDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BoxtimesDialogFragmentSubcomponent extends AndroidInjector<BoxtimesDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoxtimesDialogFragment> {
    }
  }
}
