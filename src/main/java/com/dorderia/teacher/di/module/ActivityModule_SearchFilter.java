/*
 * Connects SearchFilterActivity to Dagger's Android injection, keying its class to an
 * activity-scoped subcomponent factory that uses BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.SearchFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_SearchFilter.SearchFilterActivitySubcomponent.class)
public abstract class ActivityModule_SearchFilter {
  private ActivityModule_SearchFilter() {}

  /**
   * Lookup is by exact runtime class, so a subclass of SearchFilterActivity would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFilterActivitySubcomponent.Factory builder);

  /**
   * One subcomponent, and one set of ActivityScope instances, per injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface SearchFilterActivitySubcomponent extends AndroidInjector<SearchFilterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFilterActivity> {}
  }
}
