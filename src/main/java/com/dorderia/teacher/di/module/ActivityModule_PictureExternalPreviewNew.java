/*
 * Registers PictureExternalPreviewNewActivity for dagger-android injection: the injector map maps
 * that class to the factory below, and each injection creates a new subcomponent that supplies
 * BaseModule bindings to the activity.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that includes this module, so the
 * parent's bindings reach it as well.
 */
@Module(subcomponents = ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.class)
public abstract class ActivityModule_PictureExternalPreviewNew {
  /**
   * The module is never instantiated; it declares only abstract bindings.
   */
  private ActivityModule_PictureExternalPreviewNew() {}

  /**
   * The key is PictureExternalPreviewNewActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(PictureExternalPreviewNewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PictureExternalPreviewNewActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per PictureExternalPreviewNewActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface PictureExternalPreviewNewActivitySubcomponent extends AndroidInjector<PictureExternalPreviewNewActivity> {
    /**
     * create(activity) binds the given activity into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PictureExternalPreviewNewActivity> {}
  }
}
