/*
 * Makes NotifyManageReadMsgActivity injectable by dagger-android, though the module is named
 * ActivityModule_NotifyReadInfo: the factory below is keyed by the activity class, and each
 * injection creates a new subcomponent serving BaseModule bindings.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.NotifyManageReadMsgActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent's parent is any component that includes this module, and it can use that
 * parent's bindings.
 */
@Module(subcomponents = ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent.class)
public abstract class ActivityModule_NotifyReadInfo {
  private ActivityModule_NotifyReadInfo() {}

  /**
   * The key is NotifyManageReadMsgActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(NotifyManageReadMsgActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotifyManageReadMsgActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per NotifyManageReadMsgActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface NotifyManageReadMsgActivitySubcomponent extends AndroidInjector<NotifyManageReadMsgActivity> {
    /**
     * create(activity) binds that activity into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotifyManageReadMsgActivity> {}
  }
}
