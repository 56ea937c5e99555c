/*
 * Registers an injector for SelectTypeActivity, mapping the class to the factory of an
 * ActivityScope subcomponent that includes BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.SelectTypeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_SelectType.SelectTypeActivitySubcomponent.class)
public abstract class ActivityModule_SelectType {
  private ActivityModule_SelectType() {}

  @Binds
  @IntoMap
  @ClassKey(SelectTypeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectTypeActivitySubcomponent.Factory builder);

  /**
   * A subcomponent lives for one injection of one activity.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface SelectTypeActivitySubcomponent extends AndroidInjector<SelectTypeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectTypeActivity> {}
  }
}
