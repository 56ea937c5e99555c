/*
 * Enables dagger-android injection of NotifyMsgDetailActivity: its subcomponent factory is keyed
 * by the activity class, and each injection builds a new subcomponent providing BaseModule
 * bindings to that activity.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module,
 * inheriting that component's bindings.
 */
@Module(subcomponents = ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent.class)
public abstract class ActivityModule_NotifyMsgDetail {
  private ActivityModule_NotifyMsgDetail() {}

  /**
   * The key is NotifyMsgDetailActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(NotifyMsgDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotifyMsgDetailActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per NotifyMsgDetailActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface NotifyMsgDetailActivitySubcomponent extends AndroidInjector<NotifyMsgDetailActivity> {
    /**
     * create(activity) binds the activity instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotifyMsgDetailActivity> {}
  }
}
