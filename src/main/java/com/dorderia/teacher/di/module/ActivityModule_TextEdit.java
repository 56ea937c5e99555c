/*
 * Registers TextEditActivity's injector: the class key leads to the factory of an ActivityScope
 * subcomponent that installs BaseModule.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.im.TextEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_TextEdit.TextEditActivitySubcomponent.class)
public abstract class ActivityModule_TextEdit {
  private ActivityModule_TextEdit() {}

  /**
   * Dispatching injection calls this factory with the activity, then injects it from the new
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(TextEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TextEditActivitySubcomponent.Factory builder);

  /**
   * One subcomponent is built per injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface TextEditActivitySubcomponent extends AndroidInjector<TextEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TextEditActivity> {}
  }
}
