/*
 * Registers LearningPeriodActivity with dagger.android under this module's own name. The factory
 * of a nested BaseModule subcomponent is bound into the class-keyed map of AndroidInjector
 * factories. Injecting the activity finds that entry, creates a subcomponent for the instance and
 * fills its fields. A parent component must include this module for the entry to exist.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.LearningPeriodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.class)
public abstract class ActivityModule_LearnPeriodList {
  /**
   * The class is never instantiated; Dagger uses only its abstract declarations.
   */
  private ActivityModule_LearnPeriodList() {}

  /**
   * The key is LearningPeriodActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(LearningPeriodActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearningPeriodActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per LearningPeriodActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface LearningPeriodActivitySubcomponent extends AndroidInjector<LearningPeriodActivity> {
    /**
     * Dagger supplies the implementation. Its create method receives the activity instance and
     * binds it in the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LearningPeriodActivity> {}
  }
}
