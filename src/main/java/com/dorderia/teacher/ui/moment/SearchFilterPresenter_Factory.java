/*
 * Builds SearchFilterPresenter instances from a provider of SearchFilterActivity and a provider of
 * ApiService. get() draws from both providers on every call and passes the results to newInstance;
 * create() wraps the two providers in a new factory.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterPresenter_Factory implements Factory<SearchFilterPresenter> {
  private final Provider<SearchFilterActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public SearchFilterPresenter_Factory(
      Provider<SearchFilterActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchFilterPresenter get() {
    // Each call asks both providers again, so sharing of the activity or service depends on how
    // those providers are scoped.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static SearchFilterPresenter_Factory create(
      Provider<SearchFilterActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new SearchFilterPresenter_Factory(viewProvider, modelProvider);
  }

  public static SearchFilterPresenter newInstance(SearchFilterActivity view,
      ApiService apiService) {
    return new SearchFilterPresenter(view, apiService);
  }
}
