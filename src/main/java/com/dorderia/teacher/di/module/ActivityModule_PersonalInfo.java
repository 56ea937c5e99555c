/*
 * Lets dagger-android inject PersonalInfoActivity: its factory is entered in the class-keyed map,
 * and every injection makes a new subcomponent that fills the activity from BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.PersonalInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is installed under any component that includes this module and can use that
 * component's bindings.
 */
@Module(subcomponents = ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent.class)
public abstract class ActivityModule_PersonalInfo {
  /**
   * No instance is needed, since only abstract bindings live here.
   */
  private ActivityModule_PersonalInfo() {}

  /**
   * The key is PersonalInfoActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalInfoActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per PersonalInfoActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface PersonalInfoActivitySubcomponent extends AndroidInjector<PersonalInfoActivity> {
    /**
     * create(activity) binds the activity into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalInfoActivity> {}
  }
}
