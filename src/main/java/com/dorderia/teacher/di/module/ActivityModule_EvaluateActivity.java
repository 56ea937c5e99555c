/*
 * Registers EvaluateActivity with dagger.android. The factory of a nested subcomponent using
 * BaseModule is bound into the class-keyed map of AndroidInjector factories. Injecting the
 * activity finds that entry, builds a subcomponent for the instance and fills its fields. The
 * entry depends on a parent component including this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.support.fitness.EvaluateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.class)
public abstract class ActivityModule_EvaluateActivity {
  /**
   * The class is not instantiated; Dagger uses only its abstract declarations.
   */
  private ActivityModule_EvaluateActivity() {}

  /**
   * The key is EvaluateActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(EvaluateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EvaluateActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per EvaluateActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface EvaluateActivitySubcomponent extends AndroidInjector<EvaluateActivity> {
    /**
     * Dagger supplies the implementation. Its create method receives the activity instance and
     * binds it inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvaluateActivity> {}
  }
}
