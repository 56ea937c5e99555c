/*
 * Fills the injected fields of a ConversationFragment. injectMembers first gives the base fragment
 * its Android injector through DaggerFragment_MembersInjector, then sets the presenter field. Each
 * call takes a value from its Provider at that moment, so whether the presenter is shared depends
 * on how that provider is bound. create and the constructor only store the providers, and nothing
 * is fetched until injectMembers runs.
 */
package com.dorderia.teacher.ui.im;

import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConversationPresenter> presenterProvider;

  public ConversationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConversationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConversationPresenter> presenterProvider) {
    return new ConversationFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why presenter is not private in
   * ConversationFragment.
   */
  public static void injectPresenter(ConversationFragment instance,
      ConversationPresenter presenter) {
    instance.presenter = presenter;
  }
}
