/*
 * Hooks MomentNotesActivity into dagger-android: injecting it looks up the factory below by class,
 * builds a fresh subcomponent, and fills the activity from BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.MomentNotesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent's parent is whichever component includes this module, and the parent's bindings
 * are visible to it.
 */
@Module(subcomponents = ActivityModule_MomentNotes.MomentNotesActivitySubcomponent.class)
public abstract class ActivityModule_MomentNotes {
  private ActivityModule_MomentNotes() {}

  /**
   * The key is MomentNotesActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MomentNotesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentNotesActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MomentNotesActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MomentNotesActivitySubcomponent extends AndroidInjector<MomentNotesActivity> {
    /**
     * create(activity) binds that activity into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentNotesActivity> {}
  }
}
