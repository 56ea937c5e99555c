/*
 * Dagger MembersInjector for MomentsActivity. After the activity exists, injectMembers first sets
 * the Android injector used by the DaggerActivity base, then assigns the mPresenter field from its
 * provider. Both providers are queried on every call. The static injectMPresenter writes the field
 * directly, so it must stay non-private and reachable from this package.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MomentsActivity_MembersInjector implements MembersInjector<MomentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MomentsPresenter> mPresenterProvider;

  public MomentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MomentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentsPresenter> mPresenterProvider) {
    return new MomentsActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MomentsActivity instance) {
    // The base-class injector is set before the activity's own presenter.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MomentsActivity instance, MomentsPresenter mPresenter) {
    // Plain assignment that replaces any presenter already present.
    instance.mPresenter = mPresenter;
  }
}
