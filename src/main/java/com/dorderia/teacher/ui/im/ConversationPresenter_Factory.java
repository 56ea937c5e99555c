/*
 * Builds ConversationPresenter instances from a provider of the fragment and a provider of
 * ApiService. get takes one value from each provider and passes them to newInstance, so each call
 * to get creates a new presenter. create and the constructor only store the providers.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final Provider<ConversationFragment> viewProvider;

  private final Provider<ApiService> modelProvider;

  public ConversationPresenter_Factory(Provider<ConversationFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConversationPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static ConversationPresenter_Factory create(Provider<ConversationFragment> viewProvider,
      Provider<ApiService> modelProvider) {
    return new ConversationPresenter_Factory(viewProvider, modelProvider);
  }

  public static ConversationPresenter newInstance(ConversationFragment view, ApiService mModel) {
    return new ConversationPresenter(view, mModel);
  }
}
