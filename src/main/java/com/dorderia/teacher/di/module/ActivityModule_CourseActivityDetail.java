/*
 * Connects CourseActivityDetailActivity, declared in ActivityModule as courseActivityDetail(), to
 * an injector factory stored in the class-keyed map; a BaseModule subcomponent is built from that
 * factory on each injection.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.class)
public abstract class ActivityModule_CourseActivityDetail {
  private ActivityModule_CourseActivityDetail() {}

  @Binds
  @IntoMap
  @ClassKey(CourseActivityDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseActivityDetailActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        BaseModule.class
      }
  )
  @ActivityScope
  public interface CourseActivityDetailActivitySubcomponent extends AndroidInjector<CourseActivityDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseActivityDetailActivity> {}
  }
}
