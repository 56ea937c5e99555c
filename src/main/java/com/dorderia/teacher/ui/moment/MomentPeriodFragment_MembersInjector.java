/*
 * Injects a MomentPeriodFragment: the two providers handed to the constructor yield a
 * DispatchingAndroidInjector and a MomentPeriodPresenter. The injector is written to the base
 * fragment via DaggerFragment_MembersInjector, and the presenter is written to mPresenter.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MomentPeriodFragment_MembersInjector implements MembersInjector<MomentPeriodFragment> {
  /**
   * It is read anew on each injectMembers call, and its value never lands in a field of this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MomentPeriodPresenter> mPresenterProvider;

  public MomentPeriodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentPeriodPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MomentPeriodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentPeriodPresenter> mPresenterProvider) {
    return new MomentPeriodFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MomentPeriodFragment instance) {
    // The base-class injection happens before the presenter is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MomentPeriodFragment instance,
      MomentPeriodPresenter mPresenter) {
    // Assignment from another class means mPresenter cannot be private on MomentPeriodFragment; no
    // null check is made.
    instance.mPresenter = mPresenter;
  }
}
