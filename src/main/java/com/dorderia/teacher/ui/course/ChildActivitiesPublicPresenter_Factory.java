/*
 * Dagger factory for ChildActivitiesPublicPresenter. get pulls the ChildActivitiesPublicActivity
 * view and the ApiService model from their providers and builds the presenter through newInstance,
 * with no caching between calls.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildActivitiesPublicPresenter_Factory implements Factory<ChildActivitiesPublicPresenter> {
  private final Provider<ChildActivitiesPublicActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public ChildActivitiesPublicPresenter_Factory(
      Provider<ChildActivitiesPublicActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  // Calls both providers on each request; two calls yield two distinct presenters.
  @Override
  public ChildActivitiesPublicPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static ChildActivitiesPublicPresenter_Factory create(
      Provider<ChildActivitiesPublicActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new ChildActivitiesPublicPresenter_Factory(viewProvider, modelProvider);
  }

  // Static, so a view and model already in hand can be turned into a presenter without building
  // this factory.
  public static ChildActivitiesPublicPresenter newInstance(ChildActivitiesPublicActivity view,
      ApiService model) {
    return new ChildActivitiesPublicPresenter(view, model);
  }
}
