/*
 * Dagger members injector for CourseCommonListFragment. injectMembers fills the fragment's
 * DispatchingAndroidInjector through the base fragment injector, then assigns mPresenter from the
 * CourseCommonPresenter provider.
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
public final class CourseCommonListFragment_MembersInjector implements MembersInjector<CourseCommonListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourseCommonPresenter> mPresenterProvider;

  public CourseCommonListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseCommonPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCommonListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseCommonPresenter> mPresenterProvider) {
    return new CourseCommonListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  // Fragment base injection comes before the presenter; providers are asked afresh each call, so
  // reuse depends on their scope.
  @Override
  public void injectMembers(CourseCommonListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Direct assignment from another class in the package, so mPresenter cannot be private; static
  // for use without an injector.
  public static void injectMPresenter(CourseCommonListFragment instance,
      CourseCommonPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
