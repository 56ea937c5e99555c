/*
 * Creates SelectTypePresenter objects from an activity provider and an ApiService provider. get
 * resolves both providers at call time and delegates to newInstance, which calls the constructor,
 * so each get yields a separate presenter bound to whatever activity the provider returns. create
 * only pairs the two providers into a factory.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTypePresenter_Factory implements Factory<SelectTypePresenter> {
  private final Provider<SelectTypeActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public SelectTypePresenter_Factory(Provider<SelectTypeActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectTypePresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static SelectTypePresenter_Factory create(
      Provider<SelectTypeActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new SelectTypePresenter_Factory(viewProvider, modelProvider);
  }

  public static SelectTypePresenter newInstance(SelectTypeActivity view, ApiService model) {
    return new SelectTypePresenter(view, model);
  }
}
