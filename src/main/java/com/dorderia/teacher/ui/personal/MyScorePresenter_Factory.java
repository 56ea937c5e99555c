/*
 * Builds MyScorePresenter objects for Dagger from a MyScoreActivity view provider and an
 * ApiService model provider. get reads both providers and passes them to newInstance. newInstance
 * calls the presenter constructor directly, and create wraps the providers in a new factory.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyScorePresenter_Factory implements Factory<MyScorePresenter> {
  private final Provider<MyScoreActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public MyScorePresenter_Factory(Provider<MyScoreActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyScorePresenter get() {
    // Each call produces a new presenter; nothing is cached between calls.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static MyScorePresenter_Factory create(Provider<MyScoreActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new MyScorePresenter_Factory(viewProvider, modelProvider);
  }

  public static MyScorePresenter newInstance(MyScoreActivity view, ApiService model) {
    return new MyScorePresenter(view, model);
  }
}
