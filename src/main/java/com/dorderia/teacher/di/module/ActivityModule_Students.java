/*
 * Maps StudentsActivity's class to the factory of an ActivityScope subcomponent built on
 * BaseModule, so Dagger's Android injection can inject it.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.student.StudentsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Students.StudentsActivitySubcomponent.class)
public abstract class ActivityModule_Students {
  private ActivityModule_Students() {}

  /**
   * Without this entry the activity has no factory in the map and injection fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(StudentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StudentsActivitySubcomponent.Factory builder);

  /**
   * One subcomponent is built for each injected activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface StudentsActivitySubcomponent extends AndroidInjector<StudentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StudentsActivity> {}
  }
}
