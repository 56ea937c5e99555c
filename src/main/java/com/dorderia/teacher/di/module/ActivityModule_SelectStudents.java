/*
 * Lets Dagger inject SelectStudentsActivity by binding its class key to the factory of an
 * ActivityScope subcomponent that installs BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.SelectStudentsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent.class)
public abstract class ActivityModule_SelectStudents {
  private ActivityModule_SelectStudents() {}

  /**
   * If this entry is missing, injecting the activity fails at run time because no factory exists
   * under its class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectStudentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectStudentsActivitySubcomponent.Factory builder);

  /**
   * Each activity injection gets its own subcomponent, so scoped objects are not shared across
   * activities.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface SelectStudentsActivitySubcomponent extends AndroidInjector<SelectStudentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectStudentsActivity> {}
  }
}
