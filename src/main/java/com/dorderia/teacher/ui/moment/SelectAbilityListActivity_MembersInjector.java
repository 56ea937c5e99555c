/*
 * Fills the injected fields of SelectAbilityListActivity. injectMembers first sets the Android
 * injector through DaggerActivity_MembersInjector and then the presenter field, taking a fresh
 * value from each provider on every call. The static create builds the injector from two
 * providers, and injectMPresenter sets the presenter alone. The assignment works because
 * mPresenter is package-private in the same package.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectAbilityListActivity_MembersInjector implements MembersInjector<SelectAbilityListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SelectAbilityPresenter> mPresenterProvider;

  public SelectAbilityListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectAbilityPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectAbilityListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectAbilityPresenter> mPresenterProvider) {
    return new SelectAbilityListActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAbilityListActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SelectAbilityListActivity instance,
      SelectAbilityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
