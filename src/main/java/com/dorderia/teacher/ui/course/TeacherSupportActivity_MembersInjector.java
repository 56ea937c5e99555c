/*
 * Fills the injected fields of a TeacherSupportActivity. injectMembers asks the first provider for
 * a DispatchingAndroidInjector and stores it through the base activity's injector helper, then
 * asks the second for a TeacherSupportPresenter and writes it to mPresenter. create is a static
 * shortcut for the constructor. injectMPresenter can set the presenter alone, skipping the
 * providers.
 */
package com.dorderia.teacher.ui.course;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TeacherSupportActivity_MembersInjector implements MembersInjector<TeacherSupportActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Queried once for each injectMembers call; its result goes straight to the activity's
     * mPresenter field.
     */
    private final Provider<TeacherSupportPresenter> mPresenterProvider;

    public TeacherSupportActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<TeacherSupportPresenter> mPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TeacherSupportActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<TeacherSupportPresenter> mPresenterProvider) {
        return new TeacherSupportActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(TeacherSupportActivity instance) {
        // Base-class field first, presenter second; the activity carries its android injector
        // before its presenter is assigned.
        DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(TeacherSupportActivity instance, TeacherSupportPresenter mPresenter) {
        // Direct assignment to the activity's field, which needs to be visible from this package
        // for the write to compile.
        instance.mPresenter = mPresenter;
    }
}
