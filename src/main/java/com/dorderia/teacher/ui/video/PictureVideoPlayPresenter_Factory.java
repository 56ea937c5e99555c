/*
 * Supplies PictureVideoPlayPresenter for injection. On every call, get() asks the providers for a
 * VideoPlayActivity and an ApiService and builds a new presenter through newInstance. newInstance
 * can also be called directly with values that are already in hand.
 */
package com.dorderia.teacher.ui.video;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureVideoPlayPresenter_Factory implements Factory<PictureVideoPlayPresenter> {
  private final Provider<VideoPlayActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public PictureVideoPlayPresenter_Factory(Provider<VideoPlayActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PictureVideoPlayPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static PictureVideoPlayPresenter_Factory create(
      Provider<VideoPlayActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new PictureVideoPlayPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Passes the activity through as the view argument expected by the presenter's constructor.
   */
  public static PictureVideoPlayPresenter newInstance(VideoPlayActivity view, ApiService model) {
    return new PictureVideoPlayPresenter(view, model);
  }
}
