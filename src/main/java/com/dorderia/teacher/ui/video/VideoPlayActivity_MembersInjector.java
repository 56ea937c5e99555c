/*
 * Fills the injectable fields of a VideoPlayActivity from two providers. The Android injector is
 * set first through the base activity's injector, then the PictureVideoPlayPresenter. Each
 * injectMembers call asks both providers for a value, so scoping decides whether instances are
 * shared.
 */
package com.dorderia.teacher.ui.video;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PictureVideoPlayPresenter> mPresenterProvider;

  public VideoPlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PictureVideoPlayPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PictureVideoPlayPresenter> mPresenterProvider) {
    return new VideoPlayActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base injector so that the subclass field is filled last. A new provider value
    // is taken on each call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      VideoPlayActivity instance, PictureVideoPlayPresenter mPresenter) {
    // The field is assigned directly, so it must remain visible within this package.
    instance.mPresenter = mPresenter;
  }
}
