/*
 * Produces TeacherTrainsPresenter objects from a TeacherTrainsActivity provider and an ApiService
 * provider. Every get() call requests a fresh value from both providers and forwards them to
 * newInstance, which invokes the presenter's constructor; create just stores the two providers in
 * a new factory.
 */
package com.dorderia.teacher.ui.teachertrain;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherTrainsPresenter_Factory implements Factory<TeacherTrainsPresenter> {
  private final Provider<TeacherTrainsActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public TeacherTrainsPresenter_Factory(Provider<TeacherTrainsActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeacherTrainsPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static TeacherTrainsPresenter_Factory create(Provider<TeacherTrainsActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new TeacherTrainsPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Builds a presenter straight from a view and a service, skipping the providers.
   */
  public static TeacherTrainsPresenter newInstance(TeacherTrainsActivity view, ApiService service) {
    return new TeacherTrainsPresenter(view, service);
  }
}
