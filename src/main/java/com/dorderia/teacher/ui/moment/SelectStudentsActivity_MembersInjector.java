/*
 * Fills the injectable fields of a SelectStudentsActivity from two providers. The Android injector
 * is set first, through the base activity's injector helper. The presenter is then stored in
 * mPresenter. injectMembers runs on an activity that already exists, and the static create and
 * injectMPresenter let wiring code build the injector or set the presenter directly.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectStudentsActivity_MembersInjector implements MembersInjector<SelectStudentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SelectStudentsPresenter> mPresenterProvider;

  public SelectStudentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectStudentsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectStudentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectStudentsPresenter> mPresenterProvider) {
    return new SelectStudentsActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectStudentsActivity instance) {
    // Each get() call asks its provider again, so whether the same presenter comes back depends on
    // how that provider is scoped.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SelectStudentsActivity instance,
      SelectStudentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
