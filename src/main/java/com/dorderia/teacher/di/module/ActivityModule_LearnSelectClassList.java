/*
 * Registers LearnSelectClassListActivity with dagger.android. The factory of a nested subcomponent
 * using BaseModule is bound into the class-keyed map of AndroidInjector factories. Injecting the
 * activity finds the entry, builds a new subcomponent for that instance and fills its fields from
 * it. A parent component must include this module for the map entry to exist.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.class)
public abstract class ActivityModule_LearnSelectClassList {
  /**
   * The class is never instantiated; Dagger reads only its abstract declarations.
   */
  private ActivityModule_LearnSelectClassList() {}

  /**
   * The key is LearnSelectClassListActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(LearnSelectClassListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearnSelectClassListActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per LearnSelectClassListActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface LearnSelectClassListActivitySubcomponent extends AndroidInjector<LearnSelectClassListActivity> {
    /**
     * Dagger supplies the implementation. Its create method receives the activity instance and
     * binds it inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LearnSelectClassListActivity> {}
  }
}
