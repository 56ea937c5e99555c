/*
 * Fills a LoginActivity's injectable fields from two providers saved at construction: the
 * DispatchingAndroidInjector that its DaggerActivity base keeps and its LoginPresenter.
 * injectMembers pulls one value from each provider per call, writing the base-class field first
 * and then the activity's own presenter.
 */
package com.dorderia.teacher.ui.user;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment, so mPresenter must be reachable from this package; static so it works
   * without an injector object.
   */
  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
