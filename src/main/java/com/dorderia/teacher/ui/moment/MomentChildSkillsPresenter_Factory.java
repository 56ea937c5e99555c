/*
 * Produces MomentChildSkillsPresenter objects from a MomentChildSkillsActivity provider and an
 * ApiService provider, both fixed at construction. get reads each provider once and hands the
 * results to newInstance, which invokes the presenter constructor.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentChildSkillsPresenter_Factory implements Factory<MomentChildSkillsPresenter> {
  private final Provider<MomentChildSkillsActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MomentChildSkillsPresenter_Factory(Provider<MomentChildSkillsActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MomentChildSkillsPresenter get() {
    // There is no caching: every get returns a new presenter.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MomentChildSkillsPresenter_Factory create(
      Provider<MomentChildSkillsActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new MomentChildSkillsPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Usable without providers, for example when the activity and service are already built.
   */
  public static MomentChildSkillsPresenter newInstance(MomentChildSkillsActivity view,
      ApiService model) {
    return new MomentChildSkillsPresenter(view, model);
  }
}
