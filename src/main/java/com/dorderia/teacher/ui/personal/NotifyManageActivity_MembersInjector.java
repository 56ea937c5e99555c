/*
 * Fills NotifyManageActivity's injected members. injectMembers first gives the activity a
 * DispatchingAndroidInjector through the DaggerActivity base injector, then sets mPresenter from
 * the NotifyManagePresenter provider. injectMPresenter is static and writes the field directly, so
 * that field in NotifyManageActivity must not be private.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifyManageActivity_MembersInjector implements MembersInjector<NotifyManageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotifyManagePresenter> mPresenterProvider;

  public NotifyManageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyManagePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyManageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyManagePresenter> mPresenterProvider) {
    return new NotifyManageActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyManageActivity instance) {
    // Base-class injection runs before the activity's own presenter field is set.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NotifyManageActivity instance,
      NotifyManagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
