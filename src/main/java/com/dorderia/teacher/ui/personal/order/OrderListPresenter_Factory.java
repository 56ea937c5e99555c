/*
 * Builds OrderListPresenter instances for Dagger from a provider of the activity and a provider of
 * ApiService. get() asks both providers on every call and passes the results to newInstance, which
 * calls the presenter's @Inject constructor, so each get() returns a new presenter.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public OrderListPresenter_Factory(
      Provider<OrderListActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static OrderListPresenter_Factory create(
      Provider<OrderListActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new OrderListPresenter_Factory(viewProvider, modelProvider);
  }

  public static OrderListPresenter newInstance(OrderListActivity view, ApiService model) {
    return new OrderListPresenter(view, model);
  }
}
