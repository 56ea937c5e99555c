/*
 * Sets up a TeacherTrainsActivity by writing two fields from providers stored at construction: the
 * DispatchingAndroidInjector kept in its DaggerActivity base, and its TeacherTrainsPresenter. On
 * each injectMembers call both providers are queried once, the base-class field is filled through
 * that class's own injector, and the presenter field is assigned last.
 */
package com.dorderia.teacher.ui.teachertrain;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TeacherTrainsActivity_MembersInjector implements MembersInjector<TeacherTrainsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TeacherTrainsPresenter> mPresenterProvider;

  public TeacherTrainsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TeacherTrainsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherTrainsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TeacherTrainsPresenter> mPresenterProvider) {
    return new TeacherTrainsActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherTrainsActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Because this assigns instance.mPresenter directly, the field must not be private; the method
   * is static and needs no injector object.
   */
  public static void injectMPresenter(TeacherTrainsActivity instance, TeacherTrainsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
