/*
 * Root Dagger graph for the app: the Builder takes the Application, build() creates the @Singleton
 * component, and the inherited inject(TeacherApplication) fills the application from the activity,
 * fragment and HTTP modules listed here.
 */
package com.dorderia.teacher.di.component;

import android.app.Application;

import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.di.module.ActivityModule;
import com.dorderia.teacher.di.module.FragmentModule;
import com.dorderia.teacher.di.module.HttpModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

/**
 * <pre>
 * desc   :App全局注入
 * </pre>
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class,
    AndroidInjectionModule.class,
    ActivityModule.class,
    FragmentModule.class,
    HttpModule.class})
public interface AppComponent extends AndroidInjector<TeacherApplication> {

    @Component.Builder
    interface Builder {
        /**
         * Puts the passed Application into the graph so any binding can request it; build() throws
         * if this was never called.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
