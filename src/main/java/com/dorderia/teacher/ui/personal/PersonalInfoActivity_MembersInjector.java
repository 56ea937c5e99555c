/*
 * Fills the injected fields of a PersonalInfoActivity once it exists: injectMembers takes one
 * value from each of two providers and assigns them, the Android injector through the shared
 * activity injector and then the presenter. Both providers are fixed at construction and queried
 * again on every injection call.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector
    implements MembersInjector<PersonalInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PersonalPresenter> mPresenterProvider;

  public PersonalInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PersonalPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PersonalPresenter> mPresenterProvider) {
    return new PersonalInfoActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Each call asks both providers for a value, so whether the activity gets a shared or a fresh
   * presenter depends on how those providers were bound.
   */
  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the assignment can be used without an injector instance; it writes the field
   * directly, so mPresenter must be visible within this package.
   */
  public static void injectMPresenter(PersonalInfoActivity instance, PersonalPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
