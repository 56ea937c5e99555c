/*
 * Registers LearnProcessReportActivity with dagger.android. The factory of a nested subcomponent
 * built with BaseModule is bound into the class-keyed map of AndroidInjector factories. When the
 * activity is injected, its entry is looked up, a subcomponent is created for that instance, and
 * its fields are filled. The entry exists only if a parent component includes this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.class)
public abstract class ActivityModule_LearnProcessReport {
  /**
   * The class is not instantiated; it only carries declarations for Dagger.
   */
  private ActivityModule_LearnProcessReport() {}

  /**
   * The key is LearnProcessReportActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(LearnProcessReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearnProcessReportActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per LearnProcessReportActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface LearnProcessReportActivitySubcomponent extends AndroidInjector<LearnProcessReportActivity> {
    /**
     * Dagger supplies the implementation. Its create method takes the activity instance, which the
     * subcomponent can then provide.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LearnProcessReportActivity> {}
  }
}
