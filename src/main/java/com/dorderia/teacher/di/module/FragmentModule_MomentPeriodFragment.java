/*
 * Lets Dagger Android inject MomentPeriodFragment: the binding places its subcomponent factory in
 * a map under the fragment's class key, and each lookup yields a new fragment-scoped subcomponent
 * that injects that one instance.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.moment.MomentPeriodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent.class)
public abstract class FragmentModule_MomentPeriodFragment {
  private FragmentModule_MomentPeriodFragment() {}

  /**
   * Returning the factory as AndroidInjector.Factory<?> lets it sit beside other fragments'
   * factories in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(MomentPeriodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentPeriodFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MomentPeriodFragmentSubcomponent extends AndroidInjector<MomentPeriodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentPeriodFragment> {}
  }
}
