/*
 * Gives a ChangeLocationActivity its fragment DispatchingAndroidInjector and its BoxtimesManager.
 * The two Providers are stored at construction. injectMembers then fetches one value from each in
 * turn and assigns them through the two static setters, dispatcher before manager.
 */
package com.calberex.app.android.prayertimes.settings;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangeLocationActivity_MembersInjector implements MembersInjector<ChangeLocationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  public ChangeLocationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
  }

  public static MembersInjector<ChangeLocationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    return new ChangeLocationActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, boxtimesManagerProvider);
  }

  @Override
  public void injectMembers(ChangeLocationActivity instance) {
    // The dispatcher Provider is read before the BoxtimesManager Provider. A failure in the second
    // leaves the first field already assigned.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
  }

  /**
   * Static so that a value obtained elsewhere can be assigned without building an injector.
   * Passing a null instance raises NullPointerException.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      ChangeLocationActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Assigns only boxtimesManager. A second call simply overwrites the earlier value.
   */
  public static void injectBoxtimesManager(ChangeLocationActivity instance,
      BoxtimesManager boxtimesManager) {
    instance.boxtimesManager = boxtimesManager;
  }
}
