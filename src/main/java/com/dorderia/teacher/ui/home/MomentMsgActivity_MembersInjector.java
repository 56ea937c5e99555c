/*
 * Fills a MomentMsgActivity's injected fields through a Dagger MembersInjector. It keeps a
 * provider for the Android injector and one for MomentMsgPresenter, and on each injection asks
 * both for a value and writes them into the activity.
 */
package com.dorderia.teacher.ui.home;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MomentMsgActivity_MembersInjector implements MembersInjector<MomentMsgActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MomentMsgPresenter> mPresenterProvider;

  public MomentMsgActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentMsgPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MomentMsgActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentMsgPresenter> mPresenterProvider) {
    return new MomentMsgActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MomentMsgActivity instance) {
    // The base activity's androidInjector is set through its own injector before the presenter, so
    // superclass members are filled first.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so other injection code can set the presenter directly. It assigns mPresenter by
   * direct field access, which must stay visible to this package.
   */
  public static void injectMPresenter(MomentMsgActivity instance, MomentMsgPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
