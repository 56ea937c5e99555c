/*
 * Builds NotifyListPresenter instances from a NotifyListFragment view and an ApiService model.
 * get() pulls one value from each provider per call and passes them to the constructor through
 * newInstance.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyListPresenter_Factory implements Factory<NotifyListPresenter> {
  private final Provider<NotifyListFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public NotifyListPresenter_Factory(Provider<NotifyListFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotifyListPresenter get() {
    // Each call asks both providers again, so repeated calls can yield different presenters.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static NotifyListPresenter_Factory create(Provider<NotifyListFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    return new NotifyListPresenter_Factory(viewProvider, modelProvider);
  }

  /**
   * Lets callers that already hold a view and a model build a presenter without providers. The
   * arguments follow the constructor order: view, then model.
   */
  public static NotifyListPresenter newInstance(NotifyListFragment view, ApiService model) {
    return new NotifyListPresenter(view, model);
  }
}
