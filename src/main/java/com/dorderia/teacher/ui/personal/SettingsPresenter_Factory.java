/*
 * Makes SettingsPresenter instances: get pulls one activity and one ApiService from the providers
 * and passes them to the presenter constructor. create wraps providers into a factory, and
 * newInstance constructs a presenter from values already resolved.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public SettingsPresenter_Factory(
      Provider<SettingsActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<SettingsActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new SettingsPresenter_Factory(viewProvider, modelProvider);
  }

  public static SettingsPresenter newInstance(SettingsActivity view, ApiService model) {
    return new SettingsPresenter(view, model);
  }
}
