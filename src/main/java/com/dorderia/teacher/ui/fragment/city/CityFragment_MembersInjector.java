/*
 * Fills a CityFragment's injected fields through a Dagger MembersInjector. It keeps one provider
 * for the Android injector and one for the city presenter, and on each injection asks both for a
 * value and writes them into the fragment.
 */
package com.dorderia.teacher.ui.fragment.city;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CityFragment_MembersInjector implements MembersInjector<CityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CityPresenter> mCityPresenterProvider;

  public CityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CityPresenter> mCityPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mCityPresenterProvider = mCityPresenterProvider;
  }

  public static MembersInjector<CityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CityPresenter> mCityPresenterProvider) {
    return new CityFragment_MembersInjector(androidInjectorProvider, mCityPresenterProvider);
  }

  @Override
  public void injectMembers(CityFragment instance) {
    // The base fragment's androidInjector is set before the presenter field, so superclass members
    // are filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMCityPresenter(instance, mCityPresenterProvider.get());
  }

  /**
   * Static, so other injection code can set the presenter directly. It assigns mCityPresenter by
   * direct field access, so that field must stay visible to this package.
   */
  public static void injectMCityPresenter(CityFragment instance, CityPresenter mCityPresenter) {
    instance.mCityPresenter = mCityPresenter;
  }
}
