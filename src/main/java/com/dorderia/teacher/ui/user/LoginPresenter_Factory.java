/*
 * Creates LoginPresenter objects by pulling a LoginActivity and an ApiService from their providers
 * on each get() call and passing both to newInstance, which runs the presenter's injectable
 * constructor. create stores the two providers in a new factory without reading them.
 */
package com.dorderia.teacher.ui.user;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public LoginPresenter_Factory(Provider<LoginActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new LoginPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Usable directly when both arguments are already at hand.
   */
  public static LoginPresenter newInstance(LoginActivity view, ApiService service) {
    return new LoginPresenter(view, service);
  }
}
