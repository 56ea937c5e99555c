/*
 * Dagger factory that builds MainPresenter from providers of its view and its ApiService; get()
 * asks both providers again on each call and returns a new presenter each time.
 */
package com.dorderia.teacher.ui.main;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MainPresenter_Factory(Provider<MainActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new MainPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Builds the presenter directly from ready instances, without providers; get() delegates to it.
   */
  public static MainPresenter newInstance(MainActivity viewProvider, ApiService apiService) {
    return new MainPresenter(viewProvider, apiService);
  }
}
