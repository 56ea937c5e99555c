/*
 * Wires PointsMallActivity into dagger-android: an injection finds the factory below through the
 * class key and builds a fresh subcomponent serving BaseModule bindings to that activity.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.points.PointsMallActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Whichever component includes this module becomes the parent, and its bindings are visible to the
 * subcomponent.
 */
@Module(subcomponents = ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent.class)
public abstract class ActivityModule_PointsMallActivity {
  /**
   * Not instantiated; only abstract bindings are declared.
   */
  private ActivityModule_PointsMallActivity() {}

  /**
   * The key is PointsMallActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(PointsMallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointsMallActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per PointsMallActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface PointsMallActivitySubcomponent extends AndroidInjector<PointsMallActivity> {
    /**
     * create(activity) binds that activity into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PointsMallActivity> {}
  }
}
