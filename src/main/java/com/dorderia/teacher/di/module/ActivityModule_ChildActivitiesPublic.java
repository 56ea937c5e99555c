/*
 * Gives ChildActivitiesPublicActivity its injector: the factory sits in the class-keyed map, and
 * injecting an instance creates a subcomponent that combines BaseModule with the parent's bindings
 * under @ActivityScope.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.class)
public abstract class ActivityModule_ChildActivitiesPublic {
  private ActivityModule_ChildActivitiesPublic() {}

  /**
   * Only one map entry may use ChildActivitiesPublicActivity.class as its key; a second one would
   * fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildActivitiesPublicActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildActivitiesPublicActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        BaseModule.class
      }
  )
  @ActivityScope
  public interface ChildActivitiesPublicActivitySubcomponent extends AndroidInjector<ChildActivitiesPublicActivity> {
    // Calling create with the activity returns an injector whose inject fills that activity's
    // fields.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildActivitiesPublicActivity> {}
  }
}
