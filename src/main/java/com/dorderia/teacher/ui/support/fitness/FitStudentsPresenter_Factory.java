/*
 * Supplies FitStudentsPresenter objects by asking a FitStudentsActivity provider and an ApiService
 * provider for one value each on every get() call. Both values go to newInstance, which calls the
 * presenter's two-argument constructor; create is a static wrapper around the constructor.
 */
package com.dorderia.teacher.ui.support.fitness;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitStudentsPresenter_Factory implements Factory<FitStudentsPresenter> {
  private final Provider<FitStudentsActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public FitStudentsPresenter_Factory(Provider<FitStudentsActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FitStudentsPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static FitStudentsPresenter_Factory create(Provider<FitStudentsActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new FitStudentsPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Lets callers that already have both objects build the presenter without any provider.
   */
  public static FitStudentsPresenter newInstance(FitStudentsActivity view, ApiService service) {
    return new FitStudentsPresenter(view, service);
  }
}
