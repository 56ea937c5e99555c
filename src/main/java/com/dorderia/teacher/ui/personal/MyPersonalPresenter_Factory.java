/*
 * Builds MyPersonalPresenter objects for Dagger from a MyFragment view provider and an ApiService
 * model provider. get reads both providers and passes them to newInstance. newInstance calls the
 * presenter constructor directly, and create wraps the providers in a new factory.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPersonalPresenter_Factory implements Factory<MyPersonalPresenter> {
  private final Provider<MyFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MyPersonalPresenter_Factory(Provider<MyFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyPersonalPresenter get() {
    // Each call produces a new presenter; the factory itself keeps nothing but the two providers.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MyPersonalPresenter_Factory create(Provider<MyFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    return new MyPersonalPresenter_Factory(viewProvider, modelProvider);
  }

  public static MyPersonalPresenter newInstance(MyFragment view, ApiService model) {
    return new MyPersonalPresenter(view, model);
  }
}
