/*
 * Makes ConversationFragment injectable through Dagger Android: the @Binds method exposes the
 * subcomponent factory as a generic AndroidInjector.Factory entry under the fragment's class key.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.teacher.ui.im.ConversationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_Conversation.ConversationFragmentSubcomponent.class)
public abstract class FragmentModule_Conversation {
  private FragmentModule_Conversation() {}

  /**
   * The key must be exactly ConversationFragment.class, and a second entry for the same class key
   * in one graph is rejected by Dagger at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationFragment> {}
  }
}
