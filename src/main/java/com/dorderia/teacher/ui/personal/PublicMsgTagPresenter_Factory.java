/*
 * Supplies PublicMsgTagPresenter instances: get pulls one activity and one ApiService from the
 * held providers and passes them to the presenter constructor. create builds the factory from
 * providers, while newInstance builds a presenter from values already at hand.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicMsgTagPresenter_Factory implements Factory<PublicMsgTagPresenter> {
  private final Provider<PublicMsgTagActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public PublicMsgTagPresenter_Factory(
      Provider<PublicMsgTagActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicMsgTagPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static PublicMsgTagPresenter_Factory create(
      Provider<PublicMsgTagActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new PublicMsgTagPresenter_Factory(viewProvider, modelProvider);
  }

  public static PublicMsgTagPresenter newInstance(PublicMsgTagActivity view, ApiService model) {
    return new PublicMsgTagPresenter(view, model);
  }
}
