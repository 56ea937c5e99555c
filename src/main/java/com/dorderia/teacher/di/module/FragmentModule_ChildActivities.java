/*
 * Tells Dagger Android how to inject ChildActivitiesFragment: its subcomponent factory is bound
 * into a multibound map keyed by the fragment class, and each lookup creates a fresh subcomponent
 * that injects one fragment instance.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.course.ChildActivitiesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.class)
public abstract class FragmentModule_ChildActivities {
  /**
   * The private constructor stops instances from being made, because the module holds only an
   * abstract binding declaration.
   */
  private FragmentModule_ChildActivities() {}

  @Binds
  @IntoMap
  @ClassKey(ChildActivitiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildActivitiesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ChildActivitiesFragmentSubcomponent
      extends AndroidInjector<ChildActivitiesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildActivitiesFragment> {}
  }
}
