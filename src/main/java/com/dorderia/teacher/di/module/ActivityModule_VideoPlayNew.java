/*
 * Registers VideoPlayActivity with Dagger's Android injection, keying its class to the factory of
 * an activity-scoped subcomponent that installs BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.video.VideoPlayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.class)
public abstract class ActivityModule_VideoPlayNew {
  private ActivityModule_VideoPlayNew() {}

  /**
   * With no entry under VideoPlayActivity's class, injection fails at run time because no factory
   * is found.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPlayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoPlayActivitySubcomponent.Factory builder);

  /**
   * Created per injected activity, which bounds the life of ActivityScope bindings.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface VideoPlayActivitySubcomponent extends AndroidInjector<VideoPlayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPlayActivity> {}
  }
}
