/*
 * Registers MomentChildSkillsActivity for dagger-android injection: the factory below is keyed by
 * the activity class in the injector map, and each inject call creates a new subcomponent serving
 * BaseModule bindings to that single activity.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A component that includes this module becomes the parent of the subcomponent, whose bindings can
 * then draw on the parent's.
 */
@Module(subcomponents = ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.class)
public abstract class ActivityModule_MomentChildSkills {
  private ActivityModule_MomentChildSkills() {}

  /**
   * The key is MomentChildSkillsActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MomentChildSkillsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentChildSkillsActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MomentChildSkillsActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MomentChildSkillsActivitySubcomponent extends AndroidInjector<MomentChildSkillsActivity> {
    /**
     * Its create(activity) seeds the new subcomponent with that activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentChildSkillsActivity> {}
  }
}
