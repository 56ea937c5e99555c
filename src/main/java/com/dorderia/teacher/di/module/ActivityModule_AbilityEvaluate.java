/*
 * Registers how AbilityEvaluateActivity is injected: its subcomponent factory goes into the
 * class-keyed injector map, and injecting an instance builds a subcomponent with BaseModule under
 * @ActivityScope.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.AbilityEvaluateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.class)
public abstract class ActivityModule_AbilityEvaluate {
  /**
   * The private constructor keeps the module from being instantiated; it only carries an abstract
   * binding.
   */
  private ActivityModule_AbilityEvaluate() {}

  /**
   * Supplies the factory as the map value for the key AbilityEvaluateActivity.class; the
   * activity's runtime class must equal this key exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(AbilityEvaluateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AbilityEvaluateActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        BaseModule.class
      }
  )
  @ActivityScope
  public interface AbilityEvaluateActivitySubcomponent extends AndroidInjector<AbilityEvaluateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AbilityEvaluateActivity> {}
  }
}
