/*
 * Creates PublicScopePresenter instances: get takes one activity and one ApiService from the held
 * providers and passes them to the presenter constructor. create builds the factory around
 * providers, while newInstance skips providers and uses ready values.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicScopePresenter_Factory implements Factory<PublicScopePresenter> {
  private final Provider<PublicScopeActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public PublicScopePresenter_Factory(
      Provider<PublicScopeActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicScopePresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static PublicScopePresenter_Factory create(
      Provider<PublicScopeActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new PublicScopePresenter_Factory(viewProvider, modelProvider);
  }

  public static PublicScopePresenter newInstance(PublicScopeActivity view, ApiService model) {
    return new PublicScopePresenter(view, model);
  }
}
