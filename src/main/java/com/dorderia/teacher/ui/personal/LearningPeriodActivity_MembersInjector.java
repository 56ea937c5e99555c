/*
 * Dagger member injector for LearningPeriodActivity. It holds a provider for the Android injector
 * and one for LearningPeriodPresenter. injectMembers resolves both, passes the Android injector to
 * the base activity's injector, then writes the presenter into mPresenter. create only wraps the
 * two providers in a new injector.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LearningPeriodActivity_MembersInjector implements MembersInjector<LearningPeriodActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LearningPeriodPresenter> mPresenterProvider;

  public LearningPeriodActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LearningPeriodPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearningPeriodActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LearningPeriodPresenter> mPresenterProvider) {
    return new LearningPeriodActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LearningPeriodActivity instance) {
    // The base activity's member is set before the subclass field, so base setup is in place
    // first.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible mPresenter field directly, so this class must stay in the
   * activity's package.
   */
  public static void injectMPresenter(LearningPeriodActivity instance,
      LearningPeriodPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
