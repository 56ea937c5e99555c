package com.dorderia.teacher.di.component;

import android.app.Application;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_ChildActivitiesPublic;
import com.dorderia.teacher.di.module.ActivityModule_CourseActivityDetail;
import com.dorderia.teacher.di.module.ActivityModule_CourseActivityPackageDetail;
import com.dorderia.teacher.di.module.ActivityModule_CourseActivityPackageDetailMaterial;
import com.dorderia.teacher.di.module.ActivityModule_CourseFavoriteFilter;
import com.dorderia.teacher.di.module.ActivityModule_CourseFavoriteLabel;
import com.dorderia.teacher.di.module.FragmentModule_ChildActivities;
import com.dorderia.teacher.di.module.FragmentModule_City;
import com.dorderia.teacher.di.module.FragmentModule_Conversation;
import com.dorderia.teacher.di.module.FragmentModule_CourseCommonList;
import com.dorderia.teacher.di.module.HttpModule;
import com.dorderia.teacher.ui.course.ChildActivitiesFragment;
import com.dorderia.teacher.ui.course.ChildActivitiesFragment_MembersInjector;
import com.dorderia.teacher.ui.course.ChildActivitiesPresenter;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicActivity;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicActivity_MembersInjector;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicPresenter;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.course.CourseActivityDetailPresenter;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailMaterialActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailPresenter;
import com.dorderia.teacher.ui.course.CourseCommonListFragment;
import com.dorderia.teacher.ui.course.CourseCommonListFragment_MembersInjector;
import com.dorderia.teacher.ui.course.CourseCommonPresenter;
import com.dorderia.teacher.ui.course.CourseFavoriteFilterActivity;
import com.dorderia.teacher.ui.course.CourseFavoriteLabelActivity;
import com.dorderia.teacher.ui.fragment.city.CityFragment;
import com.dorderia.teacher.ui.fragment.city.CityFragment_MembersInjector;
import com.dorderia.teacher.ui.fragment.city.CityPresenter;
import com.dorderia.teacher.ui.im.ConversationFragment;
import com.dorderia.teacher.ui.im.ConversationFragment_MembersInjector;
import com.dorderia.teacher.ui.im.ConversationPresenter;
import dagger.internal.Preconditions;

/**
 * Root entry point for the app's object graph. Each screen gets a nested factory and subcomponent
 * pair; every pair shares the single AppComponentImpl it was built with, so app-wide providers
 * such as provideApiServiceProvider come from that one graph.
 */
public final class DaggerAppComponent {
  /**
   * Builds the subcomponent for CourseFavoriteLabelActivity. It holds only the parent graph, so
   * one factory can serve any number of activity instances.
   */
  private static final class CourseFavoriteLabelActivitySubcomponentFactory
      implements ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourseFavoriteLabelActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent create(
        CourseFavoriteLabelActivity activity) {
      // A null activity fails here, at creation time, instead of later while fields are being
      // injected.
      Preconditions.checkNotNull(activity);
      return new CourseFavoriteLabelActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Builds the subcomponent for CourseFavoriteFilterActivity. It follows the same pattern as the
   * other factories: reject null, then wrap the parent graph.
   */
  private static final class CourseFavoriteFilterActivitySubcomponentFactory
      implements ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourseFavoriteFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent create(
        CourseFavoriteFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseFavoriteFilterActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injection for a screen with no presenter. It fills only the child injector field, so the
   * activity passed to the constructor is not kept.
   */
  private static final class CourseFavoriteFilterActivitySubcomponentImpl
      implements ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent {
    private final CourseFavoriteFilterActivitySubcomponentImpl courseFavoriteFilterActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private CourseFavoriteFilterActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, CourseFavoriteFilterActivity activity) {
      // The activity argument is dropped on purpose, because nothing this subcomponent provides
      // depends on it.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CourseFavoriteFilterActivity activity) {
      // The activity passed here is the only one that gets injected. The one given to the factory
      // is not used by this subcomponent.
      injectCourseFavoriteFilterActivity(activity);
    }

    private CourseFavoriteFilterActivity injectCourseFavoriteFilterActivity(
        CourseFavoriteFilterActivity instance) {
      // Gives the activity the app-wide dispatching injector, so the fragments it hosts can look
      // up their own subcomponent factories through it.
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for CourseCommonListFragment. The fragment given here becomes the view
   * the presenter is bound to.
   */
  private static final class CourseCommonListFragmentSubcomponentFactory
      implements FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourseCommonListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent create(
        CourseCommonListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CourseCommonListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Per-fragment subcomponent. It keeps the fragment from create() because the presenter needs it
   * as its view.
   */
  private static final class CourseCommonListFragmentSubcomponentImpl
      implements FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent {
    private final CourseCommonListFragmentSubcomponentImpl courseCommonListFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final CourseCommonListFragment courseCommonListFragment;

    private CourseCommonListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CourseCommonListFragment courseCommonListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.courseCommonListFragment = courseCommonListFragment;
    }

    /**
     * Unscoped: every call builds a new presenter and reads the API service again. Calling inject
     * twice therefore replaces mPresenter with a different instance.
     */
    private CourseCommonPresenter courseCommonPresenter() {
      return new CourseCommonPresenter(
          courseCommonListFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseCommonListFragment fragment) {
      // The fragment passed here should be the same one given to the factory. The presenter is
      // always built around the stored fragment, whatever instance is injected.
      injectCourseCommonListFragment(fragment);
    }

    private CourseCommonListFragment injectCourseCommonListFragment(
        CourseCommonListFragment instance) {
      // The child injector is set on the fragment as well, so fragments nested inside it can be
      // injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CourseCommonListFragment_MembersInjector.injectMPresenter(instance, courseCommonPresenter());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for CourseActivityPackageDetailMaterialActivity. Like the filter
   * screen, it carries no presenter.
   */
  private static final class CourseActivityPackageDetailMaterialActivitySubcomponentFactory
      implements ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourseActivityPackageDetailMaterialActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent create(
        CourseActivityPackageDetailMaterialActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseActivityPackageDetailMaterialActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects only the dispatching injector. The activity is not stored because no binding here
   * needs it.
   */
  private static final class CourseActivityPackageDetailMaterialActivitySubcomponentImpl
      implements ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent {
    private final CourseActivityPackageDetailMaterialActivitySubcomponentImpl courseActivityPackageDetailMaterialActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private CourseActivityPackageDetailMaterialActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, CourseActivityPackageDetailMaterialActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CourseActivityPackageDetailMaterialActivity activity) {
      injectCourseActivityPackageDetailMaterialActivity(activity);
    }

    private CourseActivityPackageDetailMaterialActivity injectCourseActivityPackageDetailMaterialActivity(
        CourseActivityPackageDetailMaterialActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for CourseActivityPackageDetailActivity. The activity given here
   * becomes the presenter's view.
   */
  private static final class CourseActivityPackageDetailActivitySubcomponentFactory
      implements ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourseActivityPackageDetailActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent create(
        CourseActivityPackageDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseActivityPackageDetailActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Keeps the activity from create() so that courseActivityPackageDetailPresenter() can bind to
   * it.
   */
  private static final class CourseActivityPackageDetailActivitySubcomponentImpl
      implements ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent {
    private final CourseActivityPackageDetailActivitySubcomponentImpl courseActivityPackageDetailActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final CourseActivityPackageDetailActivity courseActivityPackageDetailActivity;

    private CourseActivityPackageDetailActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CourseActivityPackageDetailActivity courseActivityPackageDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.courseActivityPackageDetailActivity = courseActivityPackageDetailActivity;
    }

    /**
     * A new presenter is built on each call, with the stored activity as its view and the API
     * service from the parent graph.
     */
    private CourseActivityPackageDetailPresenter courseActivityPackageDetailPresenter() {
      return new CourseActivityPackageDetailPresenter(
          courseActivityPackageDetailActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseActivityPackageDetailActivity activity) {
      // Expects the same activity that was given to the factory. A different instance would
      // receive a presenter bound to the stored one.
      injectCourseActivityPackageDetailActivity(activity);
    }

    private CourseActivityPackageDetailActivity injectCourseActivityPackageDetailActivity(
        CourseActivityPackageDetailActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CourseActivityPackageDetailActivity_MembersInjector.injectMPresenter(
          instance, courseActivityPackageDetailPresenter());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for CourseActivityDetailActivity.
   */
  private static final class CourseActivityDetailActivitySubcomponentFactory
      implements ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourseActivityDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent create(
        CourseActivityDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseActivityDetailActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Same shape as the package detail subcomponent: it stores the activity and creates a fresh
   * presenter for each injection.
   */
  private static final class CourseActivityDetailActivitySubcomponentImpl
      implements ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent {
    private final CourseActivityDetailActivitySubcomponentImpl courseActivityDetailActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final CourseActivityDetailActivity courseActivityDetailActivity;

    private CourseActivityDetailActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, CourseActivityDetailActivity courseActivityDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.courseActivityDetailActivity = courseActivityDetailActivity;
    }

    private CourseActivityDetailPresenter courseActivityDetailPresenter() {
      return new CourseActivityDetailPresenter(
          courseActivityDetailActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseActivityDetailActivity activity) {
      injectCourseActivityDetailActivity(activity);
    }

    private CourseActivityDetailActivity injectCourseActivityDetailActivity(
        CourseActivityDetailActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // mPresenter receives a new CourseActivityDetailPresenter, not a shared one, so state is not
      // carried over between activity instances.
      CourseActivityDetailActivity_MembersInjector.injectMPresenter(
          instance, courseActivityDetailPresenter());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for ConversationFragment.
   */
  private static final class ConversationFragmentSubcomponentFactory
      implements FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConversationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_Conversation.ConversationFragmentSubcomponent create(
        ConversationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConversationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Stores the fragment so that conversationPresenter() can use it as the view.
   */
  private static final class ConversationFragmentSubcomponentImpl
      implements FragmentModule_Conversation.ConversationFragmentSubcomponent {
    private final ConversationFragmentSubcomponentImpl conversationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ConversationFragment conversationFragment;

    private ConversationFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ConversationFragment conversationFragment) {
      this.appComponentImpl = appComponentImpl;
      this.conversationFragment = conversationFragment;
    }

    private ConversationPresenter conversationPresenter() {
      return new ConversationPresenter(
          conversationFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ConversationFragment fragment) {
      injectConversationFragment(fragment);
    }

    private ConversationFragment injectConversationFragment(ConversationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The field set here is "presenter", unlike the "mPresenter" fields on the other screens.
      ConversationFragment_MembersInjector.injectPresenter(instance, conversationPresenter());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for CityFragment.
   */
  private static final class CityFragmentSubcomponentFactory
      implements FragmentModule_City.CityFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_City.CityFragmentSubcomponent create(CityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CityFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Stores the fragment so that cityPresenter() can bind to it.
   */
  private static final class CityFragmentSubcomponentImpl
      implements FragmentModule_City.CityFragmentSubcomponent {
    private final CityFragmentSubcomponentImpl cityFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CityFragment cityFragment;

    private CityFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CityFragment cityFragment) {
      this.appComponentImpl = appComponentImpl;
      this.cityFragment = cityFragment;
    }

    private CityPresenter cityPresenter() {
      return new CityPresenter(cityFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CityFragment fragment) {
      injectCityFragment(fragment);
    }

    private CityFragment injectCityFragment(CityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter goes into mCityPresenter, and each injection creates a new CityPresenter.
      CityFragment_MembersInjector.injectMCityPresenter(instance, cityPresenter());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for ChildActivitiesPublicActivity.
   */
  private static final class ChildActivitiesPublicActivitySubcomponentFactory
      implements ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChildActivitiesPublicActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent create(
        ChildActivitiesPublicActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChildActivitiesPublicActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Stores the activity so that childActivitiesPublicPresenter() can bind to it. A new presenter
   * is built per injection.
   */
  private static final class ChildActivitiesPublicActivitySubcomponentImpl
      implements ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent {
    private final ChildActivitiesPublicActivitySubcomponentImpl childActivitiesPublicActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ChildActivitiesPublicActivity childActivitiesPublicActivity;

    private ChildActivitiesPublicActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChildActivitiesPublicActivity childActivitiesPublicActivity) {
      this.appComponentImpl = appComponentImpl;
      this.childActivitiesPublicActivity = childActivitiesPublicActivity;
    }

    private ChildActivitiesPublicPresenter childActivitiesPublicPresenter() {
      return new ChildActivitiesPublicPresenter(
          childActivitiesPublicActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ChildActivitiesPublicActivity activity) {
      injectChildActivitiesPublicActivity(activity);
    }

    private ChildActivitiesPublicActivity injectChildActivitiesPublicActivity(
        ChildActivitiesPublicActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChildActivitiesPublicActivity_MembersInjector.injectMPresenter(
          instance, childActivitiesPublicPresenter());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for ChildActivitiesFragment.
   */
  private static final class ChildActivitiesFragmentSubcomponentFactory
      implements FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChildActivitiesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent create(
        ChildActivitiesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChildActivitiesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Stores the fragment as the presenter's view. Each injection sets the fragment's child injector
   * first and its presenter second.
   */
  private static final class ChildActivitiesFragmentSubcomponentImpl
      implements FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent {
    private final ChildActivitiesFragmentSubcomponentImpl childActivitiesFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ChildActivitiesFragment childActivitiesFragment;

    private ChildActivitiesFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ChildActivitiesFragment childActivitiesFragment) {
      this.appComponentImpl = appComponentImpl;
      this.childActivitiesFragment = childActivitiesFragment;
    }

    private ChildActivitiesPresenter childActivitiesPresenter() {
      return new ChildActivitiesPresenter(
          childActivitiesFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ChildActivitiesFragment fragment) {
      injectChildActivitiesFragment(fragment);
    }

    private ChildActivitiesFragment injectChildActivitiesFragment(
        ChildActivitiesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChildActivitiesFragment_MembersInjector.injectMPresenter(
          instance, childActivitiesPresenter());
      return instance;
    }
  }
}
