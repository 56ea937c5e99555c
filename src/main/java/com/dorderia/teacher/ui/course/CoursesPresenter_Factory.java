/*
 * Dagger factory for CoursesPresenter. get reads the CourseListFragment view and the ApiService
 * model from their providers and constructs the presenter through newInstance, with a new instance
 * per call.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursesPresenter_Factory implements Factory<CoursesPresenter> {
  private final Provider<CourseListFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public CoursesPresenter_Factory(Provider<CourseListFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoursesPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static CoursesPresenter_Factory create(Provider<CourseListFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    return new CoursesPresenter_Factory(viewProvider, modelProvider);
  }

  // Static builder used by get and callable directly when the view and model are already in hand.
  public static CoursesPresenter newInstance(CourseListFragment view, ApiService model) {
    return new CoursesPresenter(view, model);
  }
}
