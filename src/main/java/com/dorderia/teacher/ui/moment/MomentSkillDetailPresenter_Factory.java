/*
 * Dagger Factory for MomentSkillDetailPresenter, wired with the skill detail activity as its view
 * and ApiService as its model. get() reads both providers on each call and builds a new presenter
 * through newInstance. create() only stores the providers, so nothing is resolved until a
 * presenter is requested.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentSkillDetailPresenter_Factory implements Factory<MomentSkillDetailPresenter> {
  private final Provider<MomentSkillDetailActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MomentSkillDetailPresenter_Factory(Provider<MomentSkillDetailActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MomentSkillDetailPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MomentSkillDetailPresenter_Factory create(
      Provider<MomentSkillDetailActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new MomentSkillDetailPresenter_Factory(viewProvider, modelProvider);
  }

  public static MomentSkillDetailPresenter newInstance(MomentSkillDetailActivity view,
      ApiService model) {
    // Bypasses the providers and calls the constructor with the given view and model.
    return new MomentSkillDetailPresenter(view, model);
  }
}
