/*
 * Registers CourseFilterActivity with dagger.android by placing the factory of a BaseModule
 * subcomponent in the class-keyed map of AndroidInjector factories. On injection the activity's
 * entry is found, a subcomponent is created for that instance, and its fields are filled. A parent
 * component must include this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.CourseFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.class)
public abstract class ActivityModule_CourseFilter {
  /**
   * The class is never instantiated; Dagger uses only the declarations.
   */
  private ActivityModule_CourseFilter() {}

  /**
   * The key is CourseFilterActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseFilterActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per CourseFilterActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface CourseFilterActivitySubcomponent extends AndroidInjector<CourseFilterActivity> {
    /**
     * Dagger supplies the implementation. Its create method takes the activity instance and binds
     * it in the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseFilterActivity> {}
  }
}
