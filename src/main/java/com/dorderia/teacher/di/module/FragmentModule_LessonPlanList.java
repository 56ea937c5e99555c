/*
 * Connects LessonPlanListFragment to Dagger Android by binding its subcomponent factory into the
 * injector map keyed by the fragment class. Each injection creates a fresh fragment-scoped
 * subcomponent for that instance.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.course.LessonPlanListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent.class)
public abstract class FragmentModule_LessonPlanList {
  /**
   * No instances are made, because the module only declares an abstract binding and the
   * subcomponent.
   */
  private FragmentModule_LessonPlanList() {}

  @Binds
  @IntoMap
  @ClassKey(LessonPlanListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonPlanListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface LessonPlanListFragmentSubcomponent
      extends AndroidInjector<LessonPlanListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LessonPlanListFragment> {}
  }
}
