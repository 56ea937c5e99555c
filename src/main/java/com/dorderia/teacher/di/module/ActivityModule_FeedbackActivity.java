/*
 * Registers FeedbackActivity with dagger.android. A nested BaseModule subcomponent has its factory
 * bound into the class-keyed map of AndroidInjector factories. Injecting the activity looks up the
 * entry, creates a subcomponent per instance and fills the activity's fields. A parent component
 * must include this module for the entry to exist.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.FeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityModule_FeedbackActivity {
  /**
   * The class is never instantiated; Dagger reads only its declarations.
   */
  private ActivityModule_FeedbackActivity() {}

  /**
   * The key is FeedbackActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per FeedbackActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    /**
     * Dagger supplies the implementation. Its create method takes the activity instance and binds
     * it in the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {}
  }
}
