/*
 * Builds PictureExternalPreviewPresenter instances for injection. Each get() pulls an activity and
 * an ApiService from its providers and passes them to the presenter's constructor through
 * newInstance. create wraps the two providers, and newInstance builds a presenter directly from
 * values that are already in hand.
 */
package com.dorderia.teacher.ui.video;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureExternalPreviewPresenter_Factory implements Factory<PictureExternalPreviewPresenter> {
  private final Provider<PictureExternalPreviewNewActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public PictureExternalPreviewPresenter_Factory(
      Provider<PictureExternalPreviewNewActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PictureExternalPreviewPresenter get() {
    // No caching happens here, so each call yields a new presenter around whatever the providers
    // return.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static PictureExternalPreviewPresenter_Factory create(
      Provider<PictureExternalPreviewNewActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new PictureExternalPreviewPresenter_Factory(viewProvider, modelProvider);
  }

  public static PictureExternalPreviewPresenter newInstance(PictureExternalPreviewNewActivity view,
      ApiService model) {
    return new PictureExternalPreviewPresenter(view, model);
  }
}
