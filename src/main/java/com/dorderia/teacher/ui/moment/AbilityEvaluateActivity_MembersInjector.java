/*
 * Fills the injectable fields of an AbilityEvaluateActivity. injectMembers reads one
 * DispatchingAndroidInjector and one AbilityEvaluatePresenter from the providers held since
 * construction. It hands the first to the base activity's injector and writes the second into
 * mPresenter. create is a static shorthand for the constructor.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbilityEvaluateActivity_MembersInjector implements MembersInjector<AbilityEvaluateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AbilityEvaluatePresenter> mPresenterProvider;

  public AbilityEvaluateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AbilityEvaluatePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbilityEvaluateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AbilityEvaluatePresenter> mPresenterProvider) {
    return new AbilityEvaluateActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AbilityEvaluateActivity instance) {
    // The base-class field is set first, then the presenter; each call reads both providers
    // afresh.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AbilityEvaluateActivity instance,
      AbilityEvaluatePresenter mPresenter) {
    // This is a direct field write from another class, so mPresenter on the activity must not be
    // private.
    instance.mPresenter = mPresenter;
  }
}
