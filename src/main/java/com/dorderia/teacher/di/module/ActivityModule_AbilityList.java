/*
 * Pairs SelectAbilityListActivity, listed in ActivityModule as abilityList(), with its own
 * injector: the factory is bound into the class-keyed map, and each injection creates a
 * subcomponent backed by BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.SelectAbilityListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent.class)
public abstract class ActivityModule_AbilityList {
  private ActivityModule_AbilityList() {}

  @Binds
  @IntoMap
  @ClassKey(SelectAbilityListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAbilityListActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        BaseModule.class
      }
  )
  @ActivityScope
  public interface SelectAbilityListActivitySubcomponent extends AndroidInjector<SelectAbilityListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectAbilityListActivity> {}
  }
}
