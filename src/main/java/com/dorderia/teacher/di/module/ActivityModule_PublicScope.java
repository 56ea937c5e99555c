/*
 * Maps PublicScopeActivity's class to the factory of its own ActivityScope subcomponent, which
 * installs BaseModule, so Dagger's Android injection can fill the activity's fields.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.PublicScopeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_PublicScope.PublicScopeActivitySubcomponent.class)
public abstract class ActivityModule_PublicScope {
  private ActivityModule_PublicScope() {}

  @Binds
  @IntoMap
  @ClassKey(PublicScopeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicScopeActivitySubcomponent.Factory builder);

  /**
   * Its lifetime is one injection of one activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface PublicScopeActivitySubcomponent extends AndroidInjector<PublicScopeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicScopeActivity> {}
  }
}
