/*
 * Registers CourseActivityPackageDetailActivity with dagger.android. The nested subcomponent,
 * which uses BaseModule, is bound through its factory into the class-keyed map of AndroidInjector
 * factories. Injecting the activity looks up that entry, creates a new subcomponent for that
 * instance and fills its fields from it. This module must be included in a parent component for
 * the map entry to exist.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.class)
public abstract class ActivityModule_CourseActivityPackageDetail {
  /**
   * The class is never instantiated; Dagger only reads its abstract declarations.
   */
  private ActivityModule_CourseActivityPackageDetail() {}

  /**
   * The key is CourseActivityPackageDetailActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseActivityPackageDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseActivityPackageDetailActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per CourseActivityPackageDetailActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface CourseActivityPackageDetailActivitySubcomponent extends AndroidInjector<CourseActivityPackageDetailActivity> {
    /**
     * Dagger supplies the implementation. Its create method takes the activity instance, which the
     * subcomponent can then provide.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseActivityPackageDetailActivity> {}
  }
}
