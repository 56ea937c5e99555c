/*
 * Builds NotifyMsgDetailPresenter from a view provider and an ApiService provider; the static
 * create and newInstance methods give the same construction without holding an instance.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMsgDetailPresenter_Factory implements Factory<NotifyMsgDetailPresenter> {
  private final Provider<NotifyMsgDetailActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public NotifyMsgDetailPresenter_Factory(Provider<NotifyMsgDetailActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotifyMsgDetailPresenter get() {
    // Each call takes fresh values from both providers and constructs a new presenter, so no
    // instance is cached here.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static NotifyMsgDetailPresenter_Factory create(
      Provider<NotifyMsgDetailActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new NotifyMsgDetailPresenter_Factory(viewProvider, modelProvider);
  }

  public static NotifyMsgDetailPresenter newInstance(NotifyMsgDetailActivity view,
      ApiService model) {
    return new NotifyMsgDetailPresenter(view, model);
  }
}
