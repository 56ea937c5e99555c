/*
 * Registers ModifyPsdActivity with dagger.android. The factory of a nested BaseModule subcomponent
 * is bound into the class-keyed map of AndroidInjector factories. Injecting the activity finds the
 * entry, builds a subcomponent for that instance and fills its fields. A parent component must
 * include this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.ModifyPsdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent.class)
public abstract class ActivityModule_ModifyPsd {
  /**
   * The class is not instantiated; Dagger reads only its abstract declarations.
   */
  private ActivityModule_ModifyPsd() {}

  /**
   * The key is ModifyPsdActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(ModifyPsdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyPsdActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per ModifyPsdActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface ModifyPsdActivitySubcomponent extends AndroidInjector<ModifyPsdActivity> {
    /**
     * Dagger supplies the implementation. Its create method receives the activity instance, which
     * the subcomponent can then provide.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyPsdActivity> {}
  }
}
