/*
 * Lets Dagger fill the injected members of a MomentChildSkillsActivity. The component creates this
 * injector from two providers. Each injectMembers call passes the activity through the base
 * activity's injector and then sets its presenter. The public static injectMPresenter allows the
 * presenter to be set without touching the Android injector.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets a MomentChildSkillsActivity's Android injector first, then its presenter. Both values are fetched
 * from their providers on each injectMembers call.
 */
public final class MomentChildSkillsActivity_MembersInjector implements MembersInjector<MomentChildSkillsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * A provider rather than an instance, so the presenter is fetched only when an activity is
   * injected.
   */
  private final Provider<MomentChildSkillsPresenter> mPresenterProvider;

  public MomentChildSkillsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentChildSkillsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The factory the component calls. It is equivalent to calling the constructor.
   */
  public static MembersInjector<MomentChildSkillsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentChildSkillsPresenter> mPresenterProvider) {
    return new MomentChildSkillsActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MomentChildSkillsActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Takes no provider: the given presenter is stored as it is.
   */
  public static void injectMPresenter(MomentChildSkillsActivity instance, MomentChildSkillsPresenter mPresenter) {
    // This is a direct field assignment, so mPresenter must stay non-private and visible to this
    // package.
    instance.mPresenter = mPresenter;
  }
}
