/*
 * Fills the injected fields of a PublicNotifyActivity: injectMembers takes a value from each of
 * two providers, passes the Android injector to the shared activity injector and then sets the
 * presenter. The providers come in at construction and are queried anew each time injectMembers
 * runs.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublicNotifyActivity_MembersInjector
    implements MembersInjector<PublicNotifyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PublicNotifyPresenter> mPresenterProvider;

  public PublicNotifyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PublicNotifyPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublicNotifyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PublicNotifyPresenter> mPresenterProvider) {
    return new PublicNotifyActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Each injection reads both providers again, so whether the presenter is shared across calls
   * rests on how its provider was bound.
   */
  @Override
  public void injectMembers(PublicNotifyActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector object; the direct write requires
   * mPresenter to be accessible within this package.
   */
  public static void injectMPresenter(
      PublicNotifyActivity instance, PublicNotifyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
