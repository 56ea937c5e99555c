/*
 * Builds NotifyManagePresenter objects for Dagger from a NotifyManageActivity view provider and an
 * ApiService model provider. get reads both providers and hands them to newInstance. newInstance
 * calls the presenter constructor directly, and create wraps the providers in a new factory.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifyManagePresenter_Factory implements Factory<NotifyManagePresenter> {
  private final Provider<NotifyManageActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public NotifyManagePresenter_Factory(Provider<NotifyManageActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotifyManagePresenter get() {
    // Each call reads both providers again and builds a new presenter; the factory holds no other
    // state.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static NotifyManagePresenter_Factory create(Provider<NotifyManageActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new NotifyManagePresenter_Factory(viewProvider, modelProvider);
  }

  public static NotifyManagePresenter newInstance(NotifyManageActivity view, ApiService model) {
    return new NotifyManagePresenter(view, model);
  }
}
