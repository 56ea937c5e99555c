/*
 * Wires AbilitySoresActivity into the injector map, so dagger.android can find a factory by its
 * class and inject it through a BaseModule subcomponent.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.AbilitySoresActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.class)
public abstract class ActivityModule_AbilitySores {
  private ActivityModule_AbilitySores() {}

  @Binds
  @IntoMap
  @ClassKey(AbilitySoresActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AbilitySoresActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        BaseModule.class
      }
  )
  @ActivityScope
  public interface AbilitySoresActivitySubcomponent extends AndroidInjector<AbilitySoresActivity> {
    // create(instance) binds the activity itself into the subcomponent before injecting it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AbilitySoresActivity> {}
  }
}
