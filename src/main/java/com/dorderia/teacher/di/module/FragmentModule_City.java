/*
 * Registers the CityFragment injector with Dagger Android by binding its subcomponent factory into
 * the class-keyed injector map, so injection can be dispatched from the fragment's class alone.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.fragment.city.CityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_City.CityFragmentSubcomponent.class)
public abstract class FragmentModule_City {
  private FragmentModule_City() {}

  @Binds
  @IntoMap
  @ClassKey(CityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CityFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings live once per subcomponent, which means once per injected fragment
   * instance.
   */
  @Subcomponent
  @FragmentScope
  public interface CityFragmentSubcomponent extends AndroidInjector<CityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CityFragment> {}
  }
}
