package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_CourseFavoriteLabel;
import com.dorderia.teacher.di.module.ActivityModule_CourseFilter;
import com.dorderia.teacher.di.module.ActivityModule_Courses;
import com.dorderia.teacher.di.module.ActivityModule_DailyLifeAdd;
import com.dorderia.teacher.di.module.ActivityModule_DailyLifeSelectClassList;
import com.dorderia.teacher.di.module.ActivityModule_DailyLifes;
import com.dorderia.teacher.di.module.ActivityModule_EvaluateActivity;
import com.dorderia.teacher.di.module.ActivityModule_FeedbackActivity;
import com.dorderia.teacher.di.module.ActivityModule_FileReaderActivity;
import com.dorderia.teacher.di.module.ActivityModule_FitStudentsActivity;
import com.dorderia.teacher.di.module.FragmentModule_CourseList;
import com.dorderia.teacher.ui.course.CourseFavoriteLabelActivity;
import com.dorderia.teacher.ui.course.CourseFilterActivity;
import com.dorderia.teacher.ui.course.CourseFilterActivity_MembersInjector;
import com.dorderia.teacher.ui.course.CourseFilterPresenter;
import com.dorderia.teacher.ui.course.CourseListFragment;
import com.dorderia.teacher.ui.course.CourseListFragment_MembersInjector;
import com.dorderia.teacher.ui.course.CoursesActivity;
import com.dorderia.teacher.ui.course.CoursesPresenter;
import com.dorderia.teacher.ui.course.FileReaderActivity;
import com.dorderia.teacher.ui.course.FileReaderActivity_MembersInjector;
import com.dorderia.teacher.ui.course.FileReaderPresenter;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity_MembersInjector;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddPresenter;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity_MembersInjector;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassPresenter;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity_MembersInjector;
import com.dorderia.teacher.ui.dailylife.DailyLifesPresenter;
import com.dorderia.teacher.ui.personal.FeedbackActivity;
import com.dorderia.teacher.ui.personal.FeedbackActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.FeedbackPresenter;
import com.dorderia.teacher.ui.support.fitness.EvaluateActivity;
import com.dorderia.teacher.ui.support.fitness.EvaluateActivity_MembersInjector;
import com.dorderia.teacher.ui.support.fitness.EvaluatePresenter;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Object graph for the app's screens. Each screen has a pair of classes: a factory that keeps only
 * the app-level component, and a subcomponent that holds one screen instance and sets that
 * screen's fields. Shared objects are reached only through the explicit AppComponentImpl
 * reference. The nested classes are static, so they hold no hidden link to an outer instance.
 */
public final class DaggerAppComponent {





  private static final class FeedbackActivitySubcomponentImpl implements ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.FeedbackActivitySubcomponentImpl feedbackActivitySubcomponentImpl = this;
    private final FeedbackActivity arg0;

    private FeedbackActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        FeedbackActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Same rule as the other screens: a fresh presenter per call, bound to the screen captured in
     * create.
     */
    private FeedbackPresenter feedbackPresenter() {
      return new FeedbackPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FeedbackActivity_MembersInjector.injectMPresenter(instance, feedbackPresenter());
      return instance;
    }
  }

  private static final class FeedbackActivitySubcomponentFactory implements ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private FeedbackActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent create(
        FeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.FeedbackActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }















  /**
   * Like the courses screen, this screen gets only the dispatching injector and no presenter.
   */
  private static final class CourseFavoriteLabelActivitySubcomponentImpl implements ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.CourseFavoriteLabelActivitySubcomponentImpl courseFavoriteLabelActivitySubcomponentImpl = this;

    /**
     * The screen argument exists only to match the factory signature and is dropped.
     */
    private CourseFavoriteLabelActivitySubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, CourseFavoriteLabelActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CourseFavoriteLabelActivity courseFavoriteLabelActivity) {
      injectCourseFavoriteLabelActivity(courseFavoriteLabelActivity);
    }

    private CourseFavoriteLabelActivity injectCourseFavoriteLabelActivity(
        CourseFavoriteLabelActivity instance) {
      // The only injection step for this screen. Adding a presenter later would also need the
      // screen to be stored in the constructor.
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
