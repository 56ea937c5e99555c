/*
 * Registers MomentFragment with Dagger Android by putting its subcomponent factory into the
 * class-keyed injector map, from which a fresh subcomponent is created for each fragment that is
 * injected.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.moment.MomentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_MomentFragment.MomentFragmentSubcomponent.class)
public abstract class FragmentModule_MomentFragment {
  private FragmentModule_MomentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MomentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MomentFragmentSubcomponent extends AndroidInjector<MomentFragment> {
    /**
     * The fragment instance passed to create becomes available as a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentFragment> {}
  }
}
