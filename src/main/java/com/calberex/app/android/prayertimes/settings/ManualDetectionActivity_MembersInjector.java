/*
 * Supplies a ManualDetectionActivity with a fragment DispatchingAndroidInjector and a
 * BoxtimesManager. Both Providers are kept from construction. injectMembers reads each Provider
 * once per call and writes the results through two static setters in a fixed order: dispatcher
 * first, then manager.
 */
package com.calberex.app.android.prayertimes.settings;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManualDetectionActivity_MembersInjector implements MembersInjector<ManualDetectionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  public ManualDetectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
  }

  public static MembersInjector<ManualDetectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    return new ManualDetectionActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, boxtimesManagerProvider);
  }

  @Override
  public void injectMembers(ManualDetectionActivity instance) {
    // If the manager Provider on the next line throws, the activity is left with only its
    // dispatcher field set.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      ManualDetectionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Sets this one field directly, with no Provider involved; a null instance throws
    // NullPointerException.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectBoxtimesManager(ManualDetectionActivity instance,
      BoxtimesManager boxtimesManager) {
    // Independent of the dispatcher setter, so either field can be set or replaced on its own.
    instance.boxtimesManager = boxtimesManager;
  }
}
