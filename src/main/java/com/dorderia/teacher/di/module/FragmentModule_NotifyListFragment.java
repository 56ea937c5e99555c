/*
 * Makes NotifyListFragment injectable by Dagger Android, binding its subcomponent factory into the
 * injector map under the fragment's class so a dispatching injector can create a subcomponent for
 * each injected instance.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.im.NotifyListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent.class)
public abstract class FragmentModule_NotifyListFragment {
  private FragmentModule_NotifyListFragment() {}

  /**
   * Without this binding the class has no map entry, and injecting it then fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(NotifyListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotifyListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NotifyListFragmentSubcomponent extends AndroidInjector<NotifyListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotifyListFragment> {}
  }
}
