/*
 * Fills the injected fields of a LessonPlanListFragment from two providers. injectMembers first
 * hands the fragment a DispatchingAndroidInjector through the base fragment's injector helper,
 * then assigns a presenter to its mPresenter field. create and the constructor build the same
 * object. The static injectMPresenter sets the presenter field on its own, without reading either
 * provider.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LessonPlanListFragment_MembersInjector implements MembersInjector<LessonPlanListFragment> {
    /**
     * Read once per injectMembers call; the value is stored on the fragment by the base-class
     * helper, not kept here.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<LessonPlanListPresenter> mPresenterProvider;

    public LessonPlanListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LessonPlanListPresenter> mPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LessonPlanListFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LessonPlanListPresenter> mPresenterProvider) {
        return new LessonPlanListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(LessonPlanListFragment instance) {
        // The base-class injector field is set before the presenter, so the fragment already holds
        // its android injector when mPresenter is assigned.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(LessonPlanListFragment instance, LessonPlanListPresenter mPresenter) {
        // Plain field write with no null check; whatever is passed, including null, becomes the
        // fragment's presenter.
        instance.mPresenter = mPresenter;
    }
}
