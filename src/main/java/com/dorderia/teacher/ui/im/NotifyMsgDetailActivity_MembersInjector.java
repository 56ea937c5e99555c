/*
 * Fills the injectable fields of NotifyMsgDetailActivity from two providers: the base activity's
 * Android injector and the detail presenter. Each injectMembers call asks each provider for a
 * value.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotifyMsgDetailActivity_MembersInjector implements MembersInjector<NotifyMsgDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotifyMsgDetailPresenter> mPresenterProvider;

  public NotifyMsgDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyMsgDetailPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyMsgDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyMsgDetailPresenter> mPresenterProvider) {
    return new NotifyMsgDetailActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyMsgDetailActivity instance) {
    // The base class's injector is set first, then this class's own presenter field.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and the activity must remain in
   * this package.
   */
  public static void injectMPresenter(NotifyMsgDetailActivity instance,
      NotifyMsgDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
