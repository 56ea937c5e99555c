/*
 * Produces TeacherSupportPresenter objects whose view is a TeacherSupportActivity and whose model
 * is an ApiService. get() reads one value from each provider and hands them to the static
 * newInstance, which calls the presenter's two-argument constructor. create wraps the constructor
 * so callers can build the factory from its two providers.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherSupportPresenter_Factory implements Factory<TeacherSupportPresenter> {
    private final Provider<TeacherSupportActivity> viewProvider;

    private final Provider<ApiService> modelProvider;

    public TeacherSupportPresenter_Factory(
            Provider<TeacherSupportActivity> viewProvider,
            Provider<ApiService> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeacherSupportPresenter get() {
        // Each call reads both providers, view first, and builds a new presenter from the pair.
        return newInstance(viewProvider.get(), modelProvider.get());
    }

    public static TeacherSupportPresenter_Factory create(
            Provider<TeacherSupportActivity> viewProvider,
            Provider<ApiService> modelProvider) {
        return new TeacherSupportPresenter_Factory(viewProvider, modelProvider);
    }

    public static TeacherSupportPresenter newInstance(TeacherSupportActivity view, ApiService model) {
        return new TeacherSupportPresenter(view, model);
    }
}
