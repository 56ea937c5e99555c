/*
 * Dagger factory for CourseActivityPackageDetailPresenter. get reads the
 * CourseActivityPackageDetailActivity view and the ApiService model from their providers and hands
 * them to newInstance, so each call produces a separate presenter.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseActivityPackageDetailPresenter_Factory implements Factory<CourseActivityPackageDetailPresenter> {
  private final Provider<CourseActivityPackageDetailActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public CourseActivityPackageDetailPresenter_Factory(
      Provider<CourseActivityPackageDetailActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  // Both providers are consulted on every call; this factory keeps no built presenter.
  @Override
  public CourseActivityPackageDetailPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static CourseActivityPackageDetailPresenter_Factory create(
      Provider<CourseActivityPackageDetailActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new CourseActivityPackageDetailPresenter_Factory(viewProvider, modelProvider);
  }

  // Static constructor wrapper used by get, and callable on its own by code that already has the
  // view and model.
  public static CourseActivityPackageDetailPresenter newInstance(
      CourseActivityPackageDetailActivity view, ApiService model) {
    return new CourseActivityPackageDetailPresenter(view, model);
  }
}
