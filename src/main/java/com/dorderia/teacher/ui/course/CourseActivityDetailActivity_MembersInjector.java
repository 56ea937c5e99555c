/*
 * Dagger members injector for CourseActivityDetailActivity. injectMembers sets the activity's
 * DispatchingAndroidInjector through the base activity injector, then sets mPresenter from the
 * CourseActivityDetailPresenter provider, in that order.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseActivityDetailActivity_MembersInjector implements MembersInjector<CourseActivityDetailActivity> {
  // Supplies the DispatchingAndroidInjector that the base activity injector stores on the
  // activity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourseActivityDetailPresenter> mPresenterProvider;

  public CourseActivityDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseActivityDetailPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseActivityDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseActivityDetailPresenter> mPresenterProvider) {
    return new CourseActivityDetailActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  // Each call asks both providers again; the presenter is shared between injections only if its
  // provider returns the same object.
  @Override
  public void injectMembers(CourseActivityDetailActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Needs mPresenter reachable from this package-level class; static so it can be used without an
  // injector.
  public static void injectMPresenter(CourseActivityDetailActivity instance,
      CourseActivityDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
