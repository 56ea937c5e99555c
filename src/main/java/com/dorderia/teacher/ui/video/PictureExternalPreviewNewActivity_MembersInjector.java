/*
 * Fills the injectable fields of a PictureExternalPreviewNewActivity from two providers. The
 * Android injector is set first through the base activity's injector, and the presenter is set
 * after it. Each injectMembers call asks both providers for a value, so whether instances are
 * shared depends on their scoping.
 */
package com.dorderia.teacher.ui.video;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PictureExternalPreviewNewActivity_MembersInjector implements MembersInjector<PictureExternalPreviewNewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PictureExternalPreviewPresenter> mPresenterProvider;

  public PictureExternalPreviewNewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PictureExternalPreviewPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PictureExternalPreviewNewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PictureExternalPreviewPresenter> mPresenterProvider) {
    return new PictureExternalPreviewNewActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureExternalPreviewNewActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter comes from the provider on every call, so injecting twice can replace the
    // field with a different instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PictureExternalPreviewNewActivity instance, PictureExternalPreviewPresenter mPresenter) {
    // The activity field is written directly, which requires it to stay visible within this
    // package rather than private.
    instance.mPresenter = mPresenter;
  }
}
