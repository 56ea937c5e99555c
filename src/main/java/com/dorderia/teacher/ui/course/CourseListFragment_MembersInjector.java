/*
 * Dagger members injector for CourseListFragment. injectMembers gives the fragment its
 * DispatchingAndroidInjector through the base fragment injector, then assigns mPresenter from the
 * CoursesPresenter provider.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseListFragment_MembersInjector implements MembersInjector<CourseListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CoursesPresenter> mPresenterProvider;

  public CourseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoursesPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoursesPresenter> mPresenterProvider) {
    return new CourseListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  // Runs base fragment injection before the presenter; each call reads both providers again, so
  // presenter reuse depends on provider scope.
  @Override
  public void injectMembers(CourseListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Direct field write, so mPresenter must remain visible within the package; static for use
  // without an injector.
  public static void injectMPresenter(CourseListFragment instance, CoursesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
