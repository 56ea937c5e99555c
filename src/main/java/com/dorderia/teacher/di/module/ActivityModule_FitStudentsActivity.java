/*
 * Registers FitStudentsActivity with dagger.android. The factory of a nested subcomponent using
 * BaseModule is placed in the class-keyed map of AndroidInjector factories. Injecting the activity
 * resolves the entry, builds a subcomponent for the instance and fills its fields. The entry only
 * exists when a parent component includes this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.class)
public abstract class ActivityModule_FitStudentsActivity {
  /**
   * The private constructor keeps the class uninstantiated; Dagger reads only its declarations.
   */
  private ActivityModule_FitStudentsActivity() {}

  /**
   * The key is FitStudentsActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(FitStudentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitStudentsActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per FitStudentsActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface FitStudentsActivitySubcomponent extends AndroidInjector<FitStudentsActivity> {
    /**
     * Dagger supplies the implementation. Its create method takes the activity instance and binds
     * it inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitStudentsActivity> {}
  }
}
