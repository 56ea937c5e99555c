/*
 * Registers MyScoreActivity for dagger-android injection: its factory is entered under the
 * activity class, and each injection creates a new subcomponent that fills the activity from
 * BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.MyScoreActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of any component that includes this module, so the parent's
 * bindings are reachable too.
 */
@Module(subcomponents = ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent.class)
public abstract class ActivityModule_MyScoreActivity {
  private ActivityModule_MyScoreActivity() {}

  /**
   * The key is MyScoreActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MyScoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyScoreActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MyScoreActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MyScoreActivitySubcomponent extends AndroidInjector<MyScoreActivity> {
    /**
     * create(activity) binds the activity into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyScoreActivity> {}
  }
}
