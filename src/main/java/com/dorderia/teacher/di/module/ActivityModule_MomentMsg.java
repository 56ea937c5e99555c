/*
 * Enables dagger-android injection of MomentMsgActivity: its subcomponent factory sits in the
 * class-keyed injector map, and each injection makes a new subcomponent that supplies BaseModule
 * bindings.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.home.MomentMsgActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is installed under any component that includes this module and inherits that
 * component's bindings.
 */
@Module(subcomponents = ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.class)
public abstract class ActivityModule_MomentMsg {
  private ActivityModule_MomentMsg() {}

  /**
   * The key is MomentMsgActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MomentMsgActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentMsgActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MomentMsgActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MomentMsgActivitySubcomponent extends AndroidInjector<MomentMsgActivity> {
    /**
     * create(activity) binds the activity being injected into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentMsgActivity> {}
  }
}
