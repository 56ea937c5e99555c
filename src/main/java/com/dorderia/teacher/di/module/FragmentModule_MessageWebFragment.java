/*
 * Binds the MessageWebFragment subcomponent factory under its class key in Dagger Android's
 * injector map. Injecting that fragment builds a subcomponent whose fragment-scoped objects belong
 * to that one instance.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.im.MessageWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent.class)
public abstract class FragmentModule_MessageWebFragment {
  private FragmentModule_MessageWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessageWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MessageWebFragmentSubcomponent extends AndroidInjector<MessageWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageWebFragment> {}
  }
}
