/*
 * Dagger factory for LearningPeriodPresenter. It stores providers for the activity and ApiService,
 * and each get() resolves them and constructs a fresh presenter through newInstance. create is the
 * static entry point that wraps the two providers.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningPeriodPresenter_Factory implements Factory<LearningPeriodPresenter> {
  private final Provider<LearningPeriodActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public LearningPeriodPresenter_Factory(Provider<LearningPeriodActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearningPeriodPresenter get() {
    // Each call resolves the providers again and returns a new presenter instance.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static LearningPeriodPresenter_Factory create(
      Provider<LearningPeriodActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new LearningPeriodPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Direct construction path for callers that already hold the view and model.
   */
  public static LearningPeriodPresenter newInstance(LearningPeriodActivity view, ApiService model) {
    return new LearningPeriodPresenter(view, model);
  }
}
