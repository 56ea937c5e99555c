/*
 * Dagger members injector for ChildActivitiesPublicActivity. injectMembers stores a
 * DispatchingAndroidInjector on the activity through the base activity injector, then assigns
 * mPresenter from the presenter provider.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildActivitiesPublicActivity_MembersInjector implements MembersInjector<ChildActivitiesPublicActivity> {
  // Read once per injectMembers call; its value goes to the base activity injector, not to a field
  // of this subclass.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChildActivitiesPublicPresenter> mPresenterProvider;

  public ChildActivitiesPublicActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChildActivitiesPublicPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildActivitiesPublicActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChildActivitiesPublicPresenter> mPresenterProvider) {
    return new ChildActivitiesPublicActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  // The base activity's field is filled before the presenter. Each call takes fresh values from
  // both providers, so injecting twice may assign a different presenter.
  @Override
  public void injectMembers(ChildActivitiesPublicActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Direct field write from a separate class, so mPresenter cannot be private.
  public static void injectMPresenter(ChildActivitiesPublicActivity instance,
      ChildActivitiesPublicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
