/*
 * Makes MomentsActivity injectable via dagger-android: the class-keyed map entry points to the
 * factory below, and each injection builds its own subcomponent carrying BaseModule bindings.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.MomentsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Whichever component includes this module becomes the subcomponent's parent and shares its
 * bindings with it.
 */
@Module(subcomponents = ActivityModule_Moments.MomentsActivitySubcomponent.class)
public abstract class ActivityModule_Moments {
  /**
   * Not instantiated; only abstract bindings live here.
   */
  private ActivityModule_Moments() {}

  /**
   * The key is MomentsActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MomentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentsActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MomentsActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MomentsActivitySubcomponent extends AndroidInjector<MomentsActivity> {
    /**
     * create(activity) binds that activity into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentsActivity> {}
  }
}
