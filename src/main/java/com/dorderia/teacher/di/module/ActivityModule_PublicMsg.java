/*
 * Wires PublicMsgTagActivity into Dagger's Android injection by mapping its class to the factory
 * of an ActivityScope subcomponent built on BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.PublicMsgTagActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent.class)
public abstract class ActivityModule_PublicMsg {
  private ActivityModule_PublicMsg() {}

  /**
   * Dispatching injection looks up this entry by the activity's runtime class and calls the
   * factory with the activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(PublicMsgTagActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublicMsgTagActivitySubcomponent.Factory builder);

  /**
   * Created anew for each injected activity, so scoped bindings are not shared between activities.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface PublicMsgTagActivitySubcomponent extends AndroidInjector<PublicMsgTagActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublicMsgTagActivity> {}
  }
}
