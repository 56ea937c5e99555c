/*
 * Makes AbilitySoresPresenter instances from an AbilitySoresActivity provider and an ApiService
 * provider stored at construction; get reads both and forwards them to newInstance.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbilitySoresPresenter_Factory implements Factory<AbilitySoresPresenter> {
  private final Provider<AbilitySoresActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public AbilitySoresPresenter_Factory(Provider<AbilitySoresActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AbilitySoresPresenter get() {
    // Each get builds a separate presenter; whether the activity and service are shared depends on
    // how the providers are scoped.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static AbilitySoresPresenter_Factory create(Provider<AbilitySoresActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new AbilitySoresPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Static path for callers that already hold both objects.
   */
  public static AbilitySoresPresenter newInstance(AbilitySoresActivity view, ApiService model) {
    return new AbilitySoresPresenter(view, model);
  }
}
