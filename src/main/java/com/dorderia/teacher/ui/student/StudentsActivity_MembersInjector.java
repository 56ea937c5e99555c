/*
 * Supplies a StudentsActivity with its Dagger dependencies by holding the two providers given at
 * construction. injectMembers pulls one Android injector and one StudentsPresenter from them and
 * writes both into the activity. The Android injector goes in first, through the base activity's
 * injector helper, and the presenter second.
 */
package com.dorderia.teacher.ui.student;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StudentsActivity_MembersInjector implements MembersInjector<StudentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StudentsPresenter> mPresenterProvider;

  public StudentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StudentsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StudentsPresenter> mPresenterProvider) {
    return new StudentsActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentsActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter on StudentsActivity cannot be private. Being static,
   * it also lets a caller inject a ready presenter without any provider.
   */
  public static void injectMPresenter(StudentsActivity instance, StudentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
