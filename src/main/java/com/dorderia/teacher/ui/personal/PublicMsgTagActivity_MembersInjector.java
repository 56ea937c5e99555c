/*
 * Fills the injected fields of a PublicMsgTagActivity: injectMembers asks each of its two
 * providers for a value, hands the Android injector to the shared activity injector and then
 * assigns the presenter. The providers are held from construction and read again on every
 * injection call.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublicMsgTagActivity_MembersInjector
    implements MembersInjector<PublicMsgTagActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PublicMsgTagPresenter> mPresenterProvider;

  public PublicMsgTagActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PublicMsgTagPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublicMsgTagActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PublicMsgTagPresenter> mPresenterProvider) {
    return new PublicMsgTagActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Both providers are queried per call, so repeated injection may or may not reuse one presenter,
   * depending on the provider binding.
   */
  @Override
  public void injectMembers(PublicMsgTagActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the assignment works without an injector instance; it sets mPresenter directly,
   * which needs that field to be reachable from this package.
   */
  public static void injectMPresenter(
      PublicMsgTagActivity instance, PublicMsgTagPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
