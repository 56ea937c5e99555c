/*
 * Dagger member injector for ModifyPsdActivity. It holds providers for the Android injector and
 * for ModifyPsdPresenter, and injectMembers resolves each once per call. The Android injector goes
 * through the base activity's injector, and the presenter is then written into mPresenter.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ModifyPsdActivity_MembersInjector implements MembersInjector<ModifyPsdActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ModifyPsdPresenter> mPresenterProvider;

  public ModifyPsdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ModifyPsdPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPsdActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ModifyPsdPresenter> mPresenterProvider) {
    return new ModifyPsdActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPsdActivity instance) {
    // The base member is filled before the presenter, so the base activity's injection comes
    // first.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment to the package-visible mPresenter field, which ties this class to the
   * activity's package.
   */
  public static void injectMPresenter(ModifyPsdActivity instance, ModifyPsdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
