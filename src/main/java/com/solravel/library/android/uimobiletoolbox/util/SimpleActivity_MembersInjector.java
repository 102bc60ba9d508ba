/*
 * Supplies a SimpleActivity with its fragment injector. The constructor, or create, keeps a
 * provider, and injectMembers asks it for an injector and passes that to the static setter, which
 * writes the activity's field.
 */
package com.solravel.library.android.uimobiletoolbox.util;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the fragmentDispatchingAndroidInjector field of a SimpleActivity by direct assignment. That
 * field must stay non-private and visible from this package.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimpleActivity_MembersInjector implements MembersInjector<SimpleActivity> {
  // Kept as a provider, so the injector is fetched on each injectMembers call rather than when
  // this injector is built.
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public SimpleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SimpleActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new SimpleActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SimpleActivity instance) {
    // Calls get once per call, so injecting two activities asks the provider twice; whether they
    // share one injector depends on the provider.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  // Static, so a caller already holding an injector can set the field without any provider.
  @InjectedFieldSignature("com.solravel.library.android.uimobiletoolbox.util.SimpleActivity.fragmentDispatchingAndroidInjector")
  public static void injectFragmentDispatchingAndroidInjector(
      SimpleActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
