/*
 * Produces PublicNotifyPresenter instances: get asks the view and model providers for one value
 * each and hands both to the presenter constructor. create wraps the providers in a factory, and
 * newInstance builds a presenter directly from supplied values.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicNotifyPresenter_Factory implements Factory<PublicNotifyPresenter> {
  private final Provider<PublicNotifyActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public PublicNotifyPresenter_Factory(
      Provider<PublicNotifyActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicNotifyPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static PublicNotifyPresenter_Factory create(
      Provider<PublicNotifyActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new PublicNotifyPresenter_Factory(viewProvider, modelProvider);
  }

  public static PublicNotifyPresenter newInstance(PublicNotifyActivity view, ApiService model) {
    return new PublicNotifyPresenter(view, model);
  }
}
