/*
 * Registers MyFragment with Dagger Android: its subcomponent factory is bound into the class-keyed
 * injector map, so the fragment is injected through its own fragment-scoped subcomponent.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.personal.MyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_My.MyFragmentSubcomponent.class)
public abstract class FragmentModule_My {
  private FragmentModule_My() {}

  @Binds
  @IntoMap
  @ClassKey(MyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent serves one fragment instance, so fragment-scoped objects are not shared
   * across instances.
   */
  @Subcomponent
  @FragmentScope
  public interface MyFragmentSubcomponent extends AndroidInjector<MyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyFragment> {}
  }
}
