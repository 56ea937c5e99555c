/*
 * Fills the injected fields of a SettingsActivity: injectMembers pulls a value from each of two
 * providers, hands the Android injector to the shared activity injector and then assigns the
 * presenter. The providers are stored at construction and queried on each call.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingsPresenter> mPresenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsPresenter> mPresenterProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Each call reads both providers again, so a fresh or shared presenter results from how the
   * providers were bound.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the assignment can run without an injector instance; it writes mPresenter directly,
   * so that field must be package-visible.
   */
  public static void injectMPresenter(SettingsActivity instance, SettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
