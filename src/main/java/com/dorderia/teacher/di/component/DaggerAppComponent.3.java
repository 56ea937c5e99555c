package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_Moments;
import com.dorderia.teacher.di.module.ActivityModule_MyScoreActivity;
import com.dorderia.teacher.di.module.ActivityModule_NoteEdit;
import com.dorderia.teacher.di.module.ActivityModule_NotifyManage;
import com.dorderia.teacher.di.module.ActivityModule_NotifyMsgDetail;
import com.dorderia.teacher.di.module.ActivityModule_NotifyReadInfo;
import com.dorderia.teacher.di.module.ActivityModule_OrderDetailActivity;
import com.dorderia.teacher.di.module.ActivityModule_OrderListActivity;
import com.dorderia.teacher.di.module.ActivityModule_PersonalInfo;
import com.dorderia.teacher.di.module.FragmentModule_My;
import com.dorderia.teacher.di.module.FragmentModule_NotifyListFragment;
import com.dorderia.teacher.ui.im.NotifyListFragment;
import com.dorderia.teacher.ui.im.NotifyListFragment_MembersInjector;
import com.dorderia.teacher.ui.im.NotifyListPresenter;
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity;
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.im.NotifyMsgDetailPresenter;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.ui.moment.MomentsPresenter;
import com.dorderia.teacher.ui.moment.NoteEditActivity;
import com.dorderia.teacher.ui.personal.MyFragment;
import com.dorderia.teacher.ui.personal.MyFragment_MembersInjector;
import com.dorderia.teacher.ui.personal.MyPersonalPresenter;
import com.dorderia.teacher.ui.personal.MyScoreActivity;
import com.dorderia.teacher.ui.personal.MyScoreActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.MyScorePresenter;
import com.dorderia.teacher.ui.personal.NotifyManageActivity;
import com.dorderia.teacher.ui.personal.NotifyManageActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.NotifyManagePresenter;
import com.dorderia.teacher.ui.personal.NotifyManageReadMsgActivity;
import com.dorderia.teacher.ui.personal.NotifyManageReadMsgActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.NotifyManageReadMsgPresenter;
import com.dorderia.teacher.ui.personal.PersonalInfoActivity;
import com.dorderia.teacher.ui.personal.PersonalInfoActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.OrderDetailActivity;
import com.dorderia.teacher.ui.personal.order.OrderDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.OrderDetailPresenter;
import com.dorderia.teacher.ui.personal.order.OrderListActivity;
import com.dorderia.teacher.ui.personal.order.OrderListActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.OrderListPresenter;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen. A factory keeps only the app-level component,
 * so it can create any number of subcomponents, one for each screen instance it is handed.
 */
public final class DaggerAppComponent {

  /**
   * Injection for PersonalInfoActivity. Unlike the other screens, no screen field or constructor
   * appears here, so the presenter comes from personalPresenter() alone.
   */
  private static final class PersonalInfoActivitySubcomponentImpl
          implements ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The Android injector is set first, then mPresenter. The instance is returned so callers can
     * chain, but the public inject entry point ignores the result.
     */
    private PersonalInfoActivity injectPersonalInfoActivity(
            PersonalInfoActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PersonalInfoActivity_MembersInjector.injectMPresenter(instance, personalPresenter());
      return instance;
    }
  }

  /**
   * Creates PersonalInfoActivity subcomponents. Each call yields a new subcomponent bound to the
   * given activity.
   */
  private static final class PersonalInfoActivitySubcomponentFactory
          implements ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PersonalInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent create(
            PersonalInfoActivity activity) {
      // A null activity fails here with a NullPointerException, so no subcomponent is ever built
      // around a null screen.
      Preconditions.checkNotNull(activity);
      return new PersonalInfoActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injection for OrderListActivity, bound to the activity given at creation. That activity, not
   * the one passed to inject, becomes the presenter's view.
   */
  private static final class OrderListActivitySubcomponentImpl
          implements ActivityModule_OrderListActivity.OrderListActivitySubcomponent {
    private final OrderListActivitySubcomponentImpl orderListActivitySubcomponentImpl =
            this;

    private final AppComponentImpl appComponentImpl;
    private final OrderListActivity activity;

    private OrderListActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            OrderListActivity orderListActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = orderListActivity;
    }

    /**
     * Builds a new presenter on every call, with nothing cached. Two inject calls therefore give
     * two presenters sharing the same view and the API service from the app-level provider.
     */
    private OrderListPresenter orderListPresenter() {
      return new OrderListPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Order is Android injector first, then presenter. Both writes go to the passed instance, but
     * the presenter is wired to the creation-time activity, so the two should be the same object.
     */
    private OrderListActivity injectOrderListActivity(
            OrderListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      OrderListActivity_MembersInjector.injectMPresenter(
              instance, orderListPresenter());
      return instance;
    }

    /**
     * Calling this twice replaces mPresenter with a new instance, because orderListPresenter()
     * does not reuse the previous one.
     */
    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }
  }

  /**
   * Creates OrderListActivity subcomponents. It holds no per-screen state, so one factory serves
   * every OrderListActivity.
   */
  private static final class OrderListActivitySubcomponentFactory
          implements ActivityModule_OrderListActivity.OrderListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OrderListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_OrderListActivity.OrderListActivitySubcomponent create(
            OrderListActivity orderListActivity) {
      // A null activity fails here with a NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(orderListActivity);
      return new OrderListActivitySubcomponentImpl(appComponentImpl, orderListActivity);
    }
  }

  /**
   * Injection for OrderDetailActivity. It follows the order-list pattern: the presenter's view is
   * the activity passed to the factory.
   */
  private static final class OrderDetailActivitySubcomponentImpl
          implements ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent {
    private final OrderDetailActivitySubcomponentImpl orderDetailActivitySubcomponentImpl =
            this;

    private final AppComponentImpl appComponentImpl;
    private final OrderDetailActivity activity;

    private OrderDetailActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            OrderDetailActivity orderDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = orderDetailActivity;
    }

    /**
     * Builds a new presenter per call, pairing the creation-time activity with the app-level API
     * service.
     */
    private OrderDetailPresenter orderDetailPresenter() {
      return new OrderDetailPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * The Android injector goes in before mPresenter, and both come from this subcomponent's app
     * component.
     */
    private OrderDetailActivity injectOrderDetailActivity(
            OrderDetailActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      OrderDetailActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenter());
      return instance;
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }
  }

  /**
   * Creates OrderDetailActivity subcomponents. It keeps only the app component, so it may be
   * shared across screens.
   */
  private static final class OrderDetailActivitySubcomponentFactory
          implements ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OrderDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent create(
            OrderDetailActivity orderDetailActivity) {
      // Rejects null with a NullPointerException so the stored activity is always non-null.
      Preconditions.checkNotNull(orderDetailActivity);
      return new OrderDetailActivitySubcomponentImpl(appComponentImpl, orderDetailActivity);
    }
  }

  /**
   * Injection for NotifyMsgDetailActivity. The presenter is bound to the activity captured at
   * creation.
   */
  private static final class NotifyMsgDetailActivitySubcomponentImpl
          implements ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent {
    private final NotifyMsgDetailActivitySubcomponentImpl
            notifyMsgDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    private final NotifyMsgDetailActivity activity;

    private NotifyMsgDetailActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NotifyMsgDetailActivity notifyMsgDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = notifyMsgDetailActivity;
    }

    /**
     * Builds a new presenter on each call, so repeated injection does not share presenter state.
     */
    private NotifyMsgDetailPresenter notifyMsgDetailPresenter() {
      return new NotifyMsgDetailPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Sets the Android injector and then mPresenter on the given instance. That instance should be
     * the activity this subcomponent was created for.
     */
    private NotifyMsgDetailActivity injectNotifyMsgDetailActivity(
            NotifyMsgDetailActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      NotifyMsgDetailActivity_MembersInjector.injectMPresenter(
              instance, notifyMsgDetailPresenter());
      return instance;
    }

    @Override
    public void inject(NotifyMsgDetailActivity activity) {
      injectNotifyMsgDetailActivity(activity);
    }
  }

  private static final class NotifyMsgDetailActivitySubcomponentFactory
          implements ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotifyMsgDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null input throws before a subcomponent is built.
     */
    @Override
    public ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent create(
            NotifyMsgDetailActivity notifyMsgDetailActivity) {
      Preconditions.checkNotNull(notifyMsgDetailActivity);
      return new NotifyMsgDetailActivitySubcomponentImpl(
              appComponentImpl, notifyMsgDetailActivity);
    }
  }

  /**
   * Injection for NotifyManageReadMsgActivity, created through ActivityModule_NotifyReadInfo. The
   * module name differs from the screen name, so look it up under that module.
   */
  private static final class NotifyManageReadMsgActivitySubcomponentImpl
          implements ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent {
    private final NotifyManageReadMsgActivitySubcomponentImpl
            notifyManageReadMsgActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    private final NotifyManageReadMsgActivity activity;

    private NotifyManageReadMsgActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NotifyManageReadMsgActivity notifyManageReadMsgActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = notifyManageReadMsgActivity;
    }

    /**
     * Builds a new presenter per call, using the stored activity as its view.
     */
    private NotifyManageReadMsgPresenter notifyManageReadMsgPresenter() {
      return new NotifyManageReadMsgPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * The Android injector is set first, then the presenter.
     */
    private NotifyManageReadMsgActivity injectNotifyManageReadMsgActivity(
            NotifyManageReadMsgActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      NotifyManageReadMsgActivity_MembersInjector.injectMPresenter(
              instance, notifyManageReadMsgPresenter());
      return instance;
    }

    @Override
    public void inject(NotifyManageReadMsgActivity activity) {
      injectNotifyManageReadMsgActivity(activity);
    }
  }

  private static final class NotifyManageReadMsgActivitySubcomponentFactory
          implements ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotifyManageReadMsgActivitySubcomponentFactory(
            AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent create(
            NotifyManageReadMsgActivity notifyManageReadMsgActivity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(notifyManageReadMsgActivity);
      return new NotifyManageReadMsgActivitySubcomponentImpl(
              appComponentImpl, notifyManageReadMsgActivity);
    }
  }

  /**
   * Injection for NotifyManageActivity. The presenter's view is the activity captured by the
   * factory.
   */
  private static final class NotifyManageActivitySubcomponentImpl
          implements ActivityModule_NotifyManage.NotifyManageActivitySubcomponent {
    private final NotifyManageActivitySubcomponentImpl
            notifyManageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    private final NotifyManageActivity activity;

    private NotifyManageActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NotifyManageActivity notifyManageActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = notifyManageActivity;
    }

    /**
     * Builds a new presenter on each call. Nothing here keeps it across calls.
     */
    private NotifyManagePresenter notifyManagePresenter() {
      return new NotifyManagePresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * The Android injector goes in before mPresenter.
     */
    private NotifyManageActivity injectNotifyManageActivity(
            NotifyManageActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      NotifyManageActivity_MembersInjector.injectMPresenter(
              instance, notifyManagePresenter());
      return instance;
    }

    @Override
    public void inject(NotifyManageActivity activity) {
      injectNotifyManageActivity(activity);
    }
  }

  private static final class NotifyManageActivitySubcomponentFactory
          implements ActivityModule_NotifyManage.NotifyManageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotifyManageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_NotifyManage.NotifyManageActivitySubcomponent create(
            NotifyManageActivity notifyManageActivity) {
      // Null input throws before a subcomponent exists.
      Preconditions.checkNotNull(notifyManageActivity);
      return new NotifyManageActivitySubcomponentImpl(appComponentImpl, notifyManageActivity);
    }
  }

  /**
   * Injection for NotifyListFragment. Fragments use DaggerFragment_MembersInjector rather than the
   * activity variant, so the injector must match the screen's base type.
   */
  private static final class NotifyListFragmentSubcomponentImpl
          implements FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent {
    private final NotifyListFragmentSubcomponentImpl notifyListFragmentSubcomponentImpl =
            this;

    private final AppComponentImpl appComponentImpl;
    private final NotifyListFragment fragment;

    private NotifyListFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NotifyListFragment notifyListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = notifyListFragment;
    }

    /**
     * Builds a new presenter per call with the fragment captured at creation as its view.
     */
    private NotifyListPresenter notifyListPresenter() {
      return new NotifyListPresenter(
              fragment, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Uses the fragment members injector. Passing a fragment through the activity injector would
     * not match its base type.
     */
    private NotifyListFragment injectNotifyListFragment(
            NotifyListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      NotifyListFragment_MembersInjector.injectMPresenter(
              instance, notifyListPresenter());
      return instance;
    }

    @Override
    public void inject(NotifyListFragment fragment) {
      injectNotifyListFragment(fragment);
    }
  }

  private static final class NotifyListFragmentSubcomponentFactory
          implements FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotifyListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent create(
            NotifyListFragment notifyListFragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(notifyListFragment);
      return new NotifyListFragmentSubcomponentImpl(appComponentImpl, notifyListFragment);
    }
  }



  /**
   * Injection for MyScoreActivity. The presenter is bound to the activity captured at creation.
   */
  private static final class MyScoreActivitySubcomponentImpl
          implements ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent {
    private final MyScoreActivitySubcomponentImpl myScoreActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    private final MyScoreActivity activity;

    private MyScoreActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            MyScoreActivity myScoreActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = myScoreActivity;
    }

    /**
     * Builds a new presenter per call from the stored activity and the app-level API service.
     */
    private MyScorePresenter myScorePresenter() {
      return new MyScorePresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * The Android injector is set first, then mPresenter.
     */
    private MyScoreActivity injectMyScoreActivity(MyScoreActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyScoreActivity_MembersInjector.injectMPresenter(instance, myScorePresenter());
      return instance;
    }

    @Override
    public void inject(MyScoreActivity activity) {
      injectMyScoreActivity(activity);
    }
  }

  private static final class MyScoreActivitySubcomponentFactory
          implements ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyScoreActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent create(
            MyScoreActivity myScoreActivity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(myScoreActivity);
      return new MyScoreActivitySubcomponentImpl(appComponentImpl, myScoreActivity);
    }
  }

  /**
   * Injection for MyFragment, which is a fragment, so it goes through the fragment members
   * injector.
   */
  private static final class MyFragmentSubcomponentImpl
          implements FragmentModule_My.MyFragmentSubcomponent {
    private final MyFragmentSubcomponentImpl myFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    private final MyFragment fragment;

    private MyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyFragment myFragment) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = myFragment;
    }

    /**
     * MyFragment's presenter type is MyPersonalPresenter. A new one is built per call around the
     * fragment captured at creation.
     */
    private MyPersonalPresenter myPersonalPresenter() {
      return new MyPersonalPresenter(
              fragment, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * The fragment injector is set before mPresenter.
     */
    private MyFragment injectMyFragment(MyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyFragment_MembersInjector.injectMPresenter(instance, myPersonalPresenter());
      return instance;
    }

    @Override
    public void inject(MyFragment fragment) {
      injectMyFragment(fragment);
    }
  }

  private static final class MyFragmentSubcomponentFactory
          implements FragmentModule_My.MyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_My.MyFragmentSubcomponent create(MyFragment myFragment) {
      // A null fragment fails here before a subcomponent is built.
      Preconditions.checkNotNull(myFragment);
      return new MyFragmentSubcomponentImpl(appComponentImpl, myFragment);
    }
  }


}
