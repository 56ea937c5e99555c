/*
 * Builds EvaluatePresenter objects from two providers, one for the EvaluateActivity view and one
 * for ApiService. get() pulls a value from each provider on every call and hands both to
 * newInstance, which runs the presenter's constructor; create only wraps the providers.
 */
package com.dorderia.teacher.ui.support.fitness;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final Provider<EvaluateActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public EvaluatePresenter_Factory(Provider<EvaluateActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluatePresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static EvaluatePresenter_Factory create(Provider<EvaluateActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new EvaluatePresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Callable directly when view and service are already at hand.
   */
  public static EvaluatePresenter newInstance(EvaluateActivity view, ApiService service) {
    return new EvaluatePresenter(view, service);
  }
}
