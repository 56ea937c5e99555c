package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_FitStudentsActivity;
import com.dorderia.teacher.di.module.ActivityModule_LearnPeriodList;
import com.dorderia.teacher.di.module.ActivityModule_LearnProcessReport;
import com.dorderia.teacher.di.module.ActivityModule_LearnSelectClassList;
import com.dorderia.teacher.di.module.ActivityModule_Login;
import com.dorderia.teacher.di.module.ActivityModule_Main;
import com.dorderia.teacher.di.module.ActivityModule_MallMakeOrderActivity;
import com.dorderia.teacher.di.module.FragmentModule_Home;
import com.dorderia.teacher.di.module.FragmentModule_LessonPlanList;
import com.dorderia.teacher.di.module.FragmentModule_MessageContainerFragment;
import com.dorderia.teacher.di.module.FragmentModule_MessageWebFragment;
import com.dorderia.teacher.ui.course.LessonPlanListFragment;
import com.dorderia.teacher.ui.course.LessonPlanListFragment_MembersInjector;
import com.dorderia.teacher.ui.course.LessonPlanListPresenter;
import com.dorderia.teacher.ui.home.HomePresenter;
import com.dorderia.teacher.ui.home.HomeTwoFragment;
import com.dorderia.teacher.ui.home.HomeTwoFragment_MembersInjector;
import com.dorderia.teacher.ui.im.MessageContainerFragment;
import com.dorderia.teacher.ui.im.MessageWebFragment;
import com.dorderia.teacher.ui.learn.LearnProcessPresenter;
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity;
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity_MembersInjector;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity_MembersInjector;
import com.dorderia.teacher.ui.learn.LearnSelectClassPresenter;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.main.MainActivity_MembersInjector;
import com.dorderia.teacher.ui.main.MainPresenter;
import com.dorderia.teacher.ui.personal.LearningPeriodActivity;
import com.dorderia.teacher.ui.personal.LearningPeriodActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.LearningPeriodPresenter;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderPresenter;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity;
import com.dorderia.teacher.ui.support.fitness.FitStudentsPresenter;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.ui.user.LoginActivity_MembersInjector;
import com.dorderia.teacher.ui.user.LoginPresenter;
import dagger.internal.Preconditions;

/*
 * Nested subcomponent implementations and factories that inject screens and fragments
 * with their presenters.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one MessageWebFragment. It does not keep the fragment passed to the
   * constructor, and injection sets only the Android injector, with no presenter.
   */
  private static final class MessageWebFragmentSubcomponentImpl implements FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent {
    private final MessageWebFragmentSubcomponentImpl messageWebFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MessageWebFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageWebFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MessageWebFragment fragment) {
      injectMessageWebFragment(fragment);
    }

    /**
     * Returns the same instance it was given; inject ignores the return value.
     */
    private MessageWebFragment injectMessageWebFragment(MessageWebFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * One factory serves every MessageWebFragment. It keeps only the app component, so each create
   * call builds a fresh subcomponent.
   */
  private static final class MessageWebFragmentSubcomponentFactory implements FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageWebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent create(
        MessageWebFragment fragment) {
      // A null fragment throws a NullPointerException here, so the subcomponent is never built
      // without a target.
      Preconditions.checkNotNull(fragment);
      return new MessageWebFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Like the message web subcomponent, this drops the fragment argument and gives the fragment
   * only the Android injector.
   */
  private static final class MessageContainerFragmentSubcomponentImpl implements FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent {
    private final MessageContainerFragmentSubcomponentImpl messageContainerFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MessageContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageContainerFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MessageContainerFragment fragment) {
      injectMessageContainerFragment(fragment);
    }

    private MessageContainerFragment injectMessageContainerFragment(MessageContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class MessageContainerFragmentSubcomponentFactory implements FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent create(
        MessageContainerFragment fragment) {
      // Fails fast on null instead of handing back a subcomponent for nothing.
      Preconditions.checkNotNull(fragment);
      return new MessageContainerFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for one MallMakeOrderActivity. The activity given at creation becomes the
   * presenter's view.
   */
  private static final class MallMakeOrderActivitySubcomponentImpl implements ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent {
    private final MallMakeOrderActivitySubcomponentImpl mallMakeOrderActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MallMakeOrderActivity activity;

    /**
     * Builds a new presenter on every call, so injecting twice gives the activity two different
     * presenters. The API service is read from the app-level provider each time.
     */
    private MallMakeOrderPresenter mallMakeOrderPresenter() {
      return new MallMakeOrderPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * The activity is stored because mallMakeOrderPresenter needs it later. This is the activity
     * the presenter sees, even if inject is later called with another instance.
     */
    private MallMakeOrderActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MallMakeOrderActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;

    }

    @Override
    public void inject(MallMakeOrderActivity activity) {
      injectMallMakeOrderActivity(activity);
    }

    /**
     * Sets the Android injector first, then the presenter field, which is built from the activity
     * captured at creation.
     */
    private MallMakeOrderActivity injectMallMakeOrderActivity(MallMakeOrderActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MallMakeOrderActivity_MembersInjector.injectMPresenter(instance, mallMakeOrderPresenter());
      return instance;
    }
  }

  private static final class MallMakeOrderActivitySubcomponentFactory implements ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MallMakeOrderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent create(
        MallMakeOrderActivity activity) {
      // Rejects a null activity so the presenter built later never gets a null view.
      Preconditions.checkNotNull(activity);
      return new MallMakeOrderActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }











}
