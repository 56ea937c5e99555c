/*
 * Fills the injected fields of a DailyLifeAddActivity from two providers. injectMembers stores a
 * DispatchingAndroidInjector through the base activity's injector helper and then assigns a
 * DailyLifeAddPresenter to mPresenter. create mirrors the constructor. The static injectMPresenter
 * lets callers set only the presenter, without touching the providers.
 */
package com.dorderia.teacher.ui.dailylife;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyLifeAddActivity_MembersInjector implements MembersInjector<DailyLifeAddActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Read once per injectMembers call; the result lives on the activity, not in this object.
     */
    private final Provider<DailyLifeAddPresenter> mPresenterProvider;

    public DailyLifeAddActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DailyLifeAddPresenter> mPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DailyLifeAddActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DailyLifeAddPresenter> mPresenterProvider) {
        return new DailyLifeAddActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(DailyLifeAddActivity instance) {
        // The android injector is stored before the presenter, so both are present once
        // injectMembers returns and the injector is set first.
        DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(DailyLifeAddActivity instance, DailyLifeAddPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
