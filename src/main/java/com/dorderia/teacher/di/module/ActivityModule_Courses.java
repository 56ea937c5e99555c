/*
 * Registers CoursesActivity with dagger.android. The factory of a nested BaseModule subcomponent
 * goes into the class-keyed map of AndroidInjector factories, and injecting the activity looks up
 * that entry, builds a subcomponent per instance and fills its fields. A parent component must
 * include this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.CoursesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Courses.CoursesActivitySubcomponent.class)
public abstract class ActivityModule_Courses {
  /**
   * The class is not instantiated; it exists only for Dagger's declarations.
   */
  private ActivityModule_Courses() {}

  /**
   * The key is CoursesActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(CoursesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoursesActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per CoursesActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface CoursesActivitySubcomponent extends AndroidInjector<CoursesActivity> {
    /**
     * Dagger supplies the implementation. Its create method receives the activity instance for the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoursesActivity> {}
  }
}
