/*
 * Builds NotifyMsgPresenter from a NotifyMsgActivity provider and an ApiService provider; create
 * and newInstance offer the same construction statically.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMsgPresenter_Factory implements Factory<NotifyMsgPresenter> {
  private final Provider<NotifyMsgActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public NotifyMsgPresenter_Factory(Provider<NotifyMsgActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotifyMsgPresenter get() {
    // Each call takes fresh values from both providers and constructs a new presenter.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static NotifyMsgPresenter_Factory create(Provider<NotifyMsgActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new NotifyMsgPresenter_Factory(viewProvider, modelProvider);
  }

  public static NotifyMsgPresenter newInstance(NotifyMsgActivity view, ApiService model) {
    return new NotifyMsgPresenter(view, model);
  }
}
