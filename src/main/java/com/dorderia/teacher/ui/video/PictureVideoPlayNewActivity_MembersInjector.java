/*
 * Dagger members injector for PictureVideoPlayNewActivity. injectMembers first fills the base
 * DaggerActivity's Android injector and then the presenter field, pulling a fresh value from each
 * Provider on every call.
 */
package com.dorderia.teacher.ui.video;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PictureVideoPlayNewActivity_MembersInjector implements MembersInjector<PictureVideoPlayNewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PictureVideoPlayPresenter> mPresenterProvider;

  public PictureVideoPlayNewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PictureVideoPlayPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by generated component code instead of the constructor.
   */
  public static MembersInjector<PictureVideoPlayNewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PictureVideoPlayPresenter> mPresenterProvider) {
    return new PictureVideoPlayNewActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureVideoPlayNewActivity instance) {
    // Base-class fields are injected before the subclass's own presenter field.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private mPresenter field directly, so the field must not be private.
   */
  public static void injectMPresenter(PictureVideoPlayNewActivity instance,
      PictureVideoPlayPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
