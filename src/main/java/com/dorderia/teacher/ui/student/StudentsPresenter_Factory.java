package com.dorderia.teacher.ui.student;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StudentsPresenter from the activity and ApiService, asking both providers on each
 * get(), so every call returns a new presenter.
 */
public final class StudentsPresenter_Factory implements Factory<StudentsPresenter> {
  private final Provider<StudentsActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public StudentsPresenter_Factory(
      Provider<StudentsActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentsPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static StudentsPresenter_Factory create(
      Provider<StudentsActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new StudentsPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static StudentsPresenter newInstance(StudentsActivity view, ApiService model) {
    return new StudentsPresenter(view, model);
  }
}
