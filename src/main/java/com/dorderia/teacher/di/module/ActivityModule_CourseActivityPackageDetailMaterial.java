/*
 * Registers CourseActivityPackageDetailMaterialActivity with dagger.android. The nested
 * subcomponent, which uses BaseModule, has its factory placed in the class-keyed map of
 * AndroidInjector factories. When that activity is injected, the entry is found and a fresh
 * subcomponent is created for the instance, which then receives its fields. The entry exists only
 * if a parent component includes this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailMaterialActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.class)
public abstract class ActivityModule_CourseActivityPackageDetailMaterial {
  /**
   * The private constructor keeps the class uninstantiated; Dagger uses only its abstract
   * declarations.
   */
  private ActivityModule_CourseActivityPackageDetailMaterial() {}

  /**
   * The key is CourseActivityPackageDetailMaterialActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseActivityPackageDetailMaterialActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseActivityPackageDetailMaterialActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per CourseActivityPackageDetailMaterialActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface CourseActivityPackageDetailMaterialActivitySubcomponent extends AndroidInjector<CourseActivityPackageDetailMaterialActivity> {
    /**
     * Dagger supplies this factory's implementation. Its create method receives the activity
     * instance and binds it inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseActivityPackageDetailMaterialActivity> {}
  }
}
