/*
 * Sets the injected fields of an AbilitySoresActivity: injectMembers takes a
 * DispatchingAndroidInjector and an AbilitySoresPresenter from the providers given at
 * construction. It passes the injector to the base activity's injector and assigns the presenter
 * to mPresenter.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbilitySoresActivity_MembersInjector implements MembersInjector<AbilitySoresActivity> {
  /**
   * Its value goes to the base-class field through DaggerActivity_MembersInjector and is not
   * stored by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AbilitySoresPresenter> mPresenterProvider;

  public AbilitySoresActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AbilitySoresPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbilitySoresActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AbilitySoresPresenter> mPresenterProvider) {
    return new AbilitySoresActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AbilitySoresActivity instance) {
    // The base-class injector is set first and the presenter second; both providers are queried on
    // each call.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AbilitySoresActivity instance,
      AbilitySoresPresenter mPresenter) {
    // There is no null check; whatever the provider returned is stored as is.
    instance.mPresenter = mPresenter;
  }
}
