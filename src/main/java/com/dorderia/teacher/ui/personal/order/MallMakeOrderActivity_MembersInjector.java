/*
 * A Dagger members injector for MallMakeOrderActivity that holds providers for the Android
 * injector and the presenter. injectMembers first sets the base activity's injector and then the
 * mPresenter field. Each injection asks the providers again, so the provider's scope decides
 * whether the presenter is shared.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MallMakeOrderActivity_MembersInjector implements MembersInjector<MallMakeOrderActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<MallMakeOrderPresenter> mPresenterProvider;

    public MallMakeOrderActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MallMakeOrderPresenter> mPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MallMakeOrderActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<MallMakeOrderPresenter> mPresenterProvider) {
        return new MallMakeOrderActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(MallMakeOrderActivity instance) {
        DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the package-private field directly, which works because this class is in the
     * activity's package.
     */
    public static void injectMPresenter(MallMakeOrderActivity instance, MallMakeOrderPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
