/*
 * Dagger factory for ChildActivitiesPresenter. get reads the ChildActivitiesFragment view and the
 * ApiService model from their providers and passes both to newInstance, so each get builds a new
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
public final class ChildActivitiesPresenter_Factory implements Factory<ChildActivitiesPresenter> {
  private final Provider<ChildActivitiesFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public ChildActivitiesPresenter_Factory(Provider<ChildActivitiesFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildActivitiesPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static ChildActivitiesPresenter_Factory create(
      Provider<ChildActivitiesFragment> viewProvider, Provider<ApiService> modelProvider) {
    return new ChildActivitiesPresenter_Factory(viewProvider, modelProvider);
  }

  // Static builder used by get; code that already holds a view and a model can call it directly
  // and bypass the providers.
  public static ChildActivitiesPresenter newInstance(ChildActivitiesFragment view,
      ApiService model) {
    return new ChildActivitiesPresenter(view, model);
  }
}
