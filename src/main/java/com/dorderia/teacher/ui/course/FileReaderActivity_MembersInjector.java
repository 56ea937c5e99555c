/*
 * Dagger members injector for FileReaderActivity. injectMembers first stores a
 * DispatchingAndroidInjector through the base activity injector, then sets mPresenter from the
 * FileReaderPresenter provider.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileReaderActivity_MembersInjector implements MembersInjector<FileReaderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FileReaderPresenter> mPresenterProvider;

  public FileReaderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FileReaderPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FileReaderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FileReaderPresenter> mPresenterProvider) {
    return new FileReaderActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  // Base activity injection precedes the presenter assignment; both providers are queried each
  // call, so repeated injection may set a different presenter.
  @Override
  public void injectMembers(FileReaderActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Assigns the field from outside FileReaderActivity, so mPresenter cannot be private; static so
  // it can run without an injector.
  public static void injectMPresenter(FileReaderActivity instance,
      FileReaderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
