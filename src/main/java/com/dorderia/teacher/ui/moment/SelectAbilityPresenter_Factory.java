/*
 * Builds SelectAbilityPresenter from a provider for the view and one for ApiService. get calls
 * newInstance with fresh values from both providers, so every call makes a new presenter. create
 * wraps the two providers in a factory, and newInstance builds a presenter directly from given
 * arguments.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAbilityPresenter_Factory implements Factory<SelectAbilityPresenter> {
  private final Provider<SelectAbilityListActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public SelectAbilityPresenter_Factory(Provider<SelectAbilityListActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectAbilityPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static SelectAbilityPresenter_Factory create(
      Provider<SelectAbilityListActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new SelectAbilityPresenter_Factory(viewProvider, modelProvider);
  }

  public static SelectAbilityPresenter newInstance(SelectAbilityListActivity view, ApiService model) {
    return new SelectAbilityPresenter(view, model);
  }
}
