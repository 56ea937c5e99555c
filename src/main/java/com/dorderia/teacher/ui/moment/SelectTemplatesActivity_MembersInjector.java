/*
 * Injects a SelectTemplatesActivity's fields. injectMembers sets the inherited Android injector
 * through the base activity's helper, then writes a SelectTemplatesPresenter into the activity's
 * mPresenter field. Both values are fetched from the providers at injection time, not when this
 * object is built. create wraps the constructor, and injectMPresenter can set the presenter on its
 * own.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectTemplatesActivity_MembersInjector implements MembersInjector<SelectTemplatesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SelectTemplatesPresenter> mPresenterProvider;

  public SelectTemplatesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectTemplatesPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTemplatesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectTemplatesPresenter> mPresenterProvider) {
    return new SelectTemplatesActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTemplatesActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SelectTemplatesActivity instance,
      SelectTemplatesPresenter mPresenter) {
    // Writes the field directly, so mPresenter must be visible to this package and cannot be
    // private.
    instance.mPresenter = mPresenter;
  }
}
