/*
 * Lets Dagger fill the injected members of a LearnProcessReportActivity. The component builds this
 * injector from two providers. Each injectMembers call hands the activity to the base activity's
 * injector and then assigns its presenter. injectMPresenter is public and static, so the presenter
 * can also be set on its own.
 */
package com.dorderia.teacher.ui.learn;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets a LearnProcessReportActivity's Android injector first, then its presenter. Both values are fetched
 * from their providers on each injectMembers call.
 */
public final class LearnProcessReportActivity_MembersInjector implements MembersInjector<LearnProcessReportActivity> {
  /**
   * Keeps providers rather than values, so each get may hand back a different instance if the
   * provider creates new ones.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LearnProcessPresenter> mPresenterProvider;

  public LearnProcessReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LearnProcessPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The factory the component calls. It only wraps the two providers, exactly as the constructor
   * does.
   */
  public static MembersInjector<LearnProcessReportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LearnProcessPresenter> mPresenterProvider) {
    return new LearnProcessReportActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LearnProcessReportActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Needs no provider: it assigns whatever presenter it is given.
   */
  public static void injectMPresenter(LearnProcessReportActivity instance, LearnProcessPresenter mPresenter) {
    // This is a direct field assignment, so mPresenter must stay non-private and visible to this
    // package.
    instance.mPresenter = mPresenter;
  }
}
