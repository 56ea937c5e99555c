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

  private static final class FitStudentsActivitySubcomponentImpl implements ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private FitStudentsActivity injectFitStudentsActivity(FitStudentsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FitStudentsActivity_MembersInjector.injectMPresenter(instance, fitStudentsPresenter());
      return instance;
    }
  }

  private static final class FitStudentsActivitySubcomponentFactory implements ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private FitStudentsActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent create(
        FitStudentsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.FitStudentsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FileReaderActivitySubcomponentImpl implements ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.FileReaderActivitySubcomponentImpl fileReaderActivitySubcomponentImpl = this;
    /**
     * The screen passed to create. Each presenter this subcomponent builds is bound to this
     * object, not to the instance later passed to inject. Callers must inject the same screen they
     * created the subcomponent for, or the presenter will talk to a different view.
     */
    private final FileReaderActivity arg0;

    private FileReaderActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        FileReaderActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Builds a new presenter on every call and caches nothing, so each injection gets its own
     * presenter. The API service comes from the app-level provider, which decides its lifetime.
     */
    private FileReaderPresenter fileReaderPresenter() {
      return new FileReaderPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(FileReaderActivity fileReaderActivity) {
      injectFileReaderActivity(fileReaderActivity);
    }

    /**
     * Writes the injector first and then the presenter, both into the given instance. It returns
     * that same instance.
     */
    private FileReaderActivity injectFileReaderActivity(FileReaderActivity instance) {
      // The activity receives the app-wide dispatching injector so the fragments it hosts can
      // later be injected through the same factory map.
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FileReaderActivity_MembersInjector.injectMPresenter(instance, fileReaderPresenter());
      return instance;
    }
  }

  /**
   * Keeps only the app component. Each create call returns a new subcomponent, so two instances of
   * the same screen never share a presenter or a captured screen.
   */
  private static final class FileReaderActivitySubcomponentFactory implements ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private FileReaderActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent create(
        FileReaderActivity arg0) {
      // Fails fast with a NullPointerException on a null screen. The error then points at the
      // caller of create, not at the later presenter construction that would read the stored
      // screen.
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.FileReaderActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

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

  private static final class EvaluateActivitySubcomponentImpl implements ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.EvaluateActivitySubcomponentImpl evaluateActivitySubcomponentImpl = this;
    private final EvaluateActivity arg0;

    private EvaluateActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        EvaluateActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * The presenter's view is the activity given to create, whatever instance inject is called
     * with.
     */
    private EvaluatePresenter evaluatePresenter() {
      return new EvaluatePresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(EvaluateActivity evaluateActivity) {
      injectEvaluateActivity(evaluateActivity);
    }

    private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EvaluateActivity_MembersInjector.injectMPresenter(instance, evaluatePresenter());
      return instance;
    }
  }

  private static final class EvaluateActivitySubcomponentFactory implements ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private EvaluateActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent create(
        EvaluateActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.EvaluateActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DailyLifesActivitySubcomponentImpl implements ActivityModule_DailyLifes.DailyLifesActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.DailyLifesActivitySubcomponentImpl dailyLifesActivitySubcomponentImpl = this;
    private final DailyLifesActivity arg0;

    private DailyLifesActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        DailyLifesActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * A new presenter per call. Calling inject twice on one subcomponent replaces the field with a
     * second presenter rather than reusing the first.
     */
    private DailyLifesPresenter dailyLifesPresenter() {
      return new DailyLifesPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(DailyLifesActivity dailyLifesActivity) {
      injectDailyLifesActivity(dailyLifesActivity);
    }

    private DailyLifesActivity injectDailyLifesActivity(DailyLifesActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DailyLifesActivity_MembersInjector.injectMPresenter(instance, dailyLifesPresenter());
      return instance;
    }
  }

  private static final class DailyLifesActivitySubcomponentFactory implements ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DailyLifesActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_DailyLifes.DailyLifesActivitySubcomponent create(
        DailyLifesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.DailyLifesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DailyLifeSelectClassListActivitySubcomponentImpl implements ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.DailyLifeSelectClassListActivitySubcomponentImpl dailyLifeSelectClassListActivitySubcomponentImpl = this;
    private final DailyLifeSelectClassListActivity arg0;

    private DailyLifeSelectClassListActivitySubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DailyLifeSelectClassListActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Bound to the class-list screen captured at creation. The API service is fetched from the
     * provider each time this runs.
     */
    private DailyLifeSelectClassPresenter dailyLifeSelectClassPresenter(
        ) {
      return new DailyLifeSelectClassPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(DailyLifeSelectClassListActivity dailyLifeSelectClassListActivity) {
      injectDailyLifeSelectClassListActivity(dailyLifeSelectClassListActivity);
    }

    private DailyLifeSelectClassListActivity injectDailyLifeSelectClassListActivity(
        DailyLifeSelectClassListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DailyLifeSelectClassListActivity_MembersInjector.injectMPresenter(instance, dailyLifeSelectClassPresenter());
      return instance;
    }
  }

  private static final class DailyLifeSelectClassListActivitySubcomponentFactory implements ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DailyLifeSelectClassListActivitySubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent create(
        DailyLifeSelectClassListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.DailyLifeSelectClassListActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DailyLifeAddActivitySubcomponentImpl implements ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.DailyLifeAddActivitySubcomponentImpl dailyLifeAddActivitySubcomponentImpl = this;
    private final DailyLifeAddActivity arg0;

    private DailyLifeAddActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        DailyLifeAddActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * A fresh presenter per injection, tied to the activity stored by the constructor.
     */
    private DailyLifeAddPresenter dailyLifeAddPresenter() {
      return new DailyLifeAddPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(DailyLifeAddActivity dailyLifeAddActivity) {
      injectDailyLifeAddActivity(dailyLifeAddActivity);
    }

    private DailyLifeAddActivity injectDailyLifeAddActivity(DailyLifeAddActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DailyLifeAddActivity_MembersInjector.injectMPresenter(instance, dailyLifeAddPresenter());
      return instance;
    }
  }

  private static final class DailyLifeAddActivitySubcomponentFactory implements ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DailyLifeAddActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent create(
        DailyLifeAddActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.DailyLifeAddActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * This screen gets no presenter, only the dispatching injector.
   */
  private static final class CoursesActivitySubcomponentImpl implements ActivityModule_Courses.CoursesActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.CoursesActivitySubcomponentImpl coursesActivitySubcomponentImpl = this;

    /**
     * The screen argument is accepted to fit the factory signature but is not stored. Nothing
     * built here depends on it.
     */
    private CoursesActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        CoursesActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CoursesActivity coursesActivity) {
      injectCoursesActivity(coursesActivity);
    }

    private CoursesActivity injectCoursesActivity(CoursesActivity instance) {
      // The only field set on this activity. Its fragments rely on this injector being in place
      // before they ask to be injected.
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class CoursesActivitySubcomponentFactory implements ActivityModule_Courses.CoursesActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private CoursesActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_Courses.CoursesActivitySubcomponent create(
        CoursesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.CoursesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Fragment counterpart of the activity subcomponents. It uses the fragment-side members injector
   * but follows the same create-then-inject contract.
   */
  private static final class CourseListFragmentSubcomponentImpl implements FragmentModule_CourseList.CourseListFragmentSubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.CourseListFragmentSubcomponentImpl courseListFragmentSubcomponentImpl = this;
    private final CourseListFragment arg0;

    private CourseListFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        CourseListFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * The presenter is bound to the fragment itself, not to any hosting activity. Each injection
     * builds a new one.
     */
    private CoursesPresenter coursesPresenter() {
      return new CoursesPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseListFragment courseListFragment) {
      injectCourseListFragment(courseListFragment);
    }

    private CourseListFragment injectCourseListFragment(CourseListFragment instance) {
      // Fragments also receive the dispatching injector, so their own child fragments can be
      // injected in turn.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Set after the injector, matching the order used for activities.
      CourseListFragment_MembersInjector.injectMPresenter(instance, coursesPresenter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per fragment instance. Nothing is shared between fragments except
   * what the app component holds.
   */
  private static final class CourseListFragmentSubcomponentFactory implements FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private CourseListFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_CourseList.CourseListFragmentSubcomponent create(
        CourseListFragment arg0) {
      // Rejects a null fragment before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.CourseListFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CourseFilterActivitySubcomponentImpl implements ActivityModule_CourseFilter.CourseFilterActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.CourseFilterActivitySubcomponentImpl courseFilterActivitySubcomponentImpl = this;
    private final CourseFilterActivity arg0;

    private CourseFilterActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        CourseFilterActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * A new presenter per call, bound to the filter screen captured in create.
     */
    private CourseFilterPresenter courseFilterPresenter() {
      return new CourseFilterPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseFilterActivity courseFilterActivity) {
      injectCourseFilterActivity(courseFilterActivity);
    }

    private CourseFilterActivity injectCourseFilterActivity(CourseFilterActivity instance) {
      // Same two-step wiring as the other activities: the dispatching injector, then the screen's
      // presenter.
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CourseFilterActivity_MembersInjector.injectMPresenter(instance, courseFilterPresenter());
      return instance;
    }
  }

  private static final class CourseFilterActivitySubcomponentFactory implements ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private CourseFilterActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CourseFilter.CourseFilterActivitySubcomponent create(
        CourseFilterActivity arg0) {
      // A null screen is rejected here rather than when the presenter is built.
      Preconditions.checkNotNull(arg0);
      return new DaggerAppComponent.CourseFilterActivitySubcomponentImpl(appComponentImpl, arg0);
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
