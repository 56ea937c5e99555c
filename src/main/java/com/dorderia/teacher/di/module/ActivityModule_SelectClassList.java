/*
 * Registers SelectClassListActivity in the class-keyed injector map used by Dagger's Android
 * injection, pointing it at the factory of an ActivityScope subcomponent built from BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.SelectClassListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_SelectClassList.SelectClassListActivitySubcomponent.class)
public abstract class ActivityModule_SelectClassList {
  private ActivityModule_SelectClassList() {}

  /**
   * The factory is called with the activity, and the new subcomponent then injects that same
   * instance.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectClassListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectClassListActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings are created once per subcomponent, hence once per activity injection.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface SelectClassListActivitySubcomponent extends AndroidInjector<SelectClassListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectClassListActivity> {}
  }
}
