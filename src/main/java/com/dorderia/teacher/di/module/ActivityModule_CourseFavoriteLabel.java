/*
 * Registers CourseFavoriteLabelActivity with dagger.android. The factory of a nested subcomponent
 * built with BaseModule is bound into the class-keyed map of AndroidInjector factories. Injecting
 * the activity resolves that entry, builds a subcomponent for the instance and injects its fields.
 * The map entry depends on a parent component including this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.CourseFavoriteLabelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.class)
public abstract class ActivityModule_CourseFavoriteLabel {
  /**
   * The class is not instantiated; Dagger reads only its abstract declarations.
   */
  private ActivityModule_CourseFavoriteLabel() {}

  /**
   * The key is CourseFavoriteLabelActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseFavoriteLabelActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseFavoriteLabelActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per CourseFavoriteLabelActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface CourseFavoriteLabelActivitySubcomponent extends AndroidInjector<CourseFavoriteLabelActivity> {
    /**
     * Dagger supplies the implementation. Its create method receives the activity instance and
     * binds it inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseFavoriteLabelActivity> {}
  }
}
