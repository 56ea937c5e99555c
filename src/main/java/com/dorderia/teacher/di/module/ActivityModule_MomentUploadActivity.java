/*
 * Adds MomentUploadActivity to dagger-android's injector map: the class key leads to the factory
 * below, which builds a new subcomponent per injection that supplies BaseModule bindings to the
 * activity.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.MomentUploadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A component including this module becomes the subcomponent's parent, so its bindings are visible
 * to the subcomponent too.
 */
@Module(subcomponents = ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent.class)
public abstract class ActivityModule_MomentUploadActivity {
  private ActivityModule_MomentUploadActivity() {}

  /**
   * The key is MomentUploadActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MomentUploadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentUploadActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MomentUploadActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MomentUploadActivitySubcomponent extends AndroidInjector<MomentUploadActivity> {
    /**
     * create(activity) makes the activity itself available inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentUploadActivity> {}
  }
}
