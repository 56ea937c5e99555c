/*
 * Fills the injected fields of a PublicScopeActivity: injectMembers draws one value from each of
 * two providers, sets the Android injector through the shared activity injector and then the
 * presenter field. Providers are fixed at construction and read on every injection call.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublicScopeActivity_MembersInjector
    implements MembersInjector<PublicScopeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PublicScopePresenter> mPresenterProvider;

  public PublicScopeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PublicScopePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublicScopeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PublicScopePresenter> mPresenterProvider) {
    return new PublicScopeActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Both providers are called each time, so reuse of a presenter across injections depends on the
   * provider binding, not on this class.
   */
  @Override
  public void injectMembers(PublicScopeActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the assignment is usable without an injector instance; writing the field directly
   * needs mPresenter visible inside this package.
   */
  public static void injectMPresenter(
      PublicScopeActivity instance, PublicScopePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
