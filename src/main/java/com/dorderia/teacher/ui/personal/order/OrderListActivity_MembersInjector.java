/*
 * Supplies an OrderListActivity with its Dagger dependencies by holding the two providers given at
 * construction. injectMembers pulls one Android injector and one OrderListPresenter from them and
 * writes both into the activity. The Android injector goes in first, through the base activity's
 * injector helper, and the presenter second.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderListPresenter> mPresenterProvider;

  public OrderListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderListPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderListPresenter> mPresenterProvider) {
    return new OrderListActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter on OrderListActivity cannot be private. Being
   * static, it also lets a caller inject a ready presenter without any provider.
   */
  public static void injectMPresenter(OrderListActivity instance, OrderListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
