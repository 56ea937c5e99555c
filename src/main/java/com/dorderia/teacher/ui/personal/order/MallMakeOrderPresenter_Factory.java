/*
 * Builds MallMakeOrderPresenter objects for Dagger from two providers, one for the
 * MallMakeOrderActivity view and one for the ApiService model. get() reads both providers at call
 * time and passes them to newInstance, so each call yields a new presenter.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallMakeOrderPresenter_Factory implements Factory<MallMakeOrderPresenter> {
  private final Provider<MallMakeOrderActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MallMakeOrderPresenter_Factory(Provider<MallMakeOrderActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MallMakeOrderPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MallMakeOrderPresenter_Factory create(Provider<MallMakeOrderActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new MallMakeOrderPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Constructs the presenter from values already in hand, with no providers involved; get() also
   * goes through here.
   */
  public static MallMakeOrderPresenter newInstance(MallMakeOrderActivity view, ApiService model) {
    return new MallMakeOrderPresenter(view, model);
  }
}
