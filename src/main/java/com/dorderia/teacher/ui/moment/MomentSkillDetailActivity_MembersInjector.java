/*
 * Dagger MembersInjector for MomentSkillDetailActivity. injectMembers fills fields on an activity
 * that already exists: first the Android injector used by the DaggerActivity base, then the
 * mPresenter field. Each call asks both providers again, so one injector can serve several
 * activity instances. The static helper writes the field directly from this class, so mPresenter
 * cannot be private.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MomentSkillDetailActivity_MembersInjector implements MembersInjector<MomentSkillDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MomentSkillDetailPresenter> mPresenterProvider;

  public MomentSkillDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentSkillDetailPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MomentSkillDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentSkillDetailPresenter> mPresenterProvider) {
    return new MomentSkillDetailActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MomentSkillDetailActivity instance) {
    // The base class's injector field is set first, then this activity's own presenter field.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MomentSkillDetailActivity instance,
      MomentSkillDetailPresenter mPresenter) {
    // Plain assignment that overwrites any presenter already in the field.
    instance.mPresenter = mPresenter;
  }
}
