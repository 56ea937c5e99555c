/*
 * Fills the injected fields of SelectClassListActivity. injectMembers sets the Android injector
 * through DaggerActivity_MembersInjector first and then the presenter field, drawing a fresh value
 * from each provider on every call. The static create makes an injector from two providers, and
 * injectMPresenter assigns only the presenter. That assignment needs SelectClassListActivity to
 * expose mPresenter to this package.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectClassListActivity_MembersInjector implements MembersInjector<SelectClassListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SelectClassListPresenter> mPresenterProvider;

  public SelectClassListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectClassListPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectClassListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectClassListPresenter> mPresenterProvider) {
    return new SelectClassListActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectClassListActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SelectClassListActivity instance,
      SelectClassListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
