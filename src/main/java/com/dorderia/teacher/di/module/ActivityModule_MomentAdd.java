/*
 * Makes MomentAddActivity injectable through dagger-android: its subcomponent factory is entered
 * in the class-keyed injector map, and every injection builds a fresh subcomponent that hands
 * BaseModule bindings to that activity.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.MomentAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whatever component includes this module, so it
 * also sees the parent's bindings.
 */
@Module(subcomponents = ActivityModule_MomentAdd.MomentAddActivitySubcomponent.class)
public abstract class ActivityModule_MomentAdd {
  private ActivityModule_MomentAdd() {}

  /**
   * The key is MomentAddActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MomentAddActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentAddActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MomentAddActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MomentAddActivitySubcomponent extends AndroidInjector<MomentAddActivity> {
    /**
     * create(activity) binds the given activity into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentAddActivity> {}
  }
}
