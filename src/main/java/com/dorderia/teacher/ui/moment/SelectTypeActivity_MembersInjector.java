/*
 * Performs field injection for SelectTypeActivity in two steps: the base activity's Android
 * injector first, then the SelectTypePresenter placed in mPresenter. The providers are stored at
 * construction and queried only when injectMembers runs, so one injector can be created once and
 * used for any number of activity instances.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectTypeActivity_MembersInjector implements MembersInjector<SelectTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SelectTypePresenter> mPresenterProvider;

  public SelectTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectTypePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTypeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectTypePresenter> mPresenterProvider) {
    return new SelectTypeActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTypeActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SelectTypeActivity instance,
      SelectTypePresenter mPresenter) {
    // Plain field assignment: an existing presenter is overwritten, and null is stored as given.
    instance.mPresenter = mPresenter;
  }
}
