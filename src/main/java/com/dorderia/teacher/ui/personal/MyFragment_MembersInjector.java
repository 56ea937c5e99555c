/*
 * Fills MyFragment's injected members. injectMembers first gives the fragment a
 * DispatchingAndroidInjector through the DaggerFragment base injector, then sets mPresenter from
 * its provider. injectMPresenter writes the field directly, so mPresenter in MyFragment has to
 * stay non-private.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MyPersonalPresenter> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyPersonalPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyPersonalPresenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Base-class injection runs first, then the fragment's own presenter field is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyFragment instance, MyPersonalPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
