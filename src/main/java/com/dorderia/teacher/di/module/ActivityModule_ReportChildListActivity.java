/*
 * Gives ReportChildListActivity a Dagger Android injector: its class keys a map entry whose value
 * is the factory of an ActivityScope subcomponent with BaseModule installed.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.learn.ReportChildListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent.class)
public abstract class ActivityModule_ReportChildListActivity {
  private ActivityModule_ReportChildListActivity() {}

  /**
   * Two modules contributing the same class key to one component's map would be a duplicate
   * binding, so this activity must be keyed only once per component.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportChildListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportChildListActivitySubcomponent.Factory builder);

  /**
   * The factory receives the activity instance, which becomes available for injection inside this
   * subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface ReportChildListActivitySubcomponent extends AndroidInjector<ReportChildListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportChildListActivity> {}
  }
}
