/*
 * Creates DailyLifeAddPresenter objects from a DailyLifeAddActivity view and an ApiService model.
 * get() takes one value from each provider and passes them to the static newInstance, which runs
 * the presenter's constructor. newInstance can be used on its own when both arguments already
 * exist.
 */
package com.dorderia.teacher.ui.dailylife;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyLifeAddPresenter_Factory implements Factory<DailyLifeAddPresenter> {
    private final Provider<DailyLifeAddActivity> viewProvider;

    private final Provider<ApiService> modelProvider;

    public DailyLifeAddPresenter_Factory(
            Provider<DailyLifeAddActivity> viewProvider,
            Provider<ApiService> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public DailyLifeAddPresenter get() {
        // Both providers are read on every call, the view first, and a fresh presenter is built
        // from the pair.
        return newInstance(viewProvider.get(), modelProvider.get());
    }

    public static DailyLifeAddPresenter_Factory create(
            Provider<DailyLifeAddActivity> viewProvider,
            Provider<ApiService> modelProvider) {
        return new DailyLifeAddPresenter_Factory(viewProvider, modelProvider);
    }

    public static DailyLifeAddPresenter newInstance(DailyLifeAddActivity view, ApiService model) {
        return new DailyLifeAddPresenter(view, model);
    }
}
