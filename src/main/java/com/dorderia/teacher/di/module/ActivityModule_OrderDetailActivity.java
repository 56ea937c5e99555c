/*
 * Registers OrderDetailActivity with dagger-android: the injector map entry for that class points
 * to the factory below, which creates a subcomponent per injection carrying BaseModule bindings.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.order.OrderDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here attaches it beneath whatever component includes this module, so
 * the parent's bindings are available to it.
 */
@Module(subcomponents = ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent.class)
public abstract class ActivityModule_OrderDetailActivity {
  /**
   * Never constructed; only abstract bindings are declared.
   */
  private ActivityModule_OrderDetailActivity() {}

  /**
   * The key is OrderDetailActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderDetailActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per OrderDetailActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
    /**
     * create(activity) binds the activity into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailActivity> {}
  }
}
