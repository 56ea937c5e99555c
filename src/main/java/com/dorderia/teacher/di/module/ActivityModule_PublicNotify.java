/*
 * Registers PublicNotifyActivity for member injection through Dagger's Android support, binding
 * its class key to an activity-scoped subcomponent factory that pulls in BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.PublicNotifyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent.class)
public abstract class ActivityModule_PublicNotify {
  private ActivityModule_PublicNotify() {}

  /**
   * Without this map entry, injecting PublicNotifyActivity fails at run time because no factory is
   * found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicNotifyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicNotifyActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings here last as long as the subcomponent created for one activity.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface PublicNotifyActivitySubcomponent extends AndroidInjector<PublicNotifyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicNotifyActivity> {}
  }
}
