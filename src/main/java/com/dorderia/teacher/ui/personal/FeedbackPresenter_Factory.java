/*
 * Dagger factory for FeedbackPresenter. It keeps providers for the activity and ApiService, and
 * each get() resolves both and builds a new presenter through newInstance, so every call returns a
 * separate instance.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public FeedbackPresenter_Factory(Provider<FeedbackActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Both providers are resolved on every get(), not when the factory is built.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<FeedbackActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new FeedbackPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Builds the presenter directly from ready values, without going through any provider.
   */
  public static FeedbackPresenter newInstance(FeedbackActivity view, ApiService model) {
    return new FeedbackPresenter(view, model);
  }
}
