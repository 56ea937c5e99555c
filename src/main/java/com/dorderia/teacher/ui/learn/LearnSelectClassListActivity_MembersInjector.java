/*
 * Lets Dagger fill the injected members of a LearnSelectClassListActivity. The component builds
 * this injector from two providers. On each injectMembers call the activity first goes through the
 * base activity's injector, then receives its presenter. The static injectMPresenter can set the
 * presenter alone, without the Android injector.
 */
package com.dorderia.teacher.ui.learn;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets a LearnSelectClassListActivity's Android injector first, then its presenter. Both values are fetched
 * from their providers on each injectMembers call.
 */
public final class LearnSelectClassListActivity_MembersInjector implements MembersInjector<LearnSelectClassListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Kept as a provider, so the presenter is looked up at injection time, not when this injector is
   * built.
   */
  private final Provider<LearnSelectClassPresenter> mPresenterProvider;

  public LearnSelectClassListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LearnSelectClassPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The factory the component calls. It does the same as the constructor.
   */
  public static MembersInjector<LearnSelectClassListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LearnSelectClassPresenter> mPresenterProvider) {
    return new LearnSelectClassListActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LearnSelectClassListActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Uses no provider: the presenter passed in is assigned as given.
   */
  public static void injectMPresenter(LearnSelectClassListActivity instance, LearnSelectClassPresenter mPresenter) {
    // This is a direct field assignment, so mPresenter must stay non-private and visible to this
    // package.
    instance.mPresenter = mPresenter;
  }
}
