/*
 * Fills a HomeTwoFragment's injected fields through a Dagger MembersInjector. It keeps a provider
 * for the Android injector and one for HomePresenter, and on each injection asks both for a value
 * and writes them into the fragment.
 */
package com.dorderia.teacher.ui.home;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeTwoFragment_MembersInjector implements MembersInjector<HomeTwoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  public HomeTwoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTwoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeTwoFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTwoFragment instance) {
    // The base fragment's androidInjector is set before the presenter, so superclass members are
    // filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so other injection code can set the presenter directly. It assigns mPresenter by
   * direct field access, so that field must stay visible to this package.
   */
  public static void injectMPresenter(HomeTwoFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
