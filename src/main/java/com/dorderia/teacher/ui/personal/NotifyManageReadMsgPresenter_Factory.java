/*
 * Builds NotifyManageReadMsgPresenter objects for Dagger. It uses a provider of the activity,
 * which serves as the view, and a provider of ApiService, which serves as the model. get()
 * resolves both providers and hands the results to newInstance, which calls the presenter
 * constructor with view then model.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyManageReadMsgPresenter_Factory
    implements Factory<NotifyManageReadMsgPresenter> {
  private final Provider<NotifyManageReadMsgActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public NotifyManageReadMsgPresenter_Factory(
      Provider<NotifyManageReadMsgActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotifyManageReadMsgPresenter get() {
    // Each call builds a new presenter, because this factory caches no instance.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static NotifyManageReadMsgPresenter_Factory create(
      Provider<NotifyManageReadMsgActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new NotifyManageReadMsgPresenter_Factory(viewProvider, modelProvider);
  }

  public static NotifyManageReadMsgPresenter newInstance(NotifyManageReadMsgActivity view,
      ApiService model) {
    return new NotifyManageReadMsgPresenter(view, model);
  }
}
