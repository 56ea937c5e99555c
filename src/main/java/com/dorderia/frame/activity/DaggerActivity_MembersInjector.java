/*
 * Dagger MembersInjector for DaggerActivity: it sets the activity's androidInjector field.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectAndroidInjector. A component can also call injectAndroidInjector directly with a value it
 * already has.
 */
package com.dorderia.frame.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerActivity_MembersInjector implements MembersInjector<DaggerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerActivity instance) {
    // The provider is queried on each call, so each injected activity gets whatever the provider's
    // scope yields at that time.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(DaggerActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write, possible only because the field is package-private and this class
    // shares its package.
    instance.androidInjector = androidInjector;
  }
}
