/*
 * Registers DailyLifeSelectClassListActivity with dagger.android. The factory of a nested
 * subcomponent built with BaseModule is bound into the class-keyed map of AndroidInjector
 * factories. When the activity is injected, that entry is looked up, a subcomponent is made for
 * the instance, and its fields are filled from it. A parent component must include this module for
 * the entry to exist.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.class)
public abstract class ActivityModule_DailyLifeSelectClassList {
  /**
   * The private constructor stops instantiation; Dagger uses only the abstract declarations.
   */
  private ActivityModule_DailyLifeSelectClassList() {}

  /**
   * The key is DailyLifeSelectClassListActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(DailyLifeSelectClassListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DailyLifeSelectClassListActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per DailyLifeSelectClassListActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface DailyLifeSelectClassListActivitySubcomponent extends AndroidInjector<DailyLifeSelectClassListActivity> {
    /**
     * Dagger supplies the implementation. Its create method receives the activity instance, which
     * the subcomponent can then provide.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DailyLifeSelectClassListActivity> {}
  }
}
