/*
 * Fills a MomentFragment's injected fields: injectMembers reads a DispatchingAndroidInjector and a
 * MomentPresenter from its providers. It passes the first to DaggerFragment_MembersInjector for
 * the base fragment's field and stores the second in mPresenter.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MomentFragment_MembersInjector implements MembersInjector<MomentFragment> {
  /**
   * Its value goes to the fragment base class, unlike the activity injectors, which use
   * DaggerActivity_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MomentPresenter> mPresenterProvider;

  public MomentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MomentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentPresenter> mPresenterProvider) {
    return new MomentFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MomentFragment instance) {
    // The base field is set first and the presenter second; both providers are read on every call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Being static, it can set the presenter without touching the android injector.
   */
  public static void injectMPresenter(MomentFragment instance, MomentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
