/*
 * Supplies SelectTemplatesPresenter objects to the injection graph. Each get call reads the
 * current activity and ApiService from the providers and builds a fresh presenter through
 * newInstance; nothing is cached here. create returns a factory over the given providers, and
 * newInstance is a plain constructor call usable without a factory.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTemplatesPresenter_Factory implements Factory<SelectTemplatesPresenter> {
  private final Provider<SelectTemplatesActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public SelectTemplatesPresenter_Factory(Provider<SelectTemplatesActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectTemplatesPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static SelectTemplatesPresenter_Factory create(
      Provider<SelectTemplatesActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new SelectTemplatesPresenter_Factory(viewProvider, modelProvider);
  }

  public static SelectTemplatesPresenter newInstance(SelectTemplatesActivity view, ApiService model) {
    return new SelectTemplatesPresenter(view, model);
  }
}
