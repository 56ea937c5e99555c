/*
 * Builds DailyLifeSelectClassPresenter objects, using a DailyLifeSelectClassListActivity as the
 * view and an ApiService as the model. get() pulls one value from each provider and forwards them
 * to the static newInstance, which calls the presenter's constructor. create wraps the constructor
 * so the factory can be made from its two providers.
 */
package com.dorderia.teacher.ui.dailylife;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyLifeSelectClassPresenter_Factory implements Factory<DailyLifeSelectClassPresenter> {
    private final Provider<DailyLifeSelectClassListActivity> viewProvider;

    private final Provider<ApiService> modelProvider;

    public DailyLifeSelectClassPresenter_Factory(
            Provider<DailyLifeSelectClassListActivity> viewProvider,
            Provider<ApiService> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public DailyLifeSelectClassPresenter get() {
        // Each call reads the view provider, then the model provider, and constructs a new
        // presenter from those two values.
        return newInstance(viewProvider.get(), modelProvider.get());
    }

    public static DailyLifeSelectClassPresenter_Factory create(
            Provider<DailyLifeSelectClassListActivity> viewProvider,
            Provider<ApiService> modelProvider) {
        return new DailyLifeSelectClassPresenter_Factory(viewProvider, modelProvider);
    }

    public static DailyLifeSelectClassPresenter newInstance(DailyLifeSelectClassListActivity view, ApiService model) {
        return new DailyLifeSelectClassPresenter(view, model);
    }
}
