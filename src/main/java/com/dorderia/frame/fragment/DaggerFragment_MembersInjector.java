/*
 * Dagger MembersInjector for DaggerFragment: it sets the fragment's androidInjector field.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectAndroidInjector. A component that already has the value may call injectAndroidInjector
 * directly.
 */
package com.dorderia.frame.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerFragment_MembersInjector implements MembersInjector<DaggerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerFragment instance) {
    // The provider is asked each time, so each fragment gets the value the provider's scope gives
    // at injection.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(DaggerFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct write into the package-private field, which is why this class lives in the
    // fragment's package.
    instance.androidInjector = androidInjector;
  }
}
