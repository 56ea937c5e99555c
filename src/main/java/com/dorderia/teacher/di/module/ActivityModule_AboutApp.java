/*
 * Supplies the injector for AboutAppActivity: a class-keyed map entry points to a factory that
 * builds an @ActivityScope subcomponent with BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.AboutAppActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module makes the parent component aware of it once this module
 * is part of that component's graph.
 */
@Module(subcomponents = ActivityModule_AboutApp.AboutAppActivitySubcomponent.class)
public abstract class ActivityModule_AboutApp {
  private ActivityModule_AboutApp() {}

  @Binds
  @IntoMap
  @ClassKey(AboutAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutAppActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        BaseModule.class
      }
  )
  @ActivityScope
  public interface AboutAppActivitySubcomponent extends AndroidInjector<AboutAppActivity> {
    // The Factory adds nothing to AndroidInjector.Factory; its type only ties creation to
    // AboutAppActivity.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutAppActivity> {}
  }
}
