/*
 * Builds LessonPlanListPresenter objects by pairing a LessonPlanListFragment as the view with an
 * ApiService as the model. get() pulls one value from each provider and passes both to the static
 * newInstance, which calls the presenter's constructor. newInstance can also be called directly
 * when the fragment and service are already at hand.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonPlanListPresenter_Factory implements Factory<LessonPlanListPresenter> {
    private final Provider<LessonPlanListFragment> viewProvider;

    private final Provider<ApiService> modelProvider;

    public LessonPlanListPresenter_Factory(Provider<LessonPlanListFragment> viewProvider,
            Provider<ApiService> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public LessonPlanListPresenter get() {
        // The view provider is read before the model provider, and every call constructs a new
        // presenter, whatever the providers themselves return.
        return newInstance(viewProvider.get(), modelProvider.get());
    }

    public static LessonPlanListPresenter_Factory create(
            Provider<LessonPlanListFragment> viewProvider,
            Provider<ApiService> modelProvider) {
        return new LessonPlanListPresenter_Factory(viewProvider, modelProvider);
    }

    public static LessonPlanListPresenter newInstance(LessonPlanListFragment view, ApiService model) {
        return new LessonPlanListPresenter(view, model);
    }
}
