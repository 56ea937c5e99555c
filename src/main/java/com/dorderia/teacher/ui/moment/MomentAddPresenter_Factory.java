/*
 * Supplies MomentAddPresenter objects: get fetches a MomentAddActivity and an ApiService from the
 * providers stored by the constructor and calls newInstance with them.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentAddPresenter_Factory implements Factory<MomentAddPresenter> {
  private final Provider<MomentAddActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MomentAddPresenter_Factory(Provider<MomentAddActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MomentAddPresenter get() {
    // Each call returns a fresh presenter; the providers decide whether its view and model are
    // shared.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MomentAddPresenter_Factory create(Provider<MomentAddActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new MomentAddPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Bypasses the providers when both arguments are already at hand.
   */
  public static MomentAddPresenter newInstance(MomentAddActivity view, ApiService model) {
    return new MomentAddPresenter(view, model);
  }
}
