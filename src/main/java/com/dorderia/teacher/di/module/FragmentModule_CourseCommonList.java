/*
 * Supplies the Dagger Android subcomponent for CourseCommonListFragment and publishes its factory
 * in the class-keyed injector map. Injecting the fragment then resolves its members through a new
 * fragment-scoped subcomponent built from the enclosing component.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.course.CourseCommonListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.class)
public abstract class FragmentModule_CourseCommonList {
  private FragmentModule_CourseCommonList() {}

  @Binds
  @IntoMap
  @ClassKey(CourseCommonListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseCommonListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CourseCommonListFragmentSubcomponent
      extends AndroidInjector<CourseCommonListFragment> {
    /**
     * The factory needs no input beyond the fragment instance itself, which
     * AndroidInjector.Factory.create receives.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseCommonListFragment> {}
  }
}
