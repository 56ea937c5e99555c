/*
 * Registers DailyLifesActivity with dagger.android. The factory of a BaseModule subcomponent is
 * bound into the class-keyed map of AndroidInjector factories. Injecting the activity finds this
 * entry, creates a subcomponent for that instance and fills its fields. The entry exists only if a
 * parent component includes this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.class)
public abstract class ActivityModule_DailyLifes {
  /**
   * The class is never instantiated; Dagger reads only the declarations.
   */
  private ActivityModule_DailyLifes() {}

  /**
   * The key is DailyLifesActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(DailyLifesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DailyLifesActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per DailyLifesActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface DailyLifesActivitySubcomponent extends AndroidInjector<DailyLifesActivity> {
    /**
     * Dagger supplies the implementation. Its create method takes the activity instance and binds
     * it in the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DailyLifesActivity> {}
  }
}
