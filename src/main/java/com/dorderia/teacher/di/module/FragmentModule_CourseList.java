/*
 * Binds the CourseListFragment subcomponent factory into Dagger Android's class-keyed injector
 * map, so the fragment can be injected by its class without knowing which component holds its
 * bindings.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.course.CourseListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_CourseList.CourseListFragmentSubcomponent.class)
public abstract class FragmentModule_CourseList {
  private FragmentModule_CourseList() {}

  /**
   * The wildcard factory type lets entries for different fragment classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CourseListFragmentSubcomponent extends AndroidInjector<CourseListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseListFragment> {}
  }
}
