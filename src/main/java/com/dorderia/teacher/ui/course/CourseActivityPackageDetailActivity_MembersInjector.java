/*
 * Dagger members injector for CourseActivityPackageDetailActivity. injectMembers first passes a
 * DispatchingAndroidInjector to the base activity injector, then writes mPresenter from the
 * CourseActivityPackageDetailPresenter provider.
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
public final class CourseActivityPackageDetailActivity_MembersInjector implements MembersInjector<CourseActivityPackageDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Queried on every injectMembers call; its scope decides whether repeated injection reuses one
  // presenter.
  private final Provider<CourseActivityPackageDetailPresenter> mPresenterProvider;

  public CourseActivityPackageDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseActivityPackageDetailPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseActivityPackageDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseActivityPackageDetailPresenter> mPresenterProvider) {
    return new CourseActivityPackageDetailActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  // Base activity injection precedes the presenter assignment; the two values come from
  // independent providers.
  @Override
  public void injectMembers(CourseActivityPackageDetailActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Writes the field directly, so mPresenter must be visible to this class in the same package;
  // static so it can run without an injector instance.
  public static void injectMPresenter(CourseActivityPackageDetailActivity instance,
      CourseActivityPackageDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
