/*
 * Registers LoginActivity with dagger.android by binding the factory of a BaseModule subcomponent
 * into the class-keyed map of AndroidInjector factories, which a parent component must include.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.user.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Login.LoginActivitySubcomponent.class)
public abstract class ActivityModule_Login {
  private ActivityModule_Login() {}

  /**
   * The map is looked up by the exact runtime class, so only LoginActivity itself gets this
   * factory, and subclasses do not.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * Each LoginActivity instance gets its own subcomponent, so ActivityScope bindings are not
   * shared between instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
