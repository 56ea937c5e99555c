/*
 * Fills the injectable fields of an EvaluateActivity: the Android injector held by its
 * DaggerActivity base, and its EvaluatePresenter. Both providers are captured once at
 * construction, and each injectMembers call asks each provider for a value and writes the two
 * fields in turn.
 */
package com.dorderia.teacher.ui.support.fitness;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EvaluatePresenter> mPresenterProvider;

  public EvaluateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EvaluatePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EvaluatePresenter> mPresenterProvider) {
    return new EvaluateActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateActivity instance) {
    // The inherited injector field is written through the base class's own injector before the
    // activity's own presenter field.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EvaluateActivity instance, EvaluatePresenter mPresenter) {
    // A plain field write, so mPresenter cannot be private; the static form lets a caller set a
    // presenter it already holds, with no provider.
    instance.mPresenter = mPresenter;
  }
}
