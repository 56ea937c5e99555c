/*
 * Dagger members injector for ChildActivitiesFragment. injectMembers first gives the fragment its
 * DispatchingAndroidInjector through the base fragment injector, then sets mPresenter from the
 * presenter provider.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildActivitiesFragment_MembersInjector implements MembersInjector<ChildActivitiesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChildActivitiesPresenter> mPresenterProvider;

  public ChildActivitiesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChildActivitiesPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildActivitiesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChildActivitiesPresenter> mPresenterProvider) {
    return new ChildActivitiesFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  // Base-class injection runs before the presenter is set. Both providers are queried on every
  // call, so whether one presenter is reused depends on how its provider is scoped.
  @Override
  public void injectMembers(ChildActivitiesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Assigns the field directly from this class, so mPresenter must stay visible within the
  // package; being static, it can also be called without an injector instance.
  public static void injectMPresenter(ChildActivitiesFragment instance,
      ChildActivitiesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
