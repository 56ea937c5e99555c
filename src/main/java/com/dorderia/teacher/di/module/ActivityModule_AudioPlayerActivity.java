/*
 * Registers AudioPlayerActivity for injection: dagger.android reads the factory from the map under
 * its class and uses it to build a BaseModule subcomponent for each activity instance.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.im.AudioPlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.class)
public abstract class ActivityModule_AudioPlayerActivity {
  /**
   * Not instantiable; Dagger uses this module only for its abstract declarations.
   */
  private ActivityModule_AudioPlayerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AudioPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudioPlayerActivitySubcomponent.Factory builder);

  /**
   * Parent bindings from AppComponent remain visible inside this subcomponent, while BaseModule
   * objects stay local to one AudioPlayerActivity.
   */
  @Subcomponent(
      modules = {
        BaseModule.class
      }
  )
  @ActivityScope
  public interface AudioPlayerActivitySubcomponent extends AndroidInjector<AudioPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioPlayerActivity> {}
  }
}
