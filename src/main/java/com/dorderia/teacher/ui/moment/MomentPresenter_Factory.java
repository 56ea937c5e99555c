/*
 * Dagger Factory that builds a MomentPresenter each time get() is called, pulling the fragment and
 * the ApiService from their providers. create() only wraps the providers, so nothing is resolved
 * until a presenter is requested. newInstance() calls the constructor directly for callers that
 * already hold both objects.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentPresenter_Factory implements Factory<MomentPresenter> {
  private final Provider<MomentFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MomentPresenter_Factory(Provider<MomentFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MomentPresenter get() {
    // Both providers are queried on every call, so each get() yields a new presenter.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MomentPresenter_Factory create(Provider<MomentFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    return new MomentPresenter_Factory(viewProvider, modelProvider);
  }

  public static MomentPresenter newInstance(MomentFragment view, ApiService model) {
    return new MomentPresenter(view, model);
  }
}
