/*
 * Registers MainActivity with dagger.android by binding the factory of a BaseModule subcomponent
 * into the class-keyed map of AndroidInjector factories, which a parent component must include.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Main.MainActivitySubcomponent.class)
public abstract class ActivityModule_Main {
  private ActivityModule_Main() {}

  /**
   * The entry is keyed by MainActivity.class and matched against the exact runtime class, so
   * subclasses need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each MainActivity instance, so ActivityScope bindings are
   * not shared between instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
