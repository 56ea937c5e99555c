/*
 * Dagger factory for CourseFilterPresenter. get obtains the CourseFilterActivity view and the
 * ApiService model from their providers and passes them to newInstance, so every call yields a new
 * presenter.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseFilterPresenter_Factory implements Factory<CourseFilterPresenter> {
  private final Provider<CourseFilterActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public CourseFilterPresenter_Factory(Provider<CourseFilterActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseFilterPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static CourseFilterPresenter_Factory create(Provider<CourseFilterActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new CourseFilterPresenter_Factory(viewProvider, modelProvider);
  }

  // Static builder shared with get, for callers that already have a view and a model.
  public static CourseFilterPresenter newInstance(CourseFilterActivity view, ApiService model) {
    return new CourseFilterPresenter(view, model);
  }
}
