/*
 * Lets dagger-android inject NoteEditActivity: the class key maps to the factory below, and every
 * injection makes a fresh subcomponent serving BaseModule bindings to that activity.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.NoteEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here ties it to any component that includes this module, whose
 * bindings it can then use.
 */
@Module(subcomponents = ActivityModule_NoteEdit.NoteEditActivitySubcomponent.class)
public abstract class ActivityModule_NoteEdit {
  private ActivityModule_NoteEdit() {}

  /**
   * The key is NoteEditActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(NoteEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoteEditActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per NoteEditActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface NoteEditActivitySubcomponent extends AndroidInjector<NoteEditActivity> {
    /**
     * Its create(activity) seeds the subcomponent with the activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoteEditActivity> {}
  }
}
