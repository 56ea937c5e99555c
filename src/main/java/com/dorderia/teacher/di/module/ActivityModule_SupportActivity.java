/*
 * Registers SupportActivity with Dagger's Android injection, keying its class to an
 * activity-scoped subcomponent factory that installs BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.support.SupportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_SupportActivity.SupportActivitySubcomponent.class)
public abstract class ActivityModule_SupportActivity {
  private ActivityModule_SupportActivity() {}

  /**
   * Only the exact class matches, so a subclass of SupportActivity would need a separate entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportActivitySubcomponent.Factory builder);

  /**
   * ActivityScope instances here are created once per injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface SupportActivitySubcomponent extends AndroidInjector<SupportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportActivity> {}
  }
}
