/*
 * Supplies an AutomaticDetectionActivity with two fields: a DispatchingAndroidInjector for
 * fragments and a BoxtimesManager. Both Providers are fixed when the injector is built. Each
 * injectMembers call takes one value from each Provider and writes it through the matching static
 * setter, with the dispatcher written first.
 */
package com.calberex.app.android.prayertimes.settings;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AutomaticDetectionActivity_MembersInjector implements MembersInjector<AutomaticDetectionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  public AutomaticDetectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
  }

  public static MembersInjector<AutomaticDetectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    return new AutomaticDetectionActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, boxtimesManagerProvider);
  }

  @Override
  public void injectMembers(AutomaticDetectionActivity instance) {
    // Order matters only when something fails: if the BoxtimesManager Provider throws on the next
    // line, the dispatcher field has already been set and stays set.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
  }

  /**
   * Writes the field directly without consulting any Provider, so a caller holding a ready value
   * can set just this field; a null instance throws NullPointerException.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      AutomaticDetectionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Like the dispatcher setter, this touches only its own field and leaves the other one as it
   * was.
   */
  public static void injectBoxtimesManager(AutomaticDetectionActivity instance,
      BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }
}
