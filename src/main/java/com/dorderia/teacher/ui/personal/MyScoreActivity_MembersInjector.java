/*
 * Fills MyScoreActivity's injected members. injectMembers first gives the activity a
 * DispatchingAndroidInjector through the DaggerActivity base injector, then sets mPresenter from
 * its provider. injectMPresenter writes the field directly, so that field in MyScoreActivity has
 * to stay non-private.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyScoreActivity_MembersInjector implements MembersInjector<MyScoreActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MyScorePresenter> mPresenterProvider;

  public MyScoreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyScorePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyScoreActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyScorePresenter> mPresenterProvider) {
    return new MyScoreActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyScoreActivity instance) {
    // Base-class injection runs before the activity's own presenter field is set.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyScoreActivity instance, MyScorePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
