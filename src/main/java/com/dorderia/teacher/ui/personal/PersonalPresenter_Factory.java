/*
 * Builds PersonalPresenter instances for the dependency graph: get asks the view provider and the
 * model provider for one value each and passes both to the presenter constructor. create wraps the
 * providers, and newInstance takes ready values and skips the providers.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<PersonalInfoActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public PersonalPresenter_Factory(
      Provider<PersonalInfoActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static PersonalPresenter_Factory create(
      Provider<PersonalInfoActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new PersonalPresenter_Factory(viewProvider, modelProvider);
  }

  public static PersonalPresenter newInstance(PersonalInfoActivity view, ApiService model) {
    return new PersonalPresenter(view, model);
  }
}
