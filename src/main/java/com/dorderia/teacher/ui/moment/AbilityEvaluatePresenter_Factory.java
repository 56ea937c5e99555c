/*
 * Creates AbilityEvaluatePresenter instances: get pulls an AbilityEvaluateActivity and an
 * ApiService from the two providers fixed at construction. It passes them to newInstance, which
 * calls the presenter's injected constructor.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbilityEvaluatePresenter_Factory implements Factory<AbilityEvaluatePresenter> {
  private final Provider<AbilityEvaluateActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public AbilityEvaluatePresenter_Factory(Provider<AbilityEvaluateActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AbilityEvaluatePresenter get() {
    // The providers are read on every get, and newInstance always constructs, so each call yields
    // a new presenter.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static AbilityEvaluatePresenter_Factory create(
      Provider<AbilityEvaluateActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new AbilityEvaluatePresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Lets callers that already hold both objects skip the providers.
   */
  public static AbilityEvaluatePresenter newInstance(AbilityEvaluateActivity view, ApiService model) {
    return new AbilityEvaluatePresenter(view, model);
  }
}
