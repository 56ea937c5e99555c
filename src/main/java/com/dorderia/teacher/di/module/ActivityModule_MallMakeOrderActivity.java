/*
 * Registers MallMakeOrderActivity with dagger.android. The factory of a nested subcomponent built
 * with BaseModule is bound into the class-keyed map of AndroidInjector factories. Injecting the
 * activity looks up that entry, creates a subcomponent for the instance and fills its fields. The
 * entry only exists when a parent component includes this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent.class)
public abstract class ActivityModule_MallMakeOrderActivity {
  /**
   * The class is never instantiated; Dagger uses only the declarations.
   */
  private ActivityModule_MallMakeOrderActivity() {}

  /**
   * The key is MallMakeOrderActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MallMakeOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MallMakeOrderActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MallMakeOrderActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MallMakeOrderActivitySubcomponent extends AndroidInjector<MallMakeOrderActivity> {
    /**
     * Dagger supplies the implementation. Its create method takes the activity instance and binds
     * it in the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MallMakeOrderActivity> {}
  }
}
