/*
 * Builds ModifyPsdPresenter objects for Dagger from two providers: one for the ModifyPsdActivity
 * view and one for the ApiService model. create wraps the providers in a factory, and get reads
 * both providers and hands them to newInstance. newInstance calls the presenter constructor
 * directly, so both paths construct the presenter the same way.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyPsdPresenter_Factory implements Factory<ModifyPsdPresenter> {
  private final Provider<ModifyPsdActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public ModifyPsdPresenter_Factory(Provider<ModifyPsdActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyPsdPresenter get() {
    // No result is cached; every call builds a new presenter from whatever the providers return
    // now.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static ModifyPsdPresenter_Factory create(Provider<ModifyPsdActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new ModifyPsdPresenter_Factory(viewProvider, modelProvider);
  }

  public static ModifyPsdPresenter newInstance(ModifyPsdActivity view, ApiService model) {
    return new ModifyPsdPresenter(view, model);
  }
}
