/*
 * Dagger factory for CourseCommonPresenter. get pulls a CourseCommonListFragment view and an
 * ApiService model from the providers and builds the presenter through newInstance, creating a new
 * one on every call.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseCommonPresenter_Factory implements Factory<CourseCommonPresenter> {
  private final Provider<CourseCommonListFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public CourseCommonPresenter_Factory(Provider<CourseCommonListFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseCommonPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static CourseCommonPresenter_Factory create(
      Provider<CourseCommonListFragment> viewProvider, Provider<ApiService> modelProvider) {
    return new CourseCommonPresenter_Factory(viewProvider, modelProvider);
  }

  // Static builder used by get, also callable directly with an existing view and model.
  public static CourseCommonPresenter newInstance(CourseCommonListFragment view, ApiService model) {
    return new CourseCommonPresenter(view, model);
  }
}
