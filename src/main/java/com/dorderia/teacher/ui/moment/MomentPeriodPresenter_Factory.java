/*
 * Creates MomentPeriodPresenter objects: get takes a MomentPeriodFragment and an ApiService from
 * the stored providers and forwards them to newInstance, which calls the constructor.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentPeriodPresenter_Factory implements Factory<MomentPeriodPresenter> {
  private final Provider<MomentPeriodFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MomentPeriodPresenter_Factory(Provider<MomentPeriodFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MomentPeriodPresenter get() {
    // Returns a distinct presenter on each call, since newInstance always constructs one.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  /**
   * A static alternative to the constructor, taking the same two providers.
   */
  public static MomentPeriodPresenter_Factory create(Provider<MomentPeriodFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    return new MomentPeriodPresenter_Factory(viewProvider, modelProvider);
  }

  public static MomentPeriodPresenter newInstance(MomentPeriodFragment view, ApiService model) {
    return new MomentPeriodPresenter(view, model);
  }
}
