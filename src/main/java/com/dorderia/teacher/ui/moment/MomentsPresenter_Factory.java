/*
 * Builds MomentsPresenter instances from a provider of the activity and a provider of the
 * ApiService. get() pulls a value from each provider on every call and hands both to newInstance,
 * while create() and newInstance() let callers build the factory or a presenter directly.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentsPresenter_Factory implements Factory<MomentsPresenter> {
  private final Provider<MomentsActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MomentsPresenter_Factory(
      Provider<MomentsActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MomentsPresenter get() {
    // Each call asks both providers anew, so whether the same activity or service is reused
    // depends on how those providers are scoped.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MomentsPresenter_Factory create(
      Provider<MomentsActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new MomentsPresenter_Factory(viewProvider, modelProvider);
  }

  public static MomentsPresenter newInstance(MomentsActivity view, ApiService apiService) {
    return new MomentsPresenter(view, apiService);
  }
}
