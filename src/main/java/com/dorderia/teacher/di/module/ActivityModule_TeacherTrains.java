/*
 * Connects TeacherTrainsActivity to Dagger's Android injection through a class-keyed entry
 * pointing at an activity-scoped subcomponent factory built from BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.teachertrain.TeacherTrainsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent.class)
public abstract class ActivityModule_TeacherTrains {
  private ActivityModule_TeacherTrains() {}

  /**
   * The activity's runtime class must equal this key exactly for dispatching injection to find the
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TeacherTrainsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeacherTrainsActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings last for one activity's subcomponent and are not shared.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface TeacherTrainsActivitySubcomponent extends AndroidInjector<TeacherTrainsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeacherTrainsActivity> {}
  }
}
