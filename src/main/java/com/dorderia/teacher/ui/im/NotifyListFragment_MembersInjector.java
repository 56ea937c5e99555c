/*
 * Fills a NotifyListFragment's dependencies. First the dispatching Android injector is set through
 * DaggerFragment_MembersInjector, then the mPresenter field is assigned. Each injectMembers call
 * takes one fresh value from each provider, so whether instances are shared depends on the
 * providers.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotifyListFragment_MembersInjector implements MembersInjector<NotifyListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotifyListPresenter> mPresenterProvider;

  public NotifyListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyListPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotifyListPresenter> mPresenterProvider) {
    // Static factory so callers can build the injector from its two providers without using the
    // constructor.
    return new NotifyListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyListFragment instance) {
    // The base-fragment injector is set before the presenter, matching the class hierarchy order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NotifyListFragment instance,
      NotifyListPresenter mPresenter) {
    // The field is assigned directly, so mPresenter must stay non-private and visible in this
    // package.
    instance.mPresenter = mPresenter;
  }
}
