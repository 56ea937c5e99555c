/*
 * Registers DailyLifeAddActivity with dagger.android. The factory of a nested subcomponent using
 * BaseModule is bound into the class-keyed map of AndroidInjector factories. Injecting the
 * activity finds that entry, creates a subcomponent for the instance and fills its fields. The
 * entry only exists when a parent component includes this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.class)
public abstract class ActivityModule_DailyLifeAdd {
  /**
   * The class is never instantiated; Dagger reads only its abstract declarations.
   */
  private ActivityModule_DailyLifeAdd() {}

  /**
   * The key is DailyLifeAddActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(DailyLifeAddActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DailyLifeAddActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per DailyLifeAddActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface DailyLifeAddActivitySubcomponent extends AndroidInjector<DailyLifeAddActivity> {
    /**
     * Dagger supplies the implementation. Its create method takes the activity instance and binds
     * it inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DailyLifeAddActivity> {}
  }
}
