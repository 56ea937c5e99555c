/*
 * Makes DailyLifesPresenter objects from a DailyLifesActivity view and an ApiService model. get()
 * reads one value from each provider and passes them to the static newInstance, which calls the
 * presenter's constructor. newInstance serves callers that already hold both values.
 */
package com.dorderia.teacher.ui.dailylife;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyLifesPresenter_Factory implements Factory<DailyLifesPresenter> {
    private final Provider<DailyLifesActivity> viewProvider;

    private final Provider<ApiService> modelProvider;

    public DailyLifesPresenter_Factory(Provider<DailyLifesActivity> viewProvider,
            Provider<ApiService> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public DailyLifesPresenter get() {
        // View provider first, model provider second; every call returns a newly constructed
        // presenter.
        return newInstance(viewProvider.get(), modelProvider.get());
    }

    public static DailyLifesPresenter_Factory create(
            Provider<DailyLifesActivity> viewProvider,
            Provider<ApiService> modelProvider) {
        return new DailyLifesPresenter_Factory(viewProvider, modelProvider);
    }

    public static DailyLifesPresenter newInstance(DailyLifesActivity view, ApiService model) {
        return new DailyLifesPresenter(view, model);
    }
}
