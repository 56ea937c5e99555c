/*
 * Registers CourseFavoriteFilterActivity with dagger.android by binding the factory of a
 * BaseModule subcomponent into the class-keyed map of AndroidInjector factories. Each injection of
 * that activity finds the entry, creates a subcomponent for the instance and fills its fields.
 * Without a parent component that includes this module, the activity has no map entry.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.CourseFavoriteFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.class)
public abstract class ActivityModule_CourseFavoriteFilter {
  /**
   * The class is never instantiated; it only carries declarations for Dagger.
   */
  private ActivityModule_CourseFavoriteFilter() {}

  /**
   * The key is CourseFavoriteFilterActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseFavoriteFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseFavoriteFilterActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per CourseFavoriteFilterActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface CourseFavoriteFilterActivitySubcomponent extends AndroidInjector<CourseFavoriteFilterActivity> {
    /**
     * Dagger supplies the implementation. Its create method takes the activity instance, making it
     * available to the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseFavoriteFilterActivity> {}
  }
}
