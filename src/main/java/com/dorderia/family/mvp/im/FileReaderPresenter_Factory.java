/*
 * Builds FileReaderPresenter objects for Dagger. The constructor stores one provider for the
 * FileReaderActivity view and one for the ApiService model. Each get() call asks both providers
 * for a value and hands the pair to newInstance, which calls the presenter constructor. create()
 * is a static shortcut for the constructor.
 */
package com.dorderia.family.mvp.im;

import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.ui.course.FileReaderActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileReaderPresenter_Factory implements Factory<FileReaderPresenter> {
  private final Provider<FileReaderActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public FileReaderPresenter_Factory(Provider<FileReaderActivity> viewProvider, Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileReaderPresenter get() {
    // The providers are queried on every call, so each get() builds a new presenter rather than
    // reusing one.
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static FileReaderPresenter_Factory create(Provider<FileReaderActivity> viewProvider, Provider<ApiService> modelProvider) {
    return new FileReaderPresenter_Factory(viewProvider, modelProvider);
  }

  public static FileReaderPresenter newInstance(FileReaderActivity view, ApiService model) {
    return new FileReaderPresenter(view, model);
  }
}
