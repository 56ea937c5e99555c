/*
 * Injects the fields of NotifyManageReadMsgActivity for Dagger. It keeps two providers, and
 * injectMembers takes one value from each. The Android injector is set first through the base
 * activity's injector, and the presenter is assigned to mPresenter after it.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotifyManageReadMsgActivity_MembersInjector
    implements MembersInjector<NotifyManageReadMsgActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotifyManageReadMsgPresenter> mPresenterProvider;

  public NotifyManageReadMsgActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyManageReadMsgPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyManageReadMsgActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyManageReadMsgPresenter> mPresenterProvider) {
    return new NotifyManageReadMsgActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyManageReadMsgActivity instance) {
    // The base-class field is filled before the subclass field. Each injection asks the providers
    // again, so whether instances are shared depends on how the providers are scoped.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This is static so that it can write the presenter field directly, without a full injector
   * instance.
   */
  public static void injectMPresenter(NotifyManageReadMsgActivity instance,
      NotifyManageReadMsgPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
