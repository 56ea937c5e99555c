/*
 * Dagger members injector for CourseFilterActivity. injectMembers stores a
 * DispatchingAndroidInjector on the activity through the base activity injector, then sets
 * mPresenter from the CourseFilterPresenter provider.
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
public final class CourseFilterActivity_MembersInjector implements MembersInjector<CourseFilterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourseFilterPresenter> mPresenterProvider;

  public CourseFilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseFilterPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseFilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseFilterPresenter> mPresenterProvider) {
    return new CourseFilterActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  // The base activity injector runs first, then the presenter is written. Both providers are read
  // on every call.
  @Override
  public void injectMembers(CourseFilterActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Needs mPresenter accessible from this class in the package; static so it can be used without
  // an injector instance.
  public static void injectMPresenter(CourseFilterActivity instance,
      CourseFilterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
