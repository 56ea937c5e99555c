/*
 * Connects NotifyManageActivity to dagger-android: an injection request finds the factory below by
 * class, creates a new subcomponent, and injects the activity with BaseModule bindings.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.NotifyManageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The component that includes this module becomes the parent, so the subcomponent also resolves
 * bindings from it.
 */
@Module(subcomponents = ActivityModule_NotifyManage.NotifyManageActivitySubcomponent.class)
public abstract class ActivityModule_NotifyManage {
  /**
   * No instance is made; the module has only abstract bindings.
   */
  private ActivityModule_NotifyManage() {}

  /**
   * The key is NotifyManageActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(NotifyManageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotifyManageActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per NotifyManageActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface NotifyManageActivitySubcomponent extends AndroidInjector<NotifyManageActivity> {
    /**
     * create(activity) binds that activity into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotifyManageActivity> {}
  }
}
