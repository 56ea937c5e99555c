/*
 * Registers BaseFragment for Dagger's Android injection, mapping its class to the factory of a
 * FragmentScope subcomponent that installs no modules.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.frame.fragment.BaseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_Base.BaseFragmentSubcomponent.class)
public abstract class FragmentModule_Base {
  private FragmentModule_Base() {}

  /**
   * Dispatching injection matches this key against the fragment's exact runtime class, so
   * subclasses of BaseFragment are not served by it.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseFragment> {}
  }
}
