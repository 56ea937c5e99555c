/*
 * Registers injection for HomeTwoFragment: Dagger Android finds this factory under the
 * HomeTwoFragment class key and builds a subcomponent for each injection.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.home.HomeTwoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_Home.HomeTwoFragmentSubcomponent.class)
public abstract class FragmentModule_Home {
  private FragmentModule_Home() {}

  @Binds
  @IntoMap
  @ClassKey(HomeTwoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeTwoFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the enclosing component's bindings and adds fragment-scoped ones
   * that live as long as it does.
   */
  @Subcomponent
  @FragmentScope
  public interface HomeTwoFragmentSubcomponent extends AndroidInjector<HomeTwoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeTwoFragment> {}
  }
}
