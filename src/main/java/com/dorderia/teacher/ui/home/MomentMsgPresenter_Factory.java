/*
 * Builds MomentMsgPresenter instances for Dagger. On each call, get pulls a MomentMsgActivity and
 * an ApiService from the two providers and passes them to newInstance. The static create and
 * newInstance let other injection code build a factory or a presenter directly.
 */
package com.dorderia.teacher.ui.home;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentMsgPresenter_Factory implements Factory<MomentMsgPresenter> {
  private final Provider<MomentMsgActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MomentMsgPresenter_Factory(Provider<MomentMsgActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MomentMsgPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MomentMsgPresenter_Factory create(Provider<MomentMsgActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new MomentMsgPresenter_Factory(viewProvider, modelProvider);
  }

  public static MomentMsgPresenter newInstance(MomentMsgActivity view, ApiService model) {
    return new MomentMsgPresenter(view, model);
  }
}
