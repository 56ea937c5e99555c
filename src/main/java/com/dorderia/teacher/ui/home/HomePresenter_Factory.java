/*
 * Builds HomePresenter instances for Dagger. On each call, get pulls a HomeTwoFragment and an
 * ApiService from the two providers and passes them to newInstance. The static create and
 * newInstance let other injection code build a factory or a presenter directly.
 */
package com.dorderia.teacher.ui.home;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeTwoFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public HomePresenter_Factory(Provider<HomeTwoFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HomeTwoFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    return new HomePresenter_Factory(viewProvider, modelProvider);
  }

  public static HomePresenter newInstance(HomeTwoFragment view, ApiService model) {
    return new HomePresenter(view, model);
  }
}
