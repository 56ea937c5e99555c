/*
 * Lets Dagger's Android injection inject ProtoShowActivity: the activity class is the map key for
 * the factory of a subcomponent scoped to ActivityScope that installs BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.user.ProtoShowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.class)
public abstract class ActivityModule_ProtoShowActivity {
  private ActivityModule_ProtoShowActivity() {}

  /**
   * The binding is keyed by the exact class, so only ProtoShowActivity itself resolves to this
   * factory, not a subclass of it.
   */
  @Binds
  @IntoMap
  @ClassKey(ProtoShowActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProtoShowActivitySubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent from the activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface ProtoShowActivitySubcomponent extends AndroidInjector<ProtoShowActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProtoShowActivity> {}
  }
}
