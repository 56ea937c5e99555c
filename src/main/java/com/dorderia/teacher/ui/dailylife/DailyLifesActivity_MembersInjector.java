/*
 * Fills the injected fields of a DailyLifesActivity from two providers. injectMembers stores a
 * DispatchingAndroidInjector through the base activity's injector helper, then assigns a
 * DailyLifesPresenter to mPresenter. create builds the same object as the constructor. The static
 * injectMPresenter sets the presenter without reading any provider.
 */
package com.dorderia.teacher.ui.dailylife;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyLifesActivity_MembersInjector implements MembersInjector<DailyLifesActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Queried once per injectMembers call; its result is stored on the activity rather than cached
     * here.
     */
    private final Provider<DailyLifesPresenter> mPresenterProvider;

    public DailyLifesActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DailyLifesPresenter> mPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DailyLifesActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DailyLifesPresenter> mPresenterProvider) {
        return new DailyLifesActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(DailyLifesActivity instance) {
        // The injector field inherited from the base activity is filled before mPresenter, keeping
        // the same order as the other activity injectors.
        DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(DailyLifesActivity instance, DailyLifesPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
