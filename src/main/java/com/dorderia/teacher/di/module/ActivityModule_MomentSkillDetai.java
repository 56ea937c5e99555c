/*
 * Lets dagger-android inject MomentSkillDetailActivity: the factory below is keyed by that class
 * in the injector map, and each injection creates a new subcomponent serving BaseModule bindings
 * to that activity.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.moment.MomentSkillDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whatever component includes this module, giving it
 * access to that component's bindings.
 */
@Module(subcomponents = ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent.class)
public abstract class ActivityModule_MomentSkillDetai {
  private ActivityModule_MomentSkillDetai() {}

  /**
   * The key is MomentSkillDetailActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MomentSkillDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MomentSkillDetailActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per MomentSkillDetailActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface MomentSkillDetailActivitySubcomponent extends AndroidInjector<MomentSkillDetailActivity> {
    /**
     * create(activity) binds the activity instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MomentSkillDetailActivity> {}
  }
}
