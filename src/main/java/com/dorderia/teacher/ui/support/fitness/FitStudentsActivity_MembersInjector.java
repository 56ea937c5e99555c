/*
 * Injects a FitStudentsActivity with two values taken from providers held since construction: the
 * DispatchingAndroidInjector that its DaggerActivity base class stores, and the
 * FitStudentsPresenter the screen uses. injectMembers reads each provider once per call, filling
 * the base-class field first and then the activity's own presenter field.
 */
package com.dorderia.teacher.ui.support.fitness;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FitStudentsActivity_MembersInjector implements MembersInjector<FitStudentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FitStudentsPresenter> mPresenterProvider;

  public FitStudentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FitStudentsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FitStudentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FitStudentsPresenter> mPresenterProvider) {
    return new FitStudentsActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FitStudentsActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter has to be visible from this package; being static, it
   * needs no injector instance.
   */
  public static void injectMPresenter(FitStudentsActivity instance, FitStudentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
