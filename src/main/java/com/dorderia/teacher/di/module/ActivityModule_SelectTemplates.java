/*
 * Hooks SelectTemplatesActivity into Dagger's Android injection: the activity class keys the
 * factory of an activity-scoped subcomponent with BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.SelectTemplatesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent.class)
public abstract class ActivityModule_SelectTemplates {
  private ActivityModule_SelectTemplates() {}

  /**
   * Dispatching injection matches the activity's runtime class against this exact key, so
   * subclasses are not covered.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectTemplatesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectTemplatesActivitySubcomponent.Factory builder);

  /**
   * Built fresh for each injected activity, which bounds the life of its ActivityScope bindings.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface SelectTemplatesActivitySubcomponent extends AndroidInjector<SelectTemplatesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectTemplatesActivity> {}
  }
}
