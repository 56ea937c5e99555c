/*
 * Wires MomentContainerActivity into dagger-android: an injection request for it finds the factory
 * below by class and creates a new subcomponent, which injects the activity with bindings from
 * BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Including this module in a component makes that component the parent, so the subcomponent can
 * also use the parent's bindings.
 */
@Module(subcomponents = ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.class)
public abstract class ActivityModule_MomentContainerActivity {
  private ActivityModule_MomentContainerActivity() {}

  /**
   * The key is MomentContainerActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MomentContainerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentContainerActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MomentContainerActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MomentContainerActivitySubcomponent extends AndroidInjector<MomentContainerActivity> {
    /**
     * create(activity) puts the activity itself into the subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentContainerActivity> {}
  }
}
