/*
 * Builds SelectClassListPresenter from a provider for SelectClassListActivity and one for
 * ApiService. get passes fresh values from both providers to newInstance, so every call returns a
 * new presenter. create wraps the providers in a factory, while newInstance builds a presenter
 * from arguments already in hand.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectClassListPresenter_Factory implements Factory<SelectClassListPresenter> {
  private final Provider<SelectClassListActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public SelectClassListPresenter_Factory(Provider<SelectClassListActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectClassListPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static SelectClassListPresenter_Factory create(
      Provider<SelectClassListActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new SelectClassListPresenter_Factory(viewProvider, modelProvider);
  }

  public static SelectClassListPresenter newInstance(SelectClassListActivity view, ApiService model) {
    return new SelectClassListPresenter(view, model);
  }
}
