/*
 * Dagger factory for FileReaderPresenter. get pulls the FileReaderActivity view and the ApiService
 * model from their providers and passes them to newInstance, so every call builds a separate
 * presenter.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileReaderPresenter_Factory implements Factory<FileReaderPresenter> {
  private final Provider<FileReaderActivity> viewProvider;

  private final Provider<ApiService> modelProvider;

  public FileReaderPresenter_Factory(Provider<FileReaderActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileReaderPresenter get() {
    return newInstance(viewProvider.get(), modelProvider.get());
  }

  public static FileReaderPresenter_Factory create(Provider<FileReaderActivity> viewProvider,
      Provider<ApiService> modelProvider) {
    return new FileReaderPresenter_Factory(viewProvider, modelProvider);
  }

  // Static builder used by get; code holding a view and a model can call it without the providers.
  public static FileReaderPresenter newInstance(FileReaderActivity view, ApiService model) {
    return new FileReaderPresenter(view, model);
  }
}
