package com.dorderia.teacher.ui.dailylife;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyLifeSelectClassListActivity_MembersInjector implements MembersInjector<DailyLifeSelectClassListActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Supplies the presenter written into the activity's mPresenter; queried once each time
     * injectMembers runs.
     */
    private final Provider<DailyLifeSelectClassPresenter> mPresenterProvider;

    public DailyLifeSelectClassListActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DailyLifeSelectClassPresenter> mPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DailyLifeSelectClassListActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DailyLifeSelectClassPresenter> mPresenterProvider) {
        return new DailyLifeSelectClassListActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(DailyLifeSelectClassListActivity instance) {
        // Base-class injector first, then the presenter; the activity holds both after this method
        // returns.
        DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(DailyLifeSelectClassListActivity instance,
                                        DailyLifeSelectClassPresenter mPresenter) {
        // Field write with no checks, so the activity ends up with exactly the presenter passed
        // in, even null.
        instance.mPresenter = mPresenter;
    }
}
