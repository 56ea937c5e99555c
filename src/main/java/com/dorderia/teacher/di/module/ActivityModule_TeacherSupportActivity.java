/*
 * Lets Dagger inject TeacherSupportActivity: its class keys a map entry whose value is the factory
 * of an ActivityScope subcomponent with BaseModule installed.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.TeacherSupportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent.class)
public abstract class ActivityModule_TeacherSupportActivity {
  private ActivityModule_TeacherSupportActivity() {}

  /**
   * A class key may be contributed only once per component map, so TeacherSupportActivity must not
   * also be keyed in another module installed alongside this one.
   */
  @Binds
  @IntoMap
  @ClassKey(TeacherSupportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeacherSupportActivitySubcomponent.Factory builder);

  /**
   * Each injection creates this subcomponent anew from the activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface TeacherSupportActivitySubcomponent extends AndroidInjector<TeacherSupportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeacherSupportActivity> {}
  }
}
