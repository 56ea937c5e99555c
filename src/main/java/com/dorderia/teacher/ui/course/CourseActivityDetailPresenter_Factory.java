/*
 * Dagger factory for CourseActivityDetailPresenter. get takes a CourseActivityDetailActivity view
 * and an ApiService model from their providers and constructs the presenter through newInstance,
 * so every call returns a new instance.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseActivityDetailPresenter_Factory implements Factory<CourseActivityDetailPresenter> {
  private final Provider<CourseActivityDetailActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public CourseActivityDetailPresenter_Factory(Provider<CourseActivityDetailActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  // Nothing is held between calls: both providers are read and a new presenter is built each time.
  @Override
  public CourseActivityDetailPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static CourseActivityDetailPresenter_Factory create(
      Provider<CourseActivityDetailActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new CourseActivityDetailPresenter_Factory(viewProvider, modelProvider);
  }

  // Static builder shared with get, usable directly when the view and model are already available.
  public static CourseActivityDetailPresenter newInstance(CourseActivityDetailActivity view,
      ApiService model) {
    return new CourseActivityDetailPresenter(view, model);
  }
}
