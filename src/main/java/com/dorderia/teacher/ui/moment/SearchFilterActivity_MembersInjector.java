/*
 * Fills the injectable fields of a SearchFilterActivity. injectMembers first hands the activity
 * the dispatching Android injector through DaggerActivity_MembersInjector, then fetches a
 * SearchFilterPresenter from its provider and stores it in the activity's mPresenter field.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchFilterActivity_MembersInjector implements MembersInjector<SearchFilterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchFilterPresenter> mPresenterProvider;

  public SearchFilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchFilterPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchFilterPresenter> mPresenterProvider) {
    return new SearchFilterActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFilterActivity instance) {
    // The base activity's injector field is set before the presenter, following the order
    // injectMembers lays out.
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchFilterActivity instance,
      SearchFilterPresenter mPresenter) {
    // The field is assigned directly, so mPresenter must stay accessible from this package or this
    // assignment no longer compiles.
    instance.mPresenter = mPresenter;
  }
}
