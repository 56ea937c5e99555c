/*
 * Hooks OrderListActivity into dagger-android: injection looks up the factory below by class and
 * builds a fresh subcomponent that supplies BaseModule bindings to the activity.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.personal.order.OrderListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A component that includes this module becomes the subcomponent's parent, sharing its own
 * bindings with it.
 */
@Module(subcomponents = ActivityModule_OrderListActivity.OrderListActivitySubcomponent.class)
public abstract class ActivityModule_OrderListActivity {
  /**
   * The class is never instantiated; it only declares bindings.
   */
  private ActivityModule_OrderListActivity() {}

  /**
   * The key is OrderListActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderListActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per OrderListActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
    /**
     * create(activity) binds that activity into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderListActivity> {}
  }
}
