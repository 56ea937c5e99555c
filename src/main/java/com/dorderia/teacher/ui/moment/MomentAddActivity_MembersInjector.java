/*
 * Populates a MomentAddActivity after creation. injectMembers fetches a DispatchingAndroidInjector
 * and a MomentAddPresenter from the providers captured by the constructor. The first goes to the
 * base activity's field through DaggerActivity_MembersInjector, the second into mPresenter via
 * injectMPresenter.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MomentAddActivity_MembersInjector implements MembersInjector<MomentAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MomentAddPresenter> mPresenterProvider;

  public MomentAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentAddPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory equivalent to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<MomentAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MomentAddPresenter> mPresenterProvider) {
    return new MomentAddActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MomentAddActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MomentAddActivity instance,
      MomentAddPresenter mPresenter) {
    // mPresenter must be at least package-visible on MomentAddActivity, since it is assigned from
    // this class.
    instance.mPresenter = mPresenter;
  }
}
