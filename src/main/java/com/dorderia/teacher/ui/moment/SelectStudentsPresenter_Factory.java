/*
 * Builds SelectStudentsPresenter instances for dependency injection. get pulls the activity and
 * the ApiService from their providers on each call and hands them to the presenter's constructor
 * via newInstance, so every get produces a new presenter. The static create and newInstance allow
 * construction without holding a factory.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectStudentsPresenter_Factory implements Factory<SelectStudentsPresenter> {
  private final Provider<SelectStudentsActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public SelectStudentsPresenter_Factory(Provider<SelectStudentsActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectStudentsPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static SelectStudentsPresenter_Factory create(
      Provider<SelectStudentsActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new SelectStudentsPresenter_Factory(viewProvider, modelProvider);
  }

  public static SelectStudentsPresenter newInstance(SelectStudentsActivity view, ApiService model) {
    return new SelectStudentsPresenter(view, model);
  }
}
