/*
 * Builds CityPresenter instances for Dagger. On each call, get pulls a fragment and an ApiService
 * from the two providers and passes them to newInstance. The static create and newInstance let
 * other injection code build a factory or a presenter directly.
 */
package com.dorderia.teacher.ui.fragment.city;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityPresenter_Factory implements Factory<CityPresenter> {
  private final Provider<CityFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public CityPresenter_Factory(Provider<CityFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CityPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static CityPresenter_Factory create(Provider<CityFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    return new CityPresenter_Factory(viewProvider, modelProvider);
  }

  public static CityPresenter newInstance(CityFragment view, ApiService model) {
    return new CityPresenter(view, model);
  }
}
