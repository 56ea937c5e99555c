/*
 * Dagger members injector that fills `NotifyMsgActivity`'s injected fields from two providers
 * given at construction. `injectMembers` first sets the `DaggerActivity` Android injector, then
 * `mPresenter`, taking a fresh `get()` from each provider on every call.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotifyMsgActivity_MembersInjector implements MembersInjector<NotifyMsgActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotifyMsgPresenter> mPresenterProvider;

  public NotifyMsgActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyMsgPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyMsgActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyMsgPresenter> mPresenterProvider) {
    return new NotifyMsgActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyMsgActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why `mPresenter` in the activity is package-visible rather
   * than private.
   */
  public static void injectMPresenter(NotifyMsgActivity instance,
      NotifyMsgPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
