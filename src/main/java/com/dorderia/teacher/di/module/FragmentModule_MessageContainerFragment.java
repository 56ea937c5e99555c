/*
 * Makes MessageContainerFragment injectable through Dagger Android. The module installs the
 * fragment's subcomponent and binds its factory into the map keyed by class, where a dispatching
 * injector picks it when the fragment requests injection.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.im.MessageContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent.class)
public abstract class FragmentModule_MessageContainerFragment {
  private FragmentModule_MessageContainerFragment() {}

  /**
   * This is a binding rather than a provider method, since the subcomponent factory already exists
   * and only its type needs widening.
   */
  @Binds
  @IntoMap
  @ClassKey(MessageContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MessageContainerFragmentSubcomponent
      extends AndroidInjector<MessageContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageContainerFragment> {}
  }
}
