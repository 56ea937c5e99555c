/*
 * Builds OrderDetailPresenter objects for Dagger from a provider of the OrderDetailActivity view
 * and one of ApiService. get() reads both providers at each call and constructs a new presenter
 * through newInstance, so no instance is cached here.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<OrderDetailActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new OrderDetailPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Direct constructor path used by get(); callers already holding a view and model can use it
   * without providers.
   */
  public static OrderDetailPresenter newInstance(OrderDetailActivity view, ApiService model) {
    return new OrderDetailPresenter(view, model);
  }
}
