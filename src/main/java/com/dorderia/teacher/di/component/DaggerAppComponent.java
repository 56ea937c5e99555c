/*
 * Connects each screen of the teacher app to its dependencies through Dagger's Android injection.
 * The builder collects the Application, and build() creates AppComponentImpl, which sets up two
 * things: a DoubleCheck-cached HTTP chain (logging interceptor, OkHttp client, Retrofit,
 * ApiService) and one provider per injectable class, each returning a fresh subcomponent factory.
 * When TeacherApplication or a listed activity or fragment is injected, it receives a
 * DispatchingAndroidInjector built from a 76-entry map of class to provider. That dispatcher later
 * creates a subcomponent around the object and calls inject, which sets the object's android
 * injector and, for screens with a presenter, a new presenter built from the object and the shared
 * ApiService. The cached HTTP objects last as long as the component, while dispatchers,
 * subcomponents and presenters are rebuilt on each injection.
 */
package com.dorderia.teacher.di.component;

import android.app.Application;
import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.BaseFragment;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.di.module.ActivityModule_AbilityEvaluate;
import com.dorderia.teacher.di.module.ActivityModule_AbilityList;
import com.dorderia.teacher.di.module.ActivityModule_AbilitySores;
import com.dorderia.teacher.di.module.ActivityModule_AboutApp;
import com.dorderia.teacher.di.module.ActivityModule_AudioPlayerActivity;
import com.dorderia.teacher.di.module.ActivityModule_ChildActivitiesPublic;
import com.dorderia.teacher.di.module.ActivityModule_CourseActivityDetail;
import com.dorderia.teacher.di.module.ActivityModule_CourseActivityPackageDetail;
import com.dorderia.teacher.di.module.ActivityModule_CourseActivityPackageDetailMaterial;
import com.dorderia.teacher.di.module.ActivityModule_CourseFavoriteFilter;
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
import com.dorderia.teacher.di.module.ActivityModule_LearnPeriodList;
import com.dorderia.teacher.di.module.ActivityModule_LearnProcessReport;
import com.dorderia.teacher.di.module.ActivityModule_LearnSelectClassList;
import com.dorderia.teacher.di.module.ActivityModule_Login;
import com.dorderia.teacher.di.module.ActivityModule_Main;
import com.dorderia.teacher.di.module.ActivityModule_MallMakeOrderActivity;
import com.dorderia.teacher.di.module.ActivityModule_ModifyPsd;
import com.dorderia.teacher.di.module.ActivityModule_MomentAdd;
import com.dorderia.teacher.di.module.ActivityModule_MomentChildSkills;
import com.dorderia.teacher.di.module.ActivityModule_MomentContainerActivity;
import com.dorderia.teacher.di.module.ActivityModule_MomentMsg;
import com.dorderia.teacher.di.module.ActivityModule_MomentNotes;
import com.dorderia.teacher.di.module.ActivityModule_MomentSkillDetai;
import com.dorderia.teacher.di.module.ActivityModule_MomentUploadActivity;
import com.dorderia.teacher.di.module.ActivityModule_Moments;
import com.dorderia.teacher.di.module.ActivityModule_MyScoreActivity;
import com.dorderia.teacher.di.module.ActivityModule_NoteEdit;
import com.dorderia.teacher.di.module.ActivityModule_NotifyManage;
import com.dorderia.teacher.di.module.ActivityModule_NotifyMsgDetail;
import com.dorderia.teacher.di.module.ActivityModule_NotifyReadInfo;
import com.dorderia.teacher.di.module.ActivityModule_OrderDetailActivity;
import com.dorderia.teacher.di.module.ActivityModule_OrderListActivity;
import com.dorderia.teacher.di.module.ActivityModule_PersonalInfo;
import com.dorderia.teacher.di.module.ActivityModule_PictureExternalPreviewNew;
import com.dorderia.teacher.di.module.ActivityModule_PointsMallActivity;
import com.dorderia.teacher.di.module.ActivityModule_ProtoShowActivity;
import com.dorderia.teacher.di.module.ActivityModule_PublicMsg;
import com.dorderia.teacher.di.module.ActivityModule_PublicNotify;
import com.dorderia.teacher.di.module.ActivityModule_PublicScope;
import com.dorderia.teacher.di.module.ActivityModule_ReportChildListActivity;
import com.dorderia.teacher.di.module.ActivityModule_SearchFilter;
import com.dorderia.teacher.di.module.ActivityModule_SelectClassList;
import com.dorderia.teacher.di.module.ActivityModule_SelectStudents;
import com.dorderia.teacher.di.module.ActivityModule_SelectTemplates;
import com.dorderia.teacher.di.module.ActivityModule_SelectType;
import com.dorderia.teacher.di.module.ActivityModule_SettingsActivity;
import com.dorderia.teacher.di.module.ActivityModule_Students;
import com.dorderia.teacher.di.module.ActivityModule_SupportActivity;
import com.dorderia.teacher.di.module.ActivityModule_TeacherSupportActivity;
import com.dorderia.teacher.di.module.ActivityModule_TeacherTrains;
import com.dorderia.teacher.di.module.ActivityModule_TextEdit;
import com.dorderia.teacher.di.module.ActivityModule_VideoPlayNew;
import com.dorderia.teacher.di.module.FragmentModule_Base;
import com.dorderia.teacher.di.module.FragmentModule_ChildActivities;
import com.dorderia.teacher.di.module.FragmentModule_Conversation;
import com.dorderia.teacher.di.module.FragmentModule_CourseCommonList;
import com.dorderia.teacher.di.module.FragmentModule_CourseList;
import com.dorderia.teacher.di.module.FragmentModule_Home;
import com.dorderia.teacher.di.module.FragmentModule_LessonPlanList;
import com.dorderia.teacher.di.module.FragmentModule_MessageContainerFragment;
import com.dorderia.teacher.di.module.FragmentModule_MessageWebFragment;
import com.dorderia.teacher.di.module.FragmentModule_MomentFragment;
import com.dorderia.teacher.di.module.FragmentModule_MomentPeriodFragment;
import com.dorderia.teacher.di.module.FragmentModule_City;
import com.dorderia.teacher.di.module.FragmentModule_My;
import com.dorderia.teacher.di.module.FragmentModule_NotifyListFragment;
import com.dorderia.teacher.di.module.HttpModule;
import com.dorderia.teacher.di.module.HttpModule_ProvideApiServiceFactory;
import com.dorderia.teacher.di.module.HttpModule_ProvideClientFactory;
import com.dorderia.teacher.di.module.HttpModule_ProvideHttpLoggingInterceptorFactory;
import com.dorderia.teacher.di.module.HttpModule_ProvideRetrofitFactory;
import com.dorderia.teacher.http.ApiService;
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
import com.dorderia.teacher.ui.course.LessonPlanListFragment;
import com.dorderia.teacher.ui.course.LessonPlanListFragment_MembersInjector;
import com.dorderia.teacher.ui.course.LessonPlanListPresenter;
import com.dorderia.teacher.ui.course.TeacherSupportActivity;
import com.dorderia.teacher.ui.course.TeacherSupportActivity_MembersInjector;
import com.dorderia.teacher.ui.course.TeacherSupportPresenter;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity_MembersInjector;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddPresenter;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity_MembersInjector;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassPresenter;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity_MembersInjector;
import com.dorderia.teacher.ui.dailylife.DailyLifesPresenter;
import com.dorderia.teacher.ui.home.HomePresenter;
import com.dorderia.teacher.ui.home.HomeTwoFragment;
import com.dorderia.teacher.ui.home.HomeTwoFragment_MembersInjector;
import com.dorderia.teacher.ui.home.MomentMsgActivity;
import com.dorderia.teacher.ui.home.MomentMsgActivity_MembersInjector;
import com.dorderia.teacher.ui.home.MomentMsgPresenter;
import com.dorderia.teacher.ui.im.AudioPlayerActivity;
import com.dorderia.teacher.ui.im.ConversationFragment;
import com.dorderia.teacher.ui.im.ConversationFragment_MembersInjector;
import com.dorderia.teacher.ui.im.ConversationPresenter;
import com.dorderia.teacher.ui.im.MessageContainerFragment;
import com.dorderia.teacher.ui.im.MessageWebFragment;
import com.dorderia.teacher.ui.im.NotifyListFragment;
import com.dorderia.teacher.ui.im.NotifyListFragment_MembersInjector;
import com.dorderia.teacher.ui.im.NotifyListPresenter;
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity;
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.im.NotifyMsgDetailPresenter;
import com.dorderia.teacher.ui.im.TextEditActivity;
import com.dorderia.teacher.ui.learn.LearnProcessPresenter;
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity;
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity_MembersInjector;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity_MembersInjector;
import com.dorderia.teacher.ui.learn.LearnSelectClassPresenter;
import com.dorderia.teacher.ui.learn.ReportChildListActivity;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.main.MainActivity_MembersInjector;
import com.dorderia.teacher.ui.main.MainPresenter;
import com.dorderia.teacher.ui.moment.AbilityEvaluateActivity;
import com.dorderia.teacher.ui.moment.AbilityEvaluateActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.AbilityEvaluatePresenter;
import com.dorderia.teacher.ui.moment.AbilitySoresActivity;
import com.dorderia.teacher.ui.moment.AbilitySoresActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.AbilitySoresPresenter;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.MomentAddActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentAddPresenter;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentChildSkillsPresenter;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentFragment;
import com.dorderia.teacher.ui.moment.MomentFragment_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentNotesActivity;
import com.dorderia.teacher.ui.moment.MomentPeriodFragment;
import com.dorderia.teacher.ui.moment.MomentPeriodFragment_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentPeriodPresenter;
import com.dorderia.teacher.ui.moment.MomentPresenter;
import com.dorderia.teacher.ui.moment.MomentSkillDetailActivity;
import com.dorderia.teacher.ui.moment.MomentSkillDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentSkillDetailPresenter;
import com.dorderia.teacher.ui.moment.MomentUploadActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentsPresenter;
import com.dorderia.teacher.ui.moment.NoteEditActivity;
import com.dorderia.teacher.ui.moment.SearchFilterActivity;
import com.dorderia.teacher.ui.moment.SearchFilterActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SearchFilterPresenter;
import com.dorderia.teacher.ui.moment.SelectAbilityListActivity;
import com.dorderia.teacher.ui.moment.SelectAbilityListActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectAbilityPresenter;
import com.dorderia.teacher.ui.moment.SelectClassListActivity;
import com.dorderia.teacher.ui.moment.SelectClassListActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectClassListPresenter;
import com.dorderia.teacher.ui.moment.SelectStudentsActivity;
import com.dorderia.teacher.ui.moment.SelectStudentsActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectStudentsPresenter;
import com.dorderia.teacher.ui.moment.SelectTemplatesActivity;
import com.dorderia.teacher.ui.moment.SelectTemplatesActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectTemplatesPresenter;
import com.dorderia.teacher.ui.moment.SelectTypeActivity;
import com.dorderia.teacher.ui.moment.SelectTypeActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectTypePresenter;
import com.dorderia.teacher.ui.personal.AboutAppActivity;
import com.dorderia.teacher.ui.personal.FeedbackActivity;
import com.dorderia.teacher.ui.personal.FeedbackActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.FeedbackPresenter;
import com.dorderia.teacher.ui.personal.LearningPeriodActivity;
import com.dorderia.teacher.ui.personal.LearningPeriodActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.LearningPeriodPresenter;
import com.dorderia.teacher.ui.personal.ModifyPsdActivity;
import com.dorderia.teacher.ui.personal.ModifyPsdActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.ModifyPsdPresenter;
import com.dorderia.teacher.ui.personal.MyFragment;
import com.dorderia.teacher.ui.fragment.city.CityFragment;
import com.dorderia.teacher.ui.fragment.city.CityFragment_MembersInjector;
import com.dorderia.teacher.ui.fragment.city.CityPresenter;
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
import com.dorderia.teacher.ui.personal.PersonalPresenter;
import com.dorderia.teacher.ui.personal.PublicMsgTagActivity;
import com.dorderia.teacher.ui.personal.PublicMsgTagActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.PublicMsgTagPresenter;
import com.dorderia.teacher.ui.personal.PublicNotifyActivity;
import com.dorderia.teacher.ui.personal.PublicNotifyActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.PublicNotifyPresenter;
import com.dorderia.teacher.ui.personal.PublicScopeActivity;
import com.dorderia.teacher.ui.personal.PublicScopeActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.PublicScopePresenter;
import com.dorderia.teacher.ui.personal.SettingsActivity;
import com.dorderia.teacher.ui.personal.SettingsActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.SettingsPresenter;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderPresenter;
import com.dorderia.teacher.ui.personal.order.OrderDetailActivity;
import com.dorderia.teacher.ui.personal.order.OrderDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.OrderDetailPresenter;
import com.dorderia.teacher.ui.personal.order.OrderListActivity;
import com.dorderia.teacher.ui.personal.order.OrderListActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.OrderListPresenter;
import com.dorderia.teacher.ui.personal.points.PointsMallActivity;
import com.dorderia.teacher.ui.student.StudentsActivity;
import com.dorderia.teacher.ui.student.StudentsActivity_MembersInjector;
import com.dorderia.teacher.ui.student.StudentsPresenter;
import com.dorderia.teacher.ui.support.SupportActivity;
import com.dorderia.teacher.ui.support.fitness.EvaluateActivity;
import com.dorderia.teacher.ui.support.fitness.EvaluateActivity_MembersInjector;
import com.dorderia.teacher.ui.support.fitness.EvaluatePresenter;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity_MembersInjector;
import com.dorderia.teacher.ui.support.fitness.FitStudentsPresenter;
import com.dorderia.teacher.ui.teachertrain.TeacherTrainsActivity;
import com.dorderia.teacher.ui.teachertrain.TeacherTrainsActivity_MembersInjector;
import com.dorderia.teacher.ui.teachertrain.TeacherTrainsPresenter;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.ui.user.LoginActivity_MembersInjector;
import com.dorderia.teacher.ui.user.LoginPresenter;
import com.dorderia.teacher.ui.user.ProtoShowActivity;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity_MembersInjector;
import com.dorderia.teacher.ui.video.PictureExternalPreviewPresenter;
import com.dorderia.teacher.ui.video.PictureVideoPlayPresenter;
import com.dorderia.teacher.ui.video.VideoPlayActivity;
import com.dorderia.teacher.ui.video.VideoPlayActivity_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Only the static builder() entry point is reachable from outside; every nested class is private,
 * so the rest of the program sees only the AppComponent and AppComponent.Builder interfaces.
 */
public final class DaggerAppComponent {
  /**
   * Private so the outer class is never instantiated; it exists only to scope the builder and the
   * nested component types.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on every call, so separate callers never share a half-filled builder;
   * nothing is checked until build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the Application, before any component exists.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called, and build() refuses to continue while it is still
     * null.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Dagger's checkNotNull throws NullPointerException for null, so a bad argument fails here
      // rather than at build(); calling application() twice simply keeps the later value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application() was never called, so no
      // component is ever built without it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new HttpModule is made per build, so calling build() twice gives two independent
      // components, each building and caching its own interceptor, client, Retrofit and
      // ApiService.
      return new AppComponentImpl(new HttpModule(), application);
    }
  }

  /**
   * Subcomponent for ProtoShowActivity with no presenter: the activity given to the constructor is
   * not stored, and injection only installs a dispatcher.
   */
  private static final class ProtoShowActivitySubcomponentImpl implements ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent {
    private final ProtoShowActivitySubcomponentImpl protoShowActivitySubcomponentImpl = this;

    /**
     * Parent component, kept only so inject can ask it for a freshly built dispatcher.
     */
    private final AppComponentImpl appComponentImpl;

    private ProtoShowActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProtoShowActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Entry point the dispatcher calls right after create(); it delegates to the private helper
     * and discards the returned instance.
     */
    @Override
    public void inject(ProtoShowActivity activity) {
      injectProtoShowActivity(activity);
    }

    private ProtoShowActivity injectProtoShowActivity(ProtoShowActivity instance) {
      // The activity gets its own new DispatchingAndroidInjector, built on this call from the
      // parent's full class-to-factory map.
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Returned by a new provider call each time a ProtoShowActivity is injected; it holds nothing
   * but the parent reference.
   */
  private static final class ProtoShowActivitySubcomponentFactory implements ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProtoShowActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent create(
        ProtoShowActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is allocated.
      Preconditions.checkNotNull(activity);
      // A new subcomponent on each call; none is cached or reused between activity instances.
      return new ProtoShowActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for LoginActivity that installs both a dispatcher and a LoginPresenter.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityModule_Login.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    /**
     * The activity passed to create(); every presenter built here uses it as the view, so inject
     * is expected to receive this same activity.
     */
    private final LoginActivity activity;

    /**
     * Builds a new LoginPresenter on each call, pairing the stored activity with the one
     * ApiService the parent caches; if no presenter has been built yet, this get() also builds the
     * whole HTTP chain.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;

    }

    /**
     * Reached through the dispatcher after the factory's create(); the activity argument goes to
     * the setters, while the presenter's view is the stored field.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The dispatcher is built anew for this activity, so it does not share a dispatcher object
      // with other screens, though all draw on the same providers.
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // loginPresenter() runs once per inject, so calling inject again would install a second,
      // newly built presenter.
      LoginActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
      return instance;
    }
  }

  /**
   * Factory for LoginActivity subcomponents, produced afresh by the parent's provider on each
   * lookup.
   */
  private static final class LoginActivitySubcomponentFactory implements ActivityModule_Login.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_Login.LoginActivitySubcomponent create(LoginActivity activity) {
      // Rejects a null activity with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Binds the subcomponent to this exact activity, which later becomes the LoginPresenter's
      // view.
      return new LoginActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for BaseFragment; of all the subcomponents here, it is the only one whose inject
   * does not install a dispatcher.
   */
  private static final class BaseFragmentSubcomponentImpl implements FragmentModule_Base.BaseFragmentSubcomponent {
    private final BaseFragmentSubcomponentImpl baseFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is neither stored nor used, so this subcomponent carries only its
     * parent reference.
     */
    private BaseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BaseFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    // BaseFragment has no members to inject
    @Override
    public void inject(BaseFragment fragment) {
    }
  }

  /**
   * Factory keyed under BaseFragment.class in the parent's injector map.
   */
  private static final class BaseFragmentSubcomponentFactory implements FragmentModule_Base.BaseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_Base.BaseFragmentSubcomponent create(BaseFragment fragment) {
      // Null check that throws NullPointerException, matching every other factory in this
      // component.
      Preconditions.checkNotNull(fragment);
      // Always a new subcomponent, even though its inject does nothing to the fragment.
      return new BaseFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for MainActivity that installs a dispatcher and a MainPresenter.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityModule_Main.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    /**
     * Activity bound at create() time; it becomes the MainPresenter's view.
     */
    private final MainActivity activity;

    /**
     * New MainPresenter per call; only the ApiService inside it is shared with other screens,
     * because its provider caches through DoubleCheck.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The dispatcher is set first; after it, the activity can hand its own fragments to a
      // dispatcher holding the same class map.
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // One presenter per injection; the presenter is never cached on this subcomponent.
      MainActivity_MembersInjector.injectMPresenter(instance, mainPresenter());
      return instance;
    }
  }

  /**
   * Factory for MainActivity subcomponents; the parent's provider returns a new one on every
   * get().
   */
  private static final class MainActivitySubcomponentFactory implements ActivityModule_Main.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_Main.MainActivitySubcomponent create(MainActivity activity) {
      // Throws NullPointerException on a null activity before anything else happens.
      Preconditions.checkNotNull(activity);
      // The new subcomponent keeps this activity for the presenter it will build.
      return new MainActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for VideoPlayActivity; the presenter class it supplies is
   * PictureVideoPlayPresenter.
   */
  private static final class VideoPlayActivitySubcomponentImpl implements ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent {
    private final VideoPlayActivitySubcomponentImpl videoPlayActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Stored from the constructor's videoPlayActivityParam and used as the presenter's view.
     */
    private final VideoPlayActivity videoPlayActivity;

    /**
     * The parameter carries a Param suffix so it does not collide with the field name; the value
     * is stored unchanged.
     */
    private VideoPlayActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoPlayActivity videoPlayActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.videoPlayActivity = videoPlayActivityParam;
    }

    /**
     * Creates a PictureVideoPlayPresenter per call from the stored activity and the cached
     * ApiService.
     */
    private PictureVideoPlayPresenter pictureVideoPlayPresenter() {
      return new PictureVideoPlayPresenter(videoPlayActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(VideoPlayActivity activity) {
      injectVideoPlayActivity(activity);
    }

    /**
     * Returns the same instance it was given; inject ignores that return value.
     */
    private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // VideoPlayActivity_MembersInjector places the PictureVideoPlayPresenter on the activity,
      // one new presenter per injection.
      VideoPlayActivity_MembersInjector.injectMPresenter(instance, pictureVideoPlayPresenter());
      return instance;
    }
  }


  /**
   * Factory for VideoPlayActivity subcomponents, keyed under VideoPlayActivity.class.
   */
  private static final class VideoPlayActivitySubcomponentFactory implements ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoPlayActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent create(
        VideoPlayActivity activity) {
      // Null activities are rejected with NullPointerException before construction.
      Preconditions.checkNotNull(activity);
      // Every injection of a VideoPlayActivity goes through a separate subcomponent created here.
      return new VideoPlayActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for PictureExternalPreviewNewActivity; its presenter is
   * PictureExternalPreviewPresenter, without the New suffix.
   */
  private static final class PictureExternalPreviewNewActivitySubcomponentImpl implements ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent {
    private final PictureExternalPreviewNewActivitySubcomponentImpl pictureExternalPreviewNewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity fixed at create(); it is the view of every presenter this subcomponent builds.
     */
    private final PictureExternalPreviewNewActivity activity;

    private PictureExternalPreviewNewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PictureExternalPreviewNewActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    /**
     * Builds a PictureExternalPreviewPresenter from the stored activity and the shared ApiService;
     * each call returns a distinct presenter.
     */
    private PictureExternalPreviewPresenter pictureExternalPreviewPresenter() {
      return new PictureExternalPreviewPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(PictureExternalPreviewNewActivity activity) {
      injectPictureExternalPreviewNewActivity(activity);
    }

    /**
     * Installs the dispatcher and then the presenter, and returns the instance it was given.
     */
    private PictureExternalPreviewNewActivity injectPictureExternalPreviewNewActivity(
        PictureExternalPreviewNewActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter reaches the activity through its MembersInjector, not through a constructor.
      PictureExternalPreviewNewActivity_MembersInjector.injectMPresenter(instance, pictureExternalPreviewPresenter());
      return instance;
    }
  }


  /**
   * Factory for PictureExternalPreviewNewActivity subcomponents, made fresh by its provider on
   * each lookup.
   */
  private static final class PictureExternalPreviewNewActivitySubcomponentFactory implements ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PictureExternalPreviewNewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent create(
        PictureExternalPreviewNewActivity activity) {
      // NullPointerException for a null activity, before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      // A new subcomponent bound to this activity, never shared with another instance.
      return new PictureExternalPreviewNewActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for MomentsActivity providing a MomentsPresenter.
   */
  private static final class MomentsActivitySubcomponentImpl
          implements ActivityModule_Moments.MomentsActivitySubcomponent {
    private final MomentsActivitySubcomponentImpl momentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    /**
     * Holds the activity given to create(), which becomes the presenter's view.
     */
    private final MomentsActivity activity;

    private MomentsActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl, MomentsActivity momentsActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = momentsActivity;
    }

    /**
     * A new MomentsPresenter per call, built from the stored activity and the cached ApiService.
     */
    private MomentsPresenter momentsPresenter() {
      return new MomentsPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Sets the dispatcher, then the presenter, and returns the instance unchanged.
     */
    private MomentsActivity injectMomentsActivity(MomentsActivity instance) {
      // The activity receives its own newly built dispatcher; building it also rebuilds the
      // 76-entry class map.
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentsActivity_MembersInjector.injectMPresenter(instance, momentsPresenter());
      return instance;
    }

    /**
     * Public entry from the dispatcher; it runs the private helper exactly once per call.
     */
    @Override
    public void inject(MomentsActivity activity) {
      injectMomentsActivity(activity);
    }
  }


  /**
   * Factory for MomentsActivity subcomponents.
   */
  private static final class MomentsActivitySubcomponentFactory
      implements ActivityModule_Moments.MomentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_Moments.MomentsActivitySubcomponent create(
        MomentsActivity momentsActivity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(momentsActivity);
      // A new subcomponent per MomentsActivity instance.
      return new MomentsActivitySubcomponentImpl(appComponentImpl, momentsActivity);
    }
  }


  /**
   * Subcomponent for MomentMsgActivity that supplies a MomentMsgPresenter.
   */
  private static final class MomentMsgActivitySubcomponentImpl
      implements ActivityModule_MomentMsg.MomentMsgActivitySubcomponent {
    private final MomentMsgActivitySubcomponentImpl momentMsgActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity from create(), stored under the name arg0; it is the presenter's view.
     */
    private final MomentMsgActivity arg0;

    private MomentMsgActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentMsgActivity momentMsgActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentMsgActivity;
    }

    /**
     * A new MomentMsgPresenter per call around arg0 and the shared ApiService.
     */
    private MomentMsgPresenter momentMsgPresenter() {
      return new MomentMsgPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentMsgActivity momentMsgActivity) {
      injectMomentMsgActivity(momentMsgActivity);
    }

    /**
     * Installs the dispatcher and presenter on the instance it receives and hands the instance
     * back.
     */
    private MomentMsgActivity injectMomentMsgActivity(MomentMsgActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // momentMsgPresenter() is evaluated here, so each inject produces a distinct presenter.
      MomentMsgActivity_MembersInjector.injectMPresenter(instance, momentMsgPresenter());
      return instance;
    }
  }


  /**
   * Factory for MomentMsgActivity subcomponents.
   */
  private static final class MomentMsgActivitySubcomponentFactory
      implements ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentMsgActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentMsg.MomentMsgActivitySubcomponent create(
        MomentMsgActivity momentMsgActivity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(momentMsgActivity);
      // The activity becomes arg0 in the new subcomponent.
      return new MomentMsgActivitySubcomponentImpl(appComponentImpl, momentMsgActivity);
    }
  }


  /**
   * Subcomponent for MomentFragment supplying a MomentPresenter.
   */
  private static final class MomentFragmentSubcomponentImpl
      implements FragmentModule_MomentFragment.MomentFragmentSubcomponent {
    private final MomentFragmentSubcomponentImpl momentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Fragment given to create(), kept as arg0 and used as the presenter's view.
     */
    private final MomentFragment arg0;

    private MomentFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentFragment momentFragment) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentFragment;
    }

    /**
     * A new MomentPresenter on each call, so no two fragment injections share a presenter.
     */
    private MomentPresenter momentPresenter() {
      return new MomentPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentFragment momentFragment) {
      injectMomentFragment(momentFragment);
    }

    /**
     * Fragment variant of the injection helper; it uses DaggerFragment_MembersInjector instead of
     * the activity injector.
     */
    private MomentFragment injectMomentFragment(MomentFragment instance) {
      // The fragment also gets a freshly built dispatcher holding the full class map, the same map
      // activities receive.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentFragment_MembersInjector.injectMPresenter(instance, momentPresenter());
      return instance;
    }
  }


  /**
   * Factory for MomentFragment subcomponents, keyed under MomentFragment.class.
   */
  private static final class MomentFragmentSubcomponentFactory
      implements FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MomentFragment.MomentFragmentSubcomponent create(
        MomentFragment momentFragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(momentFragment);
      // A new subcomponent per fragment instance.
      return new MomentFragmentSubcomponentImpl(appComponentImpl, momentFragment);
    }
  }


  /**
   * Subcomponent for MomentContainerActivity with no presenter; injection only installs a
   * dispatcher.
   */
  private static final class MomentContainerActivitySubcomponentImpl
      implements ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent {
    private final MomentContainerActivitySubcomponentImpl momentContainerActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored, because nothing here builds a presenter.
     */
    private MomentContainerActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentContainerActivity momentContainerActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MomentContainerActivity momentContainerActivity) {
      injectMomentContainerActivity(momentContainerActivity);
    }

    /**
     * Sets only the android injector and returns the instance.
     */
    private MomentContainerActivity injectMomentContainerActivity(
        MomentContainerActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for MomentContainerActivity subcomponents.
   */
  private static final class MomentContainerActivitySubcomponentFactory
      implements ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentContainerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent create(
        MomentContainerActivity momentContainerActivity) {
      // Rejects null with NullPointerException even though the subcomponent never keeps the
      // activity.
      Preconditions.checkNotNull(momentContainerActivity);
      // A new subcomponent per injection.
      return new MomentContainerActivitySubcomponentImpl(appComponentImpl, momentContainerActivity);
    }
  }


  /**
   * Subcomponent for MomentChildSkillsActivity supplying a MomentChildSkillsPresenter.
   */
  private static final class MomentChildSkillsActivitySubcomponentImpl
      implements ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent {
    private final MomentChildSkillsActivitySubcomponentImpl momentChildSkillsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), held as arg0 for the presenter.
     */
    private final MomentChildSkillsActivity arg0;

    private MomentChildSkillsActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentChildSkillsActivity momentChildSkillsActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentChildSkillsActivity;
    }

    /**
     * Builds a new MomentChildSkillsPresenter from arg0 and the cached ApiService.
     */
    private MomentChildSkillsPresenter momentChildSkillsPresenter() {
      return new MomentChildSkillsPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentChildSkillsActivity momentChildSkillsActivity) {
      injectMomentChildSkillsActivity(momentChildSkillsActivity);
    }

    /**
     * Installs the dispatcher and presenter, then returns the same instance.
     */
    private MomentChildSkillsActivity injectMomentChildSkillsActivity(
        MomentChildSkillsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Each call here builds a distinct presenter for the activity.
      MomentChildSkillsActivity_MembersInjector.injectMPresenter(instance, momentChildSkillsPresenter());
      return instance;
    }
  }


  /**
   * Factory for MomentChildSkillsActivity subcomponents.
   */
  private static final class MomentChildSkillsActivitySubcomponentFactory
      implements ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentChildSkillsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent create(
        MomentChildSkillsActivity momentChildSkillsActivity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(momentChildSkillsActivity);
      // The new subcomponent is tied to this activity.
      return new MomentChildSkillsActivitySubcomponentImpl(appComponentImpl, momentChildSkillsActivity);
    }
  }


  /**
   * Subcomponent for HomeTwoFragment; the presenter it supplies is HomePresenter.
   */
  private static final class HomeTwoFragmentSubcomponentImpl implements FragmentModule_Home.HomeTwoFragmentSubcomponent {
    private final HomeTwoFragmentSubcomponentImpl homeTwoFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    /**
     * The fragment from create(), used as the HomePresenter's view.
     */
    private final HomeTwoFragment fragment;

    /**
     * A new HomePresenter per call, built around the stored fragment and the shared ApiService.
     */
    private HomePresenter homePresenter() {
      return new HomePresenter(fragment, appComponentImpl.provideApiServiceProvider.get());
    }

    private HomeTwoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeTwoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragment;

    }

    @Override
    public void inject(HomeTwoFragment fragment) {
      injectHomeTwoFragment(fragment);
    }

    /**
     * Installs a fresh dispatcher and a fresh HomePresenter on the fragment.
     */
    private HomeTwoFragment injectHomeTwoFragment(HomeTwoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A second inject would replace the fragment's presenter with another new one.
      HomeTwoFragment_MembersInjector.injectMPresenter(instance, homePresenter());
      return instance;
    }
  }


  /**
   * Factory for HomeTwoFragment subcomponents, keyed under HomeTwoFragment.class.
   */
  private static final class HomeTwoFragmentSubcomponentFactory implements FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeTwoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_Home.HomeTwoFragmentSubcomponent create(HomeTwoFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent per fragment instance.
      return new HomeTwoFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Subcomponent for AbilityEvaluateActivity supplying an AbilityEvaluatePresenter.
   */
  private static final class AbilityEvaluateActivitySubcomponentImpl implements ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent {
    private final AbilityEvaluateActivitySubcomponentImpl abilityEvaluateActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity from create(), the view for the presenter below.
     */
    private final AbilityEvaluateActivity abilityEvaluateActivity;

    private AbilityEvaluateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AbilityEvaluateActivity abilityEvaluateActivity) {
      this.appComponentImpl = appComponentImpl;
      this.abilityEvaluateActivity = abilityEvaluateActivity;


    }

    /**
     * A new AbilityEvaluatePresenter per call, sharing only the cached ApiService with other
     * screens.
     */
    private AbilityEvaluatePresenter abilityEvaluatePresenter() {
      return new AbilityEvaluatePresenter(abilityEvaluateActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(AbilityEvaluateActivity activity) {
      injectAbilityEvaluateActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter, and returns the instance.
     */
    private AbilityEvaluateActivity injectAbilityEvaluateActivity(AbilityEvaluateActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AbilityEvaluateActivity_MembersInjector.injectMPresenter(instance, abilityEvaluatePresenter());
      return instance;
    }
  }


  /**
   * Factory for AbilityEvaluateActivity subcomponents.
   */
  private static final class AbilityEvaluateActivitySubcomponentFactory implements ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AbilityEvaluateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent create(
        AbilityEvaluateActivity instance) {
      // The parameter is named instance here, but it is the activity; a null value throws
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent bound to that activity.
      return new AbilityEvaluateActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * Subcomponent for AbilitySoresActivity supplying an AbilitySoresPresenter.
   */
  private static final class AbilitySoresActivitySubcomponentImpl implements ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent {
    private final AbilitySoresActivitySubcomponentImpl abilitySoresActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(); it is the presenter's view.
     */
    private final AbilitySoresActivity abilitySoresActivity;

    private AbilitySoresActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AbilitySoresActivity abilitySoresActivity) {
      this.appComponentImpl = appComponentImpl;
      this.abilitySoresActivity = abilitySoresActivity;


    }

    /**
     * Builds a new AbilitySoresPresenter on each call.
     */
    private AbilitySoresPresenter abilitySoresPresenter() {
      return new AbilitySoresPresenter(abilitySoresActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(AbilitySoresActivity activity) {
      injectAbilitySoresActivity(activity);
    }

    /**
     * Installs the dispatcher and presenter on the given instance and returns it.
     */
    private AbilitySoresActivity injectAbilitySoresActivity(AbilitySoresActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AbilitySoresActivity_MembersInjector.injectMPresenter(instance, abilitySoresPresenter());
      return instance;
    }
  }


  /**
   * Factory for AbilitySoresActivity subcomponents.
   */
  private static final class AbilitySoresActivitySubcomponentFactory implements ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AbilitySoresActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent create(
        AbilitySoresActivity instance) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per activity instance.
      return new AbilitySoresActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * Subcomponent for ChildActivitiesFragment supplying a ChildActivitiesPresenter.
   */
  private static final class ChildActivitiesFragmentSubcomponentImpl
      implements FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent {
    private final ChildActivitiesFragmentSubcomponentImpl childActivitiesFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment given to create(), which the presenter receives as its view.
     */
    private final ChildActivitiesFragment childActivitiesFragment;

    private ChildActivitiesFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ChildActivitiesFragment childActivitiesFragment) {
      this.appComponentImpl = appComponentImpl;
      this.childActivitiesFragment = childActivitiesFragment;
    }

    /**
     * A new ChildActivitiesPresenter per call around the stored fragment and the shared
     * ApiService.
     */
    private ChildActivitiesPresenter childActivitiesPresenter() {
      return new ChildActivitiesPresenter(
          childActivitiesFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ChildActivitiesFragment fragment) {
      injectChildActivitiesFragment(fragment);
    }

    /**
     * Fragment injection: a dispatcher from DaggerFragment_MembersInjector, then the presenter.
     */
    private ChildActivitiesFragment injectChildActivitiesFragment(
        ChildActivitiesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter setter is called once per inject, each time with a new presenter.
      ChildActivitiesFragment_MembersInjector.injectMPresenter(
          instance, childActivitiesPresenter());
      return instance;
    }
  }


  /**
   * Factory for ChildActivitiesFragment subcomponents.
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
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent tied to this fragment.
      return new ChildActivitiesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Subcomponent for ChildActivitiesPublicActivity supplying a ChildActivitiesPublicPresenter.
   */
  private static final class ChildActivitiesPublicActivitySubcomponentImpl
      implements ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent {
    private final ChildActivitiesPublicActivitySubcomponentImpl childActivitiesPublicActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(); the presenter's view.
     */
    private final ChildActivitiesPublicActivity childActivitiesPublicActivity;

    private ChildActivitiesPublicActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChildActivitiesPublicActivity childActivitiesPublicActivity) {
      this.appComponentImpl = appComponentImpl;
      this.childActivitiesPublicActivity = childActivitiesPublicActivity;
    }

    /**
     * Builds a new ChildActivitiesPublicPresenter per call.
     */
    private ChildActivitiesPublicPresenter childActivitiesPublicPresenter() {
      return new ChildActivitiesPublicPresenter(
          childActivitiesPublicActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ChildActivitiesPublicActivity activity) {
      injectChildActivitiesPublicActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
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
   * Factory for ChildActivitiesPublicActivity subcomponents.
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
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new ChildActivitiesPublicActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for CourseActivityDetailActivity supplying a CourseActivityDetailPresenter.
   */
  private static final class CourseActivityDetailActivitySubcomponentImpl
      implements ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent {
    private final CourseActivityDetailActivitySubcomponentImpl courseActivityDetailActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), used as the presenter's view.
     */
    private final CourseActivityDetailActivity courseActivityDetailActivity;

    private CourseActivityDetailActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, CourseActivityDetailActivity courseActivityDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.courseActivityDetailActivity = courseActivityDetailActivity;
    }

    /**
     * A new CourseActivityDetailPresenter per call, with the single cached ApiService.
     */
    private CourseActivityDetailPresenter courseActivityDetailPresenter() {
      return new CourseActivityDetailPresenter(
          courseActivityDetailActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseActivityDetailActivity activity) {
      injectCourseActivityDetailActivity(activity);
    }

    /**
     * Installs a fresh dispatcher and presenter, then returns the instance.
     */
    private CourseActivityDetailActivity injectCourseActivityDetailActivity(
        CourseActivityDetailActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CourseActivityDetailActivity_MembersInjector.injectMPresenter(
          instance, courseActivityDetailPresenter());
      return instance;
    }
  }


  /**
   * Factory for CourseActivityDetailActivity subcomponents.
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
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new CourseActivityDetailActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for CourseActivityPackageDetailActivity supplying a
   * CourseActivityPackageDetailPresenter.
   */
  private static final class CourseActivityPackageDetailActivitySubcomponentImpl
      implements ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent {
    private final CourseActivityPackageDetailActivitySubcomponentImpl courseActivityPackageDetailActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(); it becomes the presenter's view.
     */
    private final CourseActivityPackageDetailActivity courseActivityPackageDetailActivity;

    private CourseActivityPackageDetailActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CourseActivityPackageDetailActivity courseActivityPackageDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.courseActivityPackageDetailActivity = courseActivityPackageDetailActivity;
    }

    /**
     * Builds a new CourseActivityPackageDetailPresenter per call.
     */
    private CourseActivityPackageDetailPresenter courseActivityPackageDetailPresenter() {
      return new CourseActivityPackageDetailPresenter(
          courseActivityPackageDetailActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseActivityPackageDetailActivity activity) {
      injectCourseActivityPackageDetailActivity(activity);
    }

    /**
     * Sets the dispatcher, then the presenter, and returns the instance.
     */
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
   * Factory for CourseActivityPackageDetailActivity subcomponents.
   */
  private static final class CourseActivityPackageDetailActivitySubcomponentFactory
      implements ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Holds only the parent reference, which every subcomponent it creates shares.
     */
    private CourseActivityPackageDetailActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent create(
        CourseActivityPackageDetailActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent bound to this activity.
      return new CourseActivityPackageDetailActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for CourseActivityPackageDetailMaterialActivity with no presenter, unlike the
   * package detail screen above.
   */
  private static final class CourseActivityPackageDetailMaterialActivitySubcomponentImpl
      implements ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent {
    private final CourseActivityPackageDetailMaterialActivitySubcomponentImpl courseActivityPackageDetailMaterialActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity is not stored, since only a dispatcher is installed.
     */
    private CourseActivityPackageDetailMaterialActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, CourseActivityPackageDetailMaterialActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CourseActivityPackageDetailMaterialActivity activity) {
      injectCourseActivityPackageDetailMaterialActivity(activity);
    }

    /**
     * Installs only the android injector and returns the instance.
     */
    private CourseActivityPackageDetailMaterialActivity injectCourseActivityPackageDetailMaterialActivity(
        CourseActivityPackageDetailMaterialActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for CourseActivityPackageDetailMaterialActivity subcomponents.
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
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new CourseActivityPackageDetailMaterialActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for CourseCommonListFragment; the presenter it supplies is CourseCommonPresenter.
   */
  private static final class CourseCommonListFragmentSubcomponentImpl
      implements FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent {
    private final CourseCommonListFragmentSubcomponentImpl courseCommonListFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Fragment from create(), the presenter's view.
     */
    private final CourseCommonListFragment courseCommonListFragment;

    private CourseCommonListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CourseCommonListFragment courseCommonListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.courseCommonListFragment = courseCommonListFragment;
    }

    /**
     * A new CourseCommonPresenter per call around the stored fragment.
     */
    private CourseCommonPresenter courseCommonPresenter() {
      return new CourseCommonPresenter(
          courseCommonListFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseCommonListFragment fragment) {
      injectCourseCommonListFragment(fragment);
    }

    /**
     * Fragment injection with a fresh dispatcher and presenter.
     */
    private CourseCommonListFragment injectCourseCommonListFragment(
        CourseCommonListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CourseCommonListFragment_MembersInjector.injectMPresenter(instance, courseCommonPresenter());
      return instance;
    }
  }


  /**
   * Factory for CourseCommonListFragment subcomponents.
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
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent per fragment instance.
      return new CourseCommonListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Subcomponent for CourseFilterActivity supplying a CourseFilterPresenter.
   */
  private static final class CourseFilterActivitySubcomponentImpl implements ActivityModule_CourseFilter.CourseFilterActivitySubcomponent {
    /**
     * DaggerAppComponent.AppComponentImpl is the same nested type written elsewhere as
     * AppComponentImpl; the qualifier changes nothing.
     */
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.CourseFilterActivitySubcomponentImpl courseFilterActivitySubcomponentImpl = this;
    /**
     * The activity from create(), kept as arg0 and used as the presenter's view.
     */
    private final CourseFilterActivity arg0;

    private CourseFilterActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        CourseFilterActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * A new CourseFilterPresenter per call from arg0 and the cached ApiService.
     */
    private CourseFilterPresenter courseFilterPresenter() {
      return new CourseFilterPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseFilterActivity courseFilterActivity) {
      injectCourseFilterActivity(courseFilterActivity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private CourseFilterActivity injectCourseFilterActivity(CourseFilterActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CourseFilterActivity_MembersInjector.injectMPresenter(instance, courseFilterPresenter());
      return instance;
    }
  }


  /**
   * Factory for CourseFilterActivity subcomponents.
   */
  private static final class CourseFilterActivitySubcomponentFactory implements ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private CourseFilterActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CourseFilter.CourseFilterActivitySubcomponent create(
        CourseFilterActivity arg0) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per activity instance.
      return new DaggerAppComponent.CourseFilterActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for CourseListFragment; the presenter it supplies is CoursesPresenter, the
   * presenter that CoursesActivity's own subcomponent does not build.
   */
  private static final class CourseListFragmentSubcomponentImpl implements FragmentModule_CourseList.CourseListFragmentSubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.CourseListFragmentSubcomponentImpl courseListFragmentSubcomponentImpl = this;
    /**
     * Fragment from create(), kept as arg0 for the presenter.
     */
    private final CourseListFragment arg0;

    private CourseListFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        CourseListFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * A new CoursesPresenter per call, built around the list fragment.
     */
    private CoursesPresenter coursesPresenter() {
      return new CoursesPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CourseListFragment courseListFragment) {
      injectCourseListFragment(courseListFragment);
    }

    /**
     * Fragment injection: dispatcher first, then a new CoursesPresenter.
     */
    private CourseListFragment injectCourseListFragment(CourseListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CourseListFragment_MembersInjector.injectMPresenter(instance, coursesPresenter());
      return instance;
    }
  }


  /**
   * Factory for CourseListFragment subcomponents.
   */
  private static final class CourseListFragmentSubcomponentFactory implements FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private CourseListFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_CourseList.CourseListFragmentSubcomponent create(
        CourseListFragment arg0) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per fragment instance.
      return new DaggerAppComponent.CourseListFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for CoursesActivity with no presenter; injection only installs a dispatcher.
   */
  private static final class CoursesActivitySubcomponentImpl implements ActivityModule_Courses.CoursesActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.CoursesActivitySubcomponentImpl coursesActivitySubcomponentImpl = this;

    /**
     * The activity argument arg0 is ignored, because nothing here needs it.
     */
    private CoursesActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        CoursesActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CoursesActivity coursesActivity) {
      injectCoursesActivity(coursesActivity);
    }

    /**
     * Installs only the android injector.
     */
    private CoursesActivity injectCoursesActivity(CoursesActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for CoursesActivity subcomponents.
   */
  private static final class CoursesActivitySubcomponentFactory implements ActivityModule_Courses.CoursesActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private CoursesActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_Courses.CoursesActivitySubcomponent create(
        CoursesActivity arg0) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per injection.
      return new DaggerAppComponent.CoursesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for DailyLifeAddActivity supplying a DailyLifeAddPresenter.
   */
  private static final class DailyLifeAddActivitySubcomponentImpl implements ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.DailyLifeAddActivitySubcomponentImpl dailyLifeAddActivitySubcomponentImpl = this;
    /**
     * Activity from create(), used as the presenter's view.
     */
    private final DailyLifeAddActivity arg0;

    private DailyLifeAddActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        DailyLifeAddActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * A new DailyLifeAddPresenter per call.
     */
    private DailyLifeAddPresenter dailyLifeAddPresenter() {
      return new DailyLifeAddPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(DailyLifeAddActivity dailyLifeAddActivity) {
      injectDailyLifeAddActivity(dailyLifeAddActivity);
    }

    /**
     * Sets a fresh dispatcher and presenter on the instance and returns it.
     */
    private DailyLifeAddActivity injectDailyLifeAddActivity(DailyLifeAddActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DailyLifeAddActivity_MembersInjector.injectMPresenter(instance, dailyLifeAddPresenter());
      return instance;
    }
  }


  /**
   * Factory for DailyLifeAddActivity subcomponents.
   */
  private static final class DailyLifeAddActivitySubcomponentFactory implements ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DailyLifeAddActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent create(
        DailyLifeAddActivity arg0) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per activity instance.
      return new DaggerAppComponent.DailyLifeAddActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for DailyLifeSelectClassListActivity; its presenter is
   * DailyLifeSelectClassPresenter, without List in the name.
   */
  private static final class DailyLifeSelectClassListActivitySubcomponentImpl implements ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.DailyLifeSelectClassListActivitySubcomponentImpl dailyLifeSelectClassListActivitySubcomponentImpl = this;
    /**
     * Activity from create(), the presenter's view.
     */
    private final DailyLifeSelectClassListActivity arg0;

    private DailyLifeSelectClassListActivitySubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        DailyLifeSelectClassListActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Builds a new DailyLifeSelectClassPresenter on each call.
     */
    private DailyLifeSelectClassPresenter dailyLifeSelectClassPresenter(
        ) {
      return new DailyLifeSelectClassPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(DailyLifeSelectClassListActivity dailyLifeSelectClassListActivity) {
      injectDailyLifeSelectClassListActivity(dailyLifeSelectClassListActivity);
    }

    /**
     * Installs the dispatcher and presenter and returns the instance.
     */
    private DailyLifeSelectClassListActivity injectDailyLifeSelectClassListActivity(
        DailyLifeSelectClassListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DailyLifeSelectClassListActivity_MembersInjector.injectMPresenter(instance, dailyLifeSelectClassPresenter());
      return instance;
    }
  }


  /**
   * Factory for DailyLifeSelectClassListActivity subcomponents.
   */
  private static final class DailyLifeSelectClassListActivitySubcomponentFactory implements ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DailyLifeSelectClassListActivitySubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent create(
        DailyLifeSelectClassListActivity arg0) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per injection.
      return new DaggerAppComponent.DailyLifeSelectClassListActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for DailyLifesActivity supplying a DailyLifesPresenter.
   */
  private static final class DailyLifesActivitySubcomponentImpl implements ActivityModule_DailyLifes.DailyLifesActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.DailyLifesActivitySubcomponentImpl dailyLifesActivitySubcomponentImpl = this;
    /**
     * Activity from create(); the presenter's view.
     */
    private final DailyLifesActivity arg0;

    private DailyLifesActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        DailyLifesActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * A new DailyLifesPresenter per call, sharing the cached ApiService.
     */
    private DailyLifesPresenter dailyLifesPresenter() {
      return new DailyLifesPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(DailyLifesActivity dailyLifesActivity) {
      injectDailyLifesActivity(dailyLifesActivity);
    }

    /**
     * Sets the dispatcher and presenter, then returns the instance.
     */
    private DailyLifesActivity injectDailyLifesActivity(DailyLifesActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DailyLifesActivity_MembersInjector.injectMPresenter(instance, dailyLifesPresenter());
      return instance;
    }
  }


  /**
   * Factory for DailyLifesActivity subcomponents.
   */
  private static final class DailyLifesActivitySubcomponentFactory implements ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DailyLifesActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_DailyLifes.DailyLifesActivitySubcomponent create(
        DailyLifesActivity arg0) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per activity.
      return new DaggerAppComponent.DailyLifesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for EvaluateActivity supplying an EvaluatePresenter.
   */
  private static final class EvaluateActivitySubcomponentImpl implements ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.EvaluateActivitySubcomponentImpl evaluateActivitySubcomponentImpl = this;
    /**
     * Activity from create(), used as the presenter's view.
     */
    private final EvaluateActivity arg0;

    private EvaluateActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        EvaluateActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * A new EvaluatePresenter per call.
     */
    private EvaluatePresenter evaluatePresenter() {
      return new EvaluatePresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(EvaluateActivity evaluateActivity) {
      injectEvaluateActivity(evaluateActivity);
    }

    /**
     * Installs a fresh dispatcher and presenter.
     */
    private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EvaluateActivity_MembersInjector.injectMPresenter(instance, evaluatePresenter());
      return instance;
    }
  }


  /**
   * Factory for EvaluateActivity subcomponents.
   */
  private static final class EvaluateActivitySubcomponentFactory implements ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private EvaluateActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent create(
        EvaluateActivity arg0) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per injection.
      return new DaggerAppComponent.EvaluateActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for FileReaderActivity supplying a FileReaderPresenter.
   */
  private static final class FileReaderActivitySubcomponentImpl implements ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.FileReaderActivitySubcomponentImpl fileReaderActivitySubcomponentImpl = this;
    /**
     * Activity from create(); it becomes the presenter's view.
     */
    private final FileReaderActivity arg0;

    private FileReaderActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        FileReaderActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Builds a new FileReaderPresenter around arg0 and the shared ApiService.
     */
    private FileReaderPresenter fileReaderPresenter() {
      return new FileReaderPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(FileReaderActivity fileReaderActivity) {
      injectFileReaderActivity(fileReaderActivity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private FileReaderActivity injectFileReaderActivity(FileReaderActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FileReaderActivity_MembersInjector.injectMPresenter(instance, fileReaderPresenter());
      return instance;
    }
  }


  /**
   * Factory for FileReaderActivity subcomponents.
   */
  private static final class FileReaderActivitySubcomponentFactory implements ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private FileReaderActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent create(
        FileReaderActivity arg0) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per activity instance.
      return new DaggerAppComponent.FileReaderActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for AudioPlayerActivity with no presenter.
   */
  private static final class AudioPlayerActivitySubcomponentImpl implements ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.AudioPlayerActivitySubcomponentImpl audioPlayerActivitySubcomponentImpl = this;

    /**
     * The activity is not stored; only the parent reference is kept.
     */
    private AudioPlayerActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        AudioPlayerActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AudioPlayerActivity activity) {
      injectAudioPlayerActivity(activity);
    }

    /**
     * Installs only the android injector; the parameter is named activity here instead of
     * instance.
     */
    private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity activity) {
      DaggerActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return activity;
    }
  }


  /**
   * Factory for AudioPlayerActivity subcomponents.
   */
  private static final class AudioPlayerActivitySubcomponentFactory implements ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private AudioPlayerActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent create(AudioPlayerActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new DaggerAppComponent.AudioPlayerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for ConversationFragment supplying a ConversationPresenter.
   */
  private static final class ConversationFragmentSubcomponentImpl implements FragmentModule_Conversation.ConversationFragmentSubcomponent {
    private final DaggerAppComponent.ConversationFragmentSubcomponentImpl conversationFragmentSubcomponentImpl = this;
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    /**
     * Fragment from create(), used as the presenter's view.
     */
    private final ConversationFragment conversationFragment;

    private ConversationFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        ConversationFragment conversationFragment) {
      this.appComponentImpl = appComponentImpl;
      this.conversationFragment = conversationFragment;
    }

    /**
     * A new ConversationPresenter per call, built from the stored fragment and the cached
     * ApiService.
     */
    private ConversationPresenter conversationPresenter() {
      return new ConversationPresenter(conversationFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ConversationFragment fragment) {
      injectConversationFragment(fragment);
    }

    /**
     * Fragment injection with a fresh dispatcher and presenter.
     */
    private ConversationFragment injectConversationFragment(ConversationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This fragment's injector method is injectPresenter rather than the injectMPresenter used
      // by most other screens.
      ConversationFragment_MembersInjector.injectPresenter(instance, conversationPresenter());
      return instance;
    }
  }


  /**
   * Factory for ConversationFragment subcomponents.
   */
  private static final class ConversationFragmentSubcomponentFactory implements FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private ConversationFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_Conversation.ConversationFragmentSubcomponent create(ConversationFragment fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent per fragment instance.
      return new DaggerAppComponent.ConversationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Subcomponent for FitStudentsActivity supplying a FitStudentsPresenter.
   */
  private static final class FitStudentsActivitySubcomponentImpl implements ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent {
    private final FitStudentsActivitySubcomponentImpl fitStudentsActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(); the presenter's view.
     */
    private final FitStudentsActivity activity;

    /**
     * A new FitStudentsPresenter per call; its constructor receives the cached ApiService.
     */
    private FitStudentsPresenter fitStudentsPresenter() {
      return new FitStudentsPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    private FitStudentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FitStudentsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;

    }

    /**
     * Installs the dispatcher and presenter and returns the instance.
     */
    private FitStudentsActivity injectFitStudentsActivity(FitStudentsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FitStudentsActivity_MembersInjector.injectMPresenter(instance, fitStudentsPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point; it runs the helper once per call.
     */
    @Override
    public void inject(FitStudentsActivity activity) {
      injectFitStudentsActivity(activity);
    }
  }


  /**
   * Factory for FitStudentsActivity subcomponents; its parent field is written with the
   * DaggerAppComponent qualifier, which names the same type as the impl's unqualified field.
   */
  private static final class FitStudentsActivitySubcomponentFactory implements ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private FitStudentsActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent create(
        FitStudentsActivity arg0) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per injection.
      return new DaggerAppComponent.FitStudentsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for LearnProcessReportActivity; its presenter is LearnProcessPresenter, without
   * Report in the name.
   */
  private static final class LearnProcessReportActivitySubcomponentImpl implements ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent {
    private final LearnProcessReportActivitySubcomponentImpl learnProcessReportActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(), used as the presenter's view.
     */
    private final LearnProcessReportActivity activity;

    /**
     * A new LearnProcessPresenter per call.
     */
    private LearnProcessPresenter learnProcessPresenter() {
      return new LearnProcessPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    private LearnProcessReportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LearnProcessReportActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;

    }

    @Override
    public void inject(LearnProcessReportActivity activity) {
      injectLearnProcessReportActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private LearnProcessReportActivity injectLearnProcessReportActivity(
        LearnProcessReportActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LearnProcessReportActivity_MembersInjector.injectMPresenter(instance, learnProcessPresenter());
      return instance;
    }
  }


  /**
   * Factory for LearnProcessReportActivity subcomponents.
   */
  private static final class LearnProcessReportActivitySubcomponentFactory implements ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LearnProcessReportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent create(
        LearnProcessReportActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new LearnProcessReportActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for LearnSelectClassListActivity supplying a LearnSelectClassPresenter.
   */
  private static final class LearnSelectClassListActivitySubcomponentImpl implements ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent {
    private final LearnSelectClassListActivitySubcomponentImpl learnSelectClassListActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(); the presenter's view.
     */
    private final LearnSelectClassListActivity activity;

    /**
     * Builds a new LearnSelectClassPresenter per call.
     */
    private LearnSelectClassPresenter learnSelectClassPresenter() {
      return new LearnSelectClassPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    private LearnSelectClassListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LearnSelectClassListActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;

    }

    @Override
    public void inject(LearnSelectClassListActivity activity) {
      injectLearnSelectClassListActivity(activity);
    }

    /**
     * Installs a fresh dispatcher and presenter.
     */
    private LearnSelectClassListActivity injectLearnSelectClassListActivity(LearnSelectClassListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LearnSelectClassListActivity_MembersInjector.injectMPresenter(instance, learnSelectClassPresenter());
      return instance;
    }
  }


  /**
   * Factory for LearnSelectClassListActivity subcomponents.
   */
  private static final class LearnSelectClassListActivitySubcomponentFactory implements ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LearnSelectClassListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent create(
        LearnSelectClassListActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new LearnSelectClassListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for LearningPeriodActivity, declared in ActivityModule_LearnPeriodList; it
   * supplies a LearningPeriodPresenter.
   */
  private static final class LearningPeriodActivitySubcomponentImpl implements ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent {
    private final LearningPeriodActivitySubcomponentImpl learningPeriodActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(), the presenter's view.
     */
    private final LearningPeriodActivity activity;

    /**
     * A new LearningPeriodPresenter per call.
     */
    private LearningPeriodPresenter learningPeriodPresenter() {
      return new LearningPeriodPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    private LearningPeriodActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LearningPeriodActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;

    }

    @Override
    public void inject(LearningPeriodActivity activity) {
      injectLearningPeriodActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private LearningPeriodActivity injectLearningPeriodActivity(LearningPeriodActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LearningPeriodActivity_MembersInjector.injectMPresenter(instance, learningPeriodPresenter());
      return instance;
    }
  }


  /**
   * Factory for LearningPeriodActivity subcomponents.
   */
  private static final class LearningPeriodActivitySubcomponentFactory implements ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LearningPeriodActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent create(
        LearningPeriodActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity.
      return new LearningPeriodActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for LessonPlanListFragment supplying a LessonPlanListPresenter.
   */
  private static final class LessonPlanListFragmentSubcomponentImpl implements FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent {
    private final LessonPlanListFragmentSubcomponentImpl lessonPlanListFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    /**
     * Fragment from create(), used as the presenter's view.
     */
    private final LessonPlanListFragment fragment;

    /**
     * A new LessonPlanListPresenter per call.
     */
    private LessonPlanListPresenter lessonPlanListPresenter() {
      return new LessonPlanListPresenter(fragment, appComponentImpl.provideApiServiceProvider.get());
    }

    private LessonPlanListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LessonPlanListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragment;

    }

    @Override
    public void inject(LessonPlanListFragment fragment) {
      injectLessonPlanListFragment(fragment);
    }

    /**
     * Fragment injection: a fresh dispatcher, then the presenter.
     */
    private LessonPlanListFragment injectLessonPlanListFragment(LessonPlanListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LessonPlanListFragment_MembersInjector.injectMPresenter(instance, lessonPlanListPresenter());
      return instance;
    }
  }


  /**
   * Factory for LessonPlanListFragment subcomponents.
   */
  private static final class LessonPlanListFragmentSubcomponentFactory implements FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LessonPlanListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent create(
        LessonPlanListFragment fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent per fragment instance.
      return new LessonPlanListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Subcomponent for MomentAddActivity supplying a MomentAddPresenter.
   */
  private static final class MomentAddActivitySubcomponentImpl
      implements ActivityModule_MomentAdd.MomentAddActivitySubcomponent {
    private final MomentAddActivitySubcomponentImpl momentAddActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), held as arg0 for the presenter.
     */
    private final MomentAddActivity arg0;

    private MomentAddActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentAddActivity momentAddActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentAddActivity;
    }

    /**
     * A new MomentAddPresenter per call around arg0.
     */
    private MomentAddPresenter momentAddPresenter() {
      return new MomentAddPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentAddActivity momentAddActivity) {
      injectMomentAddActivity(momentAddActivity);
    }

    /**
     * Installs the dispatcher and presenter and returns the instance.
     */
    private MomentAddActivity injectMomentAddActivity(MomentAddActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentAddActivity_MembersInjector.injectMPresenter(instance, momentAddPresenter());
      return instance;
    }
  }


  /**
   * Factory for MomentAddActivity subcomponents.
   */
  private static final class MomentAddActivitySubcomponentFactory
      implements ActivityModule_MomentAdd.MomentAddActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentAddActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentAdd.MomentAddActivitySubcomponent create(
        MomentAddActivity momentAddActivity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(momentAddActivity);
      // A new subcomponent per injection.
      return new MomentAddActivitySubcomponentImpl(appComponentImpl, momentAddActivity);
    }
  }


  /**
   * Subcomponent for MomentNotesActivity with no presenter.
   */
  private static final class MomentNotesActivitySubcomponentImpl
      implements ActivityModule_MomentNotes.MomentNotesActivitySubcomponent {
    private final MomentNotesActivitySubcomponentImpl momentNotesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored.
     */
    private MomentNotesActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentNotesActivity momentNotesActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MomentNotesActivity momentNotesActivity) {
      injectMomentNotesActivity(momentNotesActivity);
    }

    /**
     * Installs only the android injector.
     */
    private MomentNotesActivity injectMomentNotesActivity(MomentNotesActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for MomentNotesActivity subcomponents.
   */
  private static final class MomentNotesActivitySubcomponentFactory
      implements ActivityModule_MomentNotes.MomentNotesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentNotesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentNotes.MomentNotesActivitySubcomponent create(
        MomentNotesActivity momentNotesActivity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(momentNotesActivity);
      // A new subcomponent per activity instance.
      return new MomentNotesActivitySubcomponentImpl(appComponentImpl, momentNotesActivity);
    }
  }


  /**
   * Subcomponent for MomentPeriodFragment supplying a MomentPeriodPresenter.
   */
  private static final class MomentPeriodFragmentSubcomponentImpl
      implements FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent {
    private final MomentPeriodFragmentSubcomponentImpl momentPeriodFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Fragment from create(), kept as arg0 for the presenter.
     */
    private final MomentPeriodFragment arg0;

    private MomentPeriodFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentPeriodFragment momentPeriodFragment) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentPeriodFragment;
    }

    /**
     * A new MomentPeriodPresenter per call.
     */
    private MomentPeriodPresenter momentPeriodPresenter() {
      return new MomentPeriodPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentPeriodFragment momentPeriodFragment) {
      injectMomentPeriodFragment(momentPeriodFragment);
    }

    /**
     * Fragment injection with a fresh dispatcher and presenter.
     */
    private MomentPeriodFragment injectMomentPeriodFragment(MomentPeriodFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentPeriodFragment_MembersInjector.injectMPresenter(instance, momentPeriodPresenter());
      return instance;
    }
  }


  /**
   * Factory for MomentPeriodFragment subcomponents.
   */
  private static final class MomentPeriodFragmentSubcomponentFactory
      implements FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentPeriodFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent create(
        MomentPeriodFragment momentPeriodFragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(momentPeriodFragment);
      // A new subcomponent per fragment instance.
      return new MomentPeriodFragmentSubcomponentImpl(appComponentImpl, momentPeriodFragment);
    }
  }


  /**
   * Subcomponent for MomentSkillDetailActivity, declared in ActivityModule_MomentSkillDetai; it
   * supplies a MomentSkillDetailPresenter.
   */
  private static final class MomentSkillDetailActivitySubcomponentImpl
      implements ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent {
    private final MomentSkillDetailActivitySubcomponentImpl
        momentSkillDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), held as arg0 for the presenter.
     */
    private final MomentSkillDetailActivity arg0;

    private MomentSkillDetailActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentSkillDetailActivity momentSkillDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentSkillDetailActivity;
    }

    /**
     * A new MomentSkillDetailPresenter per call.
     */
    private MomentSkillDetailPresenter momentSkillDetailPresenter() {
      return new MomentSkillDetailPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentSkillDetailActivity momentSkillDetailActivity) {
      injectMomentSkillDetailActivity(momentSkillDetailActivity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private MomentSkillDetailActivity injectMomentSkillDetailActivity(
        MomentSkillDetailActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentSkillDetailActivity_MembersInjector.injectMPresenter(instance, momentSkillDetailPresenter());
      return instance;
    }
  }


  /**
   * Factory for MomentSkillDetailActivity subcomponents.
   */
  private static final class MomentSkillDetailActivitySubcomponentFactory
      implements ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentSkillDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent create(
        MomentSkillDetailActivity momentSkillDetailActivity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(momentSkillDetailActivity);
      // A new subcomponent per injection.
      return new MomentSkillDetailActivitySubcomponentImpl(appComponentImpl, momentSkillDetailActivity);
    }
  }


  /**
   * Subcomponent for MomentUploadActivity with no presenter.
   */
  private static final class MomentUploadActivitySubcomponentImpl
      implements ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent {
    private final MomentUploadActivitySubcomponentImpl momentUploadActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity is not stored; only the parent reference is kept.
     */
    private MomentUploadActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentUploadActivity momentUploadActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MomentUploadActivity momentUploadActivity) {
      injectMomentUploadActivity(momentUploadActivity);
    }

    /**
     * Installs only the android injector.
     */
    private MomentUploadActivity injectMomentUploadActivity(MomentUploadActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for MomentUploadActivity subcomponents.
   */
  private static final class MomentUploadActivitySubcomponentFactory
      implements ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentUploadActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent create(
        MomentUploadActivity momentUploadActivity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(momentUploadActivity);
      // A new subcomponent per activity instance.
      return new MomentUploadActivitySubcomponentImpl(appComponentImpl, momentUploadActivity);
    }
  }


  /**
   * Subcomponent for NoteEditActivity with no presenter.
   */
  private static final class NoteEditActivitySubcomponentImpl
          implements ActivityModule_NoteEdit.NoteEditActivitySubcomponent {
    private final NoteEditActivitySubcomponentImpl noteEditActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not kept.
     */
    private NoteEditActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NoteEditActivity noteEditActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Installs only the android injector and returns the instance.
     */
    private NoteEditActivity injectNoteEditActivity(NoteEditActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Dispatcher entry point; it calls the helper once per call.
     */
    @Override
    public void inject(NoteEditActivity activity) {
      injectNoteEditActivity(activity);
    }
  }


  /**
   * Factory for NoteEditActivity subcomponents.
   */
  private static final class NoteEditActivitySubcomponentFactory
          implements ActivityModule_NoteEdit.NoteEditActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NoteEditActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_NoteEdit.NoteEditActivitySubcomponent create(
            NoteEditActivity noteEditActivity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(noteEditActivity);
      // A new subcomponent per injection.
      return new NoteEditActivitySubcomponentImpl(appComponentImpl, noteEditActivity);
    }
  }


  /**
   * Subcomponent for ReportChildListActivity with no presenter.
   */
  private static final class ReportChildListActivitySubcomponentImpl implements ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent {
    private final ReportChildListActivitySubcomponentImpl reportChildListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity is not stored.
     */
    private ReportChildListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReportChildListActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReportChildListActivity activity) {
      injectReportChildListActivity(activity);
    }

    /**
     * Installs only the android injector.
     */
    private ReportChildListActivity injectReportChildListActivity(ReportChildListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for ReportChildListActivity subcomponents.
   */
  private static final class ReportChildListActivitySubcomponentFactory implements ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReportChildListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent create(
        ReportChildListActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new ReportChildListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SearchFilterActivity supplying a SearchFilterPresenter.
   */
  private static final class SearchFilterActivitySubcomponentImpl implements ActivityModule_SearchFilter.SearchFilterActivitySubcomponent {
    private final SearchFilterActivitySubcomponentImpl searchFilterActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), used as the presenter's view.
     */
    private final SearchFilterActivity activity;

    private SearchFilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchFilterActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    /**
     * A new SearchFilterPresenter per call.
     */
    private SearchFilterPresenter searchFilterPresenter() {
      return new SearchFilterPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SearchFilterActivity activity) {
      injectSearchFilterActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private SearchFilterActivity injectSearchFilterActivity(SearchFilterActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFilterActivity_MembersInjector.injectMPresenter(instance, searchFilterPresenter());
      return instance;
    }
  }


  /**
   * Factory for SearchFilterActivity subcomponents.
   */
  private static final class SearchFilterActivitySubcomponentFactory implements ActivityModule_SearchFilter.SearchFilterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchFilter.SearchFilterActivitySubcomponent create(
        SearchFilterActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new SearchFilterActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SelectAbilityListActivity, declared in ActivityModule_AbilityList; its
   * presenter is SelectAbilityPresenter.
   */
  private static final class SelectAbilityListActivitySubcomponentImpl implements ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent {
    private final SelectAbilityListActivitySubcomponentImpl selectAbilityListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), the presenter's view.
     */
    private final SelectAbilityListActivity activity;

    private SelectAbilityListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectAbilityListActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    /**
     * A new SelectAbilityPresenter per call.
     */
    private SelectAbilityPresenter selectAbilityPresenter() {
      return new SelectAbilityPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectAbilityListActivity activity) {
      injectSelectAbilityListActivity(activity);
    }

    /**
     * Installs a fresh dispatcher and presenter.
     */
    private SelectAbilityListActivity injectSelectAbilityListActivity(SelectAbilityListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectAbilityListActivity_MembersInjector.injectMPresenter(instance, selectAbilityPresenter());
      return instance;
    }
  }


  /**
   * Factory for SelectAbilityListActivity subcomponents.
   */
  private static final class SelectAbilityListActivitySubcomponentFactory implements ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectAbilityListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent create(
        SelectAbilityListActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new SelectAbilityListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SelectClassListActivity supplying a SelectClassListPresenter; unlike its
   * neighbours it has no self-reference field.
   */
  private static final class SelectClassListActivitySubcomponentImpl implements ActivityModule_SelectClassList.SelectClassListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), used as the presenter's view.
     */
    private final SelectClassListActivity activity;

    private SelectClassListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectClassListActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    /**
     * A new SelectClassListPresenter per call.
     */
    private SelectClassListPresenter selectClassListPresenter() {
      return new SelectClassListPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectClassListActivity activity) {
      injectSelectClassListActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private SelectClassListActivity injectSelectClassListActivity(SelectClassListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectClassListActivity_MembersInjector.injectMPresenter(instance, selectClassListPresenter());
      return instance;
    }
  }


  /**
   * Factory for SelectClassListActivity subcomponents.
   */
  private static final class SelectClassListActivitySubcomponentFactory implements ActivityModule_SelectClassList.SelectClassListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectClassListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectClassList.SelectClassListActivitySubcomponent create(
        SelectClassListActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new SelectClassListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SelectStudentsActivity supplying a SelectStudentsPresenter.
   */
  private static final class SelectStudentsActivitySubcomponentImpl implements ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent {
    private final SelectStudentsActivitySubcomponentImpl selectStudentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), stored from the Param-suffixed constructor argument.
     */
    private final SelectStudentsActivity selectStudentsActivity;

    private SelectStudentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectStudentsActivity selectStudentsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.selectStudentsActivity = selectStudentsActivityParam;
    }

    /**
     * A new SelectStudentsPresenter per call with the shared ApiService.
     */
    private SelectStudentsPresenter selectStudentsPresenter() {
      return new SelectStudentsPresenter(selectStudentsActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectStudentsActivity activity) {
      injectSelectStudentsActivity(activity);
    }

    /**
     * Installs a fresh dispatcher and presenter.
     */
    private SelectStudentsActivity injectSelectStudentsActivity(SelectStudentsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectStudentsActivity_MembersInjector.injectMPresenter(instance, selectStudentsPresenter());
      return instance;
    }
  }


  /**
   * Factory for SelectStudentsActivity subcomponents.
   */
  private static final class SelectStudentsActivitySubcomponentFactory implements ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectStudentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent create(
        SelectStudentsActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new SelectStudentsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SelectTemplatesActivity supplying a SelectTemplatesPresenter.
   */
  private static final class SelectTemplatesActivitySubcomponentImpl implements ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent {
    private final SelectTemplatesActivitySubcomponentImpl selectTemplatesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), the presenter's view.
     */
    private final SelectTemplatesActivity selectTemplatesActivity;

    private SelectTemplatesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectTemplatesActivity selectTemplatesActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.selectTemplatesActivity = selectTemplatesActivityParam;
    }

    /**
     * A new SelectTemplatesPresenter per call.
     */
    private SelectTemplatesPresenter selectTemplatesPresenter() {
      return new SelectTemplatesPresenter(selectTemplatesActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectTemplatesActivity activity) {
      injectSelectTemplatesActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private SelectTemplatesActivity injectSelectTemplatesActivity(SelectTemplatesActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectTemplatesActivity_MembersInjector.injectMPresenter(instance, selectTemplatesPresenter());
      return instance;
    }
  }


  /**
   * Factory for SelectTemplatesActivity subcomponents.
   */
  private static final class SelectTemplatesActivitySubcomponentFactory implements ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectTemplatesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent create(
        SelectTemplatesActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new SelectTemplatesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SelectTypeActivity supplying a SelectTypePresenter.
   */
  private static final class SelectTypeActivitySubcomponentImpl implements ActivityModule_SelectType.SelectTypeActivitySubcomponent {
    private final SelectTypeActivitySubcomponentImpl selectTypeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), used as the presenter's view.
     */
    private final SelectTypeActivity selectTypeActivity;

    private SelectTypeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectTypeActivity selectTypeActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.selectTypeActivity = selectTypeActivityParam;
    }

    /**
     * A new SelectTypePresenter per call.
     */
    private SelectTypePresenter selectTypePresenter() {
      return new SelectTypePresenter(selectTypeActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectTypeActivity activity) {
      injectSelectTypeActivity(activity);
    }

    /**
     * Installs a fresh dispatcher and presenter.
     */
    private SelectTypeActivity injectSelectTypeActivity(SelectTypeActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectTypeActivity_MembersInjector.injectMPresenter(instance, selectTypePresenter());
      return instance;
    }
  }


  /**
   * Factory for SelectTypeActivity subcomponents.
   */
  private static final class SelectTypeActivitySubcomponentFactory implements ActivityModule_SelectType.SelectTypeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectTypeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectType.SelectTypeActivitySubcomponent create(
        SelectTypeActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new SelectTypeActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SupportActivity with no presenter, unlike TeacherSupportActivity below.
   */
  private static final class SupportActivitySubcomponentImpl implements ActivityModule_SupportActivity.SupportActivitySubcomponent {
    private final SupportActivitySubcomponentImpl supportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * supportActivityParam is not stored.
     */
    private SupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SupportActivity supportActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }

    /**
     * Installs only the android injector.
     */
    private SupportActivity injectSupportActivity(SupportActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for SupportActivity subcomponents.
   */
  private static final class SupportActivitySubcomponentFactory implements ActivityModule_SupportActivity.SupportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SupportActivity.SupportActivitySubcomponent create(
        SupportActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new SupportActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for TeacherSupportActivity supplying a TeacherSupportPresenter.
   */
  private static final class TeacherSupportActivitySubcomponentImpl implements ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent {
    private final TeacherSupportActivitySubcomponentImpl teacherSupportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), the presenter's view.
     */
    private final TeacherSupportActivity teacherSupportActivity;

    private TeacherSupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TeacherSupportActivity teacherSupportActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.teacherSupportActivity = teacherSupportActivityParam;
    }

    /**
     * A new TeacherSupportPresenter per call.
     */
    private TeacherSupportPresenter teacherSupportPresenter() {
      return new TeacherSupportPresenter(teacherSupportActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(TeacherSupportActivity activity) {
      injectTeacherSupportActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private TeacherSupportActivity injectTeacherSupportActivity(TeacherSupportActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      TeacherSupportActivity_MembersInjector.injectMPresenter(instance, teacherSupportPresenter());
      return instance;
    }
  }


  /**
   * Factory for TeacherSupportActivity subcomponents.
   */
  private static final class TeacherSupportActivitySubcomponentFactory implements ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeacherSupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent create(
        TeacherSupportActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new TeacherSupportActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for AboutAppActivity with no presenter.
   */
  private static final class AboutAppActivitySubcomponentImpl implements ActivityModule_AboutApp.AboutAppActivitySubcomponent {
    private final AboutAppActivitySubcomponentImpl aboutAppActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored.
     */
    private AboutAppActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutAppActivity aboutAppActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AboutAppActivity activity) {
      injectAboutAppActivity(activity);
    }

    /**
     * Installs only the android injector.
     */
    private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for AboutAppActivity subcomponents.
   */
  private static final class AboutAppActivitySubcomponentFactory implements ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutAppActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AboutApp.AboutAppActivitySubcomponent create(AboutAppActivity instance) {
      // The argument named instance is the activity; null throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per injection.
      return new AboutAppActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }


  /**
   * Subcomponent for CourseFavoriteFilterActivity with no presenter, unlike CourseFilterActivity.
   */
  private static final class CourseFavoriteFilterActivitySubcomponentImpl
      implements ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent {
    private final CourseFavoriteFilterActivitySubcomponentImpl courseFavoriteFilterActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity is not stored.
     */
    private CourseFavoriteFilterActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, CourseFavoriteFilterActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CourseFavoriteFilterActivity activity) {
      injectCourseFavoriteFilterActivity(activity);
    }

    /**
     * Installs only the android injector.
     */
    private CourseFavoriteFilterActivity injectCourseFavoriteFilterActivity(
        CourseFavoriteFilterActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for CourseFavoriteFilterActivity subcomponents.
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
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new CourseFavoriteFilterActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for CourseFavoriteLabelActivity with no presenter.
   */
  private static final class CourseFavoriteLabelActivitySubcomponentImpl implements ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.CourseFavoriteLabelActivitySubcomponentImpl courseFavoriteLabelActivitySubcomponentImpl = this;

    /**
     * arg0 is ignored; only the parent reference is stored.
     */
    private CourseFavoriteLabelActivitySubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, CourseFavoriteLabelActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CourseFavoriteLabelActivity courseFavoriteLabelActivity) {
      injectCourseFavoriteLabelActivity(courseFavoriteLabelActivity);
    }

    /**
     * Installs only the android injector.
     */
    private CourseFavoriteLabelActivity injectCourseFavoriteLabelActivity(
        CourseFavoriteLabelActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for CourseFavoriteLabelActivity subcomponents; it uses the unqualified
   * AppComponentImpl, while its subcomponent uses the qualified name for the same type.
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
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new CourseFavoriteLabelActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for FeedbackActivity supplying a FeedbackPresenter.
   */
  private static final class FeedbackActivitySubcomponentImpl implements ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;
    private final DaggerAppComponent.FeedbackActivitySubcomponentImpl feedbackActivitySubcomponentImpl = this;
    /**
     * Activity from create(), kept as arg0 for the presenter.
     */
    private final FeedbackActivity arg0;

    private FeedbackActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
        FeedbackActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * A new FeedbackPresenter per call.
     */
    private FeedbackPresenter feedbackPresenter() {
      return new FeedbackPresenter(arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FeedbackActivity_MembersInjector.injectMPresenter(instance, feedbackPresenter());
      return instance;
    }
  }


  /**
   * Factory for FeedbackActivity subcomponents.
   */
  private static final class FeedbackActivitySubcomponentFactory implements ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private FeedbackActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent create(
        FeedbackActivity arg0) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per activity instance.
      return new DaggerAppComponent.FeedbackActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }


  /**
   * Subcomponent for MallMakeOrderActivity supplying a MallMakeOrderPresenter.
   */
  private static final class MallMakeOrderActivitySubcomponentImpl implements ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent {
    private final MallMakeOrderActivitySubcomponentImpl mallMakeOrderActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(), the presenter's view.
     */
    private final MallMakeOrderActivity activity;

    /**
     * A new MallMakeOrderPresenter per call with the cached ApiService.
     */
    private MallMakeOrderPresenter mallMakeOrderPresenter() {
      return new MallMakeOrderPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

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
     * Installs a fresh dispatcher and presenter.
     */
    private MallMakeOrderActivity injectMallMakeOrderActivity(MallMakeOrderActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MallMakeOrderActivity_MembersInjector.injectMPresenter(instance, mallMakeOrderPresenter());
      return instance;
    }
  }


  /**
   * Factory for MallMakeOrderActivity subcomponents.
   */
  private static final class MallMakeOrderActivitySubcomponentFactory implements ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MallMakeOrderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent create(
        MallMakeOrderActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new MallMakeOrderActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for MessageContainerFragment with no presenter; the fragment receives only a
   * dispatcher.
   */
  private static final class MessageContainerFragmentSubcomponentImpl implements FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent {
    private final MessageContainerFragmentSubcomponentImpl messageContainerFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored.
     */
    private MessageContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageContainerFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MessageContainerFragment fragment) {
      injectMessageContainerFragment(fragment);
    }

    /**
     * Sets only the android injector through DaggerFragment_MembersInjector.
     */
    private MessageContainerFragment injectMessageContainerFragment(MessageContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for MessageContainerFragment subcomponents.
   */
  private static final class MessageContainerFragmentSubcomponentFactory implements FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent create(
        MessageContainerFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent per fragment instance.
      return new MessageContainerFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Subcomponent for MessageWebFragment with no presenter.
   */
  private static final class MessageWebFragmentSubcomponentImpl implements FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent {
    private final MessageWebFragmentSubcomponentImpl messageWebFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored.
     */
    private MessageWebFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageWebFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MessageWebFragment fragment) {
      injectMessageWebFragment(fragment);
    }

    /**
     * Installs only the android injector.
     */
    private MessageWebFragment injectMessageWebFragment(MessageWebFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for MessageWebFragment subcomponents.
   */
  private static final class MessageWebFragmentSubcomponentFactory implements FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageWebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent create(
        MessageWebFragment fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent per injection.
      return new MessageWebFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }


  /**
   * Subcomponent for ModifyPsdActivity supplying a ModifyPsdPresenter.
   */
  private static final class ModifyPsdActivitySubcomponentImpl
      implements ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent {
    private final ModifyPsdActivitySubcomponentImpl modifyPsdActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), held as arg0 for the presenter.
     */
    private final ModifyPsdActivity arg0;

    private ModifyPsdActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, ModifyPsdActivity modifyPsdActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = modifyPsdActivity;
    }

    /**
     * A new ModifyPsdPresenter per call.
     */
    private ModifyPsdPresenter modifyPsdPresenter() {
      return new ModifyPsdPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ModifyPsdActivity modifyPsdActivity) {
      injectModifyPsdActivity(modifyPsdActivity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private ModifyPsdActivity injectModifyPsdActivity(ModifyPsdActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ModifyPsdActivity_MembersInjector.injectMPresenter(instance, modifyPsdPresenter());
      return instance;
    }
  }


  /**
   * Factory for ModifyPsdActivity subcomponents.
   */
  private static final class ModifyPsdActivitySubcomponentFactory
      implements ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ModifyPsdActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent create(
        ModifyPsdActivity modifyPsdActivity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(modifyPsdActivity);
      // A new subcomponent per activity instance.
      return new ModifyPsdActivitySubcomponentImpl(appComponentImpl, modifyPsdActivity);
    }
  }


  /**
   * Subcomponent for MyFragment; the presenter it supplies is MyPersonalPresenter.
   */
  private static final class MyFragmentSubcomponentImpl
          implements FragmentModule_My.MyFragmentSubcomponent {
    private final MyFragmentSubcomponentImpl myFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    /**
     * Fragment from create(), the presenter's view.
     */
    private final MyFragment fragment;

    private MyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyFragment myFragment) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = myFragment;
    }

    /**
     * A new MyPersonalPresenter per call around the stored fragment and the shared ApiService.
     */
    private MyPersonalPresenter myPersonalPresenter() {
      return new MyPersonalPresenter(
              fragment, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Fragment injection: a fresh dispatcher, then the presenter, and the instance is returned.
     */
    private MyFragment injectMyFragment(MyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // MyPersonalPresenter is distinct from the PersonalPresenter that PersonalInfoActivity
      // receives.
      MyFragment_MembersInjector.injectMPresenter(instance, myPersonalPresenter());
      return instance;
    }

    /**
     * Dispatcher entry point; it runs the helper once per call.
     */
    @Override
    public void inject(MyFragment fragment) {
      injectMyFragment(fragment);
    }
  }


  /**
   * Factory for CityFragment subcomponents; it is declared before the impl it creates, which Java
   * allows for nested classes.
   */
  private static final class CityFragmentSubcomponentFactory
      implements FragmentModule_City.CityFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_City.CityFragmentSubcomponent create(CityFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      // A new CityFragment subcomponent per injection.
      return new CityFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for CityFragment supplying a CityPresenter; it has no self-reference field.
   */
  private static final class CityFragmentSubcomponentImpl
      implements FragmentModule_City.CityFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Fragment from create(), the presenter's view.
     */
    private final CityFragment cityFragment;

    private CityFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CityFragment cityFragment) {
      this.appComponentImpl = appComponentImpl;
      this.cityFragment = cityFragment;
    }

    /**
     * A new CityPresenter per call with the cached ApiService.
     */
    private CityPresenter cityPresenter() {
      return new CityPresenter(cityFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CityFragment fragment) {
      injectCityFragment(fragment);
    }

    /**
     * Fragment injection with a fresh dispatcher and presenter.
     */
    private CityFragment injectCityFragment(CityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This fragment's setter is injectMCityPresenter, a different name from the injectMPresenter
      // used by most screens.
      CityFragment_MembersInjector.injectMCityPresenter(instance, cityPresenter());
      return instance;
    }
  }

  /**
   * Factory for MyFragment subcomponents, placed after the City classes.
   */
  private static final class MyFragmentSubcomponentFactory
          implements FragmentModule_My.MyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_My.MyFragmentSubcomponent create(MyFragment myFragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(myFragment);
      // A new subcomponent per fragment instance.
      return new MyFragmentSubcomponentImpl(appComponentImpl, myFragment);
    }
  }


  /**
   * Subcomponent for MyScoreActivity supplying a MyScorePresenter.
   */
  private static final class MyScoreActivitySubcomponentImpl
          implements ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent {
    private final MyScoreActivitySubcomponentImpl myScoreActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(), the presenter's view.
     */
    private final MyScoreActivity activity;

    private MyScoreActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            MyScoreActivity myScoreActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = myScoreActivity;
    }

    /**
     * A new MyScorePresenter per call.
     */
    private MyScorePresenter myScorePresenter() {
      return new MyScorePresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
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


  /**
   * Factory for MyScoreActivity subcomponents.
   */
  private static final class MyScoreActivitySubcomponentFactory
          implements ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyScoreActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent create(
            MyScoreActivity myScoreActivity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(myScoreActivity);
      // A new subcomponent per injection.
      return new MyScoreActivitySubcomponentImpl(appComponentImpl, myScoreActivity);
    }
  }


  /**
   * Subcomponent for NotifyListFragment supplying a NotifyListPresenter.
   */
  private static final class NotifyListFragmentSubcomponentImpl
          implements FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent {
    private final NotifyListFragmentSubcomponentImpl notifyListFragmentSubcomponentImpl =
            this;

    private final AppComponentImpl appComponentImpl;
    /**
     * Fragment from create(), used as the presenter's view.
     */
    private final NotifyListFragment fragment;

    private NotifyListFragmentSubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NotifyListFragment notifyListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = notifyListFragment;
    }

    /**
     * A new NotifyListPresenter per call.
     */
    private NotifyListPresenter notifyListPresenter() {
      return new NotifyListPresenter(
              fragment, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Fragment injection with a fresh dispatcher and presenter.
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


  /**
   * Factory for NotifyListFragment subcomponents.
   */
  private static final class NotifyListFragmentSubcomponentFactory
          implements FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotifyListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent create(
            NotifyListFragment notifyListFragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(notifyListFragment);
      // A new subcomponent per fragment instance.
      return new NotifyListFragmentSubcomponentImpl(appComponentImpl, notifyListFragment);
    }
  }


  /**
   * Subcomponent for NotifyManageActivity supplying a NotifyManagePresenter.
   */
  private static final class NotifyManageActivitySubcomponentImpl
          implements ActivityModule_NotifyManage.NotifyManageActivitySubcomponent {
    private final NotifyManageActivitySubcomponentImpl
            notifyManageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(), the presenter's view.
     */
    private final NotifyManageActivity activity;

    private NotifyManageActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NotifyManageActivity notifyManageActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = notifyManageActivity;
    }

    /**
     * A new NotifyManagePresenter per call.
     */
    private NotifyManagePresenter notifyManagePresenter() {
      return new NotifyManagePresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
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


  /**
   * Factory for NotifyManageActivity subcomponents.
   */
  private static final class NotifyManageActivitySubcomponentFactory
          implements ActivityModule_NotifyManage.NotifyManageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotifyManageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_NotifyManage.NotifyManageActivitySubcomponent create(
            NotifyManageActivity notifyManageActivity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(notifyManageActivity);
      // A new subcomponent per injection.
      return new NotifyManageActivitySubcomponentImpl(appComponentImpl, notifyManageActivity);
    }
  }


  /**
   * Subcomponent for NotifyManageReadMsgActivity, declared in ActivityModule_NotifyReadInfo; it
   * supplies a NotifyManageReadMsgPresenter.
   */
  private static final class NotifyManageReadMsgActivitySubcomponentImpl
          implements ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent {
    private final NotifyManageReadMsgActivitySubcomponentImpl
            notifyManageReadMsgActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(), the presenter's view.
     */
    private final NotifyManageReadMsgActivity activity;

    private NotifyManageReadMsgActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NotifyManageReadMsgActivity notifyManageReadMsgActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = notifyManageReadMsgActivity;
    }

    /**
     * A new NotifyManageReadMsgPresenter per call.
     */
    private NotifyManageReadMsgPresenter notifyManageReadMsgPresenter() {
      return new NotifyManageReadMsgPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Installs a fresh dispatcher and presenter.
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


  /**
   * Factory for NotifyManageReadMsgActivity subcomponents.
   */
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
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(notifyManageReadMsgActivity);
      // A new subcomponent per activity instance.
      return new NotifyManageReadMsgActivitySubcomponentImpl(
              appComponentImpl, notifyManageReadMsgActivity);
    }
  }


  /**
   * Subcomponent for NotifyMsgDetailActivity supplying a NotifyMsgDetailPresenter.
   */
  private static final class NotifyMsgDetailActivitySubcomponentImpl
          implements ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent {
    private final NotifyMsgDetailActivitySubcomponentImpl
            notifyMsgDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(), used as the presenter's view.
     */
    private final NotifyMsgDetailActivity activity;

    private NotifyMsgDetailActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            NotifyMsgDetailActivity notifyMsgDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = notifyMsgDetailActivity;
    }

    /**
     * A new NotifyMsgDetailPresenter per call.
     */
    private NotifyMsgDetailPresenter notifyMsgDetailPresenter() {
      return new NotifyMsgDetailPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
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


  /**
   * Factory for NotifyMsgDetailActivity subcomponents.
   */
  private static final class NotifyMsgDetailActivitySubcomponentFactory
          implements ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotifyMsgDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent create(
            NotifyMsgDetailActivity notifyMsgDetailActivity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(notifyMsgDetailActivity);
      // A new subcomponent per injection.
      return new NotifyMsgDetailActivitySubcomponentImpl(
              appComponentImpl, notifyMsgDetailActivity);
    }
  }


  /**
   * Subcomponent for OrderDetailActivity supplying an OrderDetailPresenter.
   */
  private static final class OrderDetailActivitySubcomponentImpl
          implements ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent {
    private final OrderDetailActivitySubcomponentImpl orderDetailActivitySubcomponentImpl =
            this;

    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(), the presenter's view.
     */
    private final OrderDetailActivity activity;

    private OrderDetailActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            OrderDetailActivity orderDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = orderDetailActivity;
    }

    /**
     * A new OrderDetailPresenter per call.
     */
    private OrderDetailPresenter orderDetailPresenter() {
      return new OrderDetailPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Installs a fresh dispatcher and presenter.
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
   * Factory for OrderDetailActivity subcomponents.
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
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(orderDetailActivity);
      // A new subcomponent per activity instance.
      return new OrderDetailActivitySubcomponentImpl(appComponentImpl, orderDetailActivity);
    }
  }


  /**
   * Subcomponent for OrderListActivity supplying an OrderListPresenter.
   */
  private static final class OrderListActivitySubcomponentImpl
          implements ActivityModule_OrderListActivity.OrderListActivitySubcomponent {
    private final OrderListActivitySubcomponentImpl orderListActivitySubcomponentImpl =
            this;

    private final AppComponentImpl appComponentImpl;
    /**
     * Activity from create(), used as the presenter's view.
     */
    private final OrderListActivity activity;

    private OrderListActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl,
            OrderListActivity orderListActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = orderListActivity;
    }

    /**
     * A new OrderListPresenter per call with the shared ApiService.
     */
    private OrderListPresenter orderListPresenter() {
      return new OrderListPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private OrderListActivity injectOrderListActivity(
            OrderListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      OrderListActivity_MembersInjector.injectMPresenter(
              instance, orderListPresenter());
      return instance;
    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }
  }


  /**
   * Factory for OrderListActivity subcomponents.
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
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(orderListActivity);
      // A new subcomponent per injection.
      return new OrderListActivitySubcomponentImpl(appComponentImpl, orderListActivity);
    }
  }


  /**
   * Subcomponent for PersonalInfoActivity; the presenter it supplies is PersonalPresenter.
   */
  private static final class PersonalInfoActivitySubcomponentImpl implements ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent {
    private final PersonalInfoActivitySubcomponentImpl personalInfoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), the presenter's view.
     */
    private final PersonalInfoActivity activity;

    private PersonalInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PersonalInfoActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    /**
     * A new PersonalPresenter per call.
     */
    private PersonalPresenter personalPresenter() {
      return new PersonalPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * Installs a fresh dispatcher and presenter.
     */
    private PersonalInfoActivity injectPersonalInfoActivity(
            PersonalInfoActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
                      instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PersonalInfoActivity_MembersInjector.injectMPresenter(instance, personalPresenter());
      return instance;
    }

    @Override
    public void inject(PersonalInfoActivity activity) {
      injectPersonalInfoActivity(activity);
    }
  }


  /**
   * Factory for PersonalInfoActivity subcomponents.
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
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new PersonalInfoActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for PointsMallActivity with no presenter.
   */
  private static final class PointsMallActivitySubcomponentImpl implements ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent {
    private final PointsMallActivitySubcomponentImpl pointsMallActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored.
     */
    private PointsMallActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PointsMallActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PointsMallActivity activity) {
      injectPointsMallActivity(activity);
    }

    /**
     * Installs only the android injector.
     */
    private PointsMallActivity injectPointsMallActivity(PointsMallActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for PointsMallActivity subcomponents.
   */
  private static final class PointsMallActivitySubcomponentFactory implements ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PointsMallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent create(
        PointsMallActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new PointsMallActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for PublicMsgTagActivity, declared in ActivityModule_PublicMsg; it supplies a
   * PublicMsgTagPresenter.
   */
  private static final class PublicMsgTagActivitySubcomponentImpl implements ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent {
    private final PublicMsgTagActivitySubcomponentImpl publicMsgTagActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), the presenter's view.
     */
    private final PublicMsgTagActivity activity;

    private PublicMsgTagActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PublicMsgTagActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    /**
     * A new PublicMsgTagPresenter per call.
     */
    private PublicMsgTagPresenter publicMsgTagPresenter() {
      return new PublicMsgTagPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(PublicMsgTagActivity activity) {
      injectPublicMsgTagActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private PublicMsgTagActivity injectPublicMsgTagActivity(PublicMsgTagActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PublicMsgTagActivity_MembersInjector.injectMPresenter(instance, publicMsgTagPresenter());
      return instance;
    }
  }


  /**
   * Factory for PublicMsgTagActivity subcomponents.
   */
  private static final class PublicMsgTagActivitySubcomponentFactory implements ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicMsgTagActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent create(
        PublicMsgTagActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new PublicMsgTagActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for PublicNotifyActivity supplying a PublicNotifyPresenter.
   */
  private static final class PublicNotifyActivitySubcomponentImpl implements ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent {
    private final PublicNotifyActivitySubcomponentImpl publicNotifyActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), used as the presenter's view.
     */
    private final PublicNotifyActivity activity;

    private PublicNotifyActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PublicNotifyActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    /**
     * A new PublicNotifyPresenter per call.
     */
    private PublicNotifyPresenter publicNotifyPresenter() {
      return new PublicNotifyPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(PublicNotifyActivity activity) {
      injectPublicNotifyActivity(activity);
    }

    /**
     * Installs a fresh dispatcher and presenter.
     */
    private PublicNotifyActivity injectPublicNotifyActivity(PublicNotifyActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PublicNotifyActivity_MembersInjector.injectMPresenter(instance, publicNotifyPresenter());
      return instance;
    }
  }


  /**
   * Factory for PublicNotifyActivity subcomponents.
   */
  private static final class PublicNotifyActivitySubcomponentFactory implements ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicNotifyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent create(
        PublicNotifyActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new PublicNotifyActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for PublicScopeActivity supplying a PublicScopePresenter.
   */
  private static final class PublicScopeActivitySubcomponentImpl implements ActivityModule_PublicScope.PublicScopeActivitySubcomponent {
    private final PublicScopeActivitySubcomponentImpl publicScopeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), the presenter's view.
     */
    private final PublicScopeActivity activity;

    private PublicScopeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PublicScopeActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    /**
     * A new PublicScopePresenter per call.
     */
    private PublicScopePresenter publicScopePresenter() {
      return new PublicScopePresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(PublicScopeActivity activity) {
      injectPublicScopeActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private PublicScopeActivity injectPublicScopeActivity(PublicScopeActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PublicScopeActivity_MembersInjector.injectMPresenter(instance, publicScopePresenter());
      return instance;
    }
  }


  /**
   * Factory for PublicScopeActivity subcomponents.
   */
  private static final class PublicScopeActivitySubcomponentFactory implements ActivityModule_PublicScope.PublicScopeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicScopeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PublicScope.PublicScopeActivitySubcomponent create(
        PublicScopeActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new PublicScopeActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for SettingsActivity supplying a SettingsPresenter.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), stored from the Param-suffixed argument.
     */
    private final SettingsActivity settingsActivity;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivity = settingsActivityParam;
    }

    /**
     * A new SettingsPresenter per call with the cached ApiService.
     */
    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(settingsActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Installs a fresh dispatcher and presenter.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectMPresenter(instance, settingsPresenter());
      return instance;
    }
  }


  /**
   * Factory for SettingsActivity subcomponents.
   */
  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new SettingsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for StudentsActivity supplying a StudentsPresenter.
   */
  private static final class StudentsActivitySubcomponentImpl implements ActivityModule_Students.StudentsActivitySubcomponent {
    private final StudentsActivitySubcomponentImpl studentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), the presenter's view.
     */
    private final StudentsActivity studentsActivity;

    private StudentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StudentsActivity studentsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.studentsActivity = studentsActivityParam;
    }

    /**
     * A new StudentsPresenter per call.
     */
    private StudentsPresenter studentsPresenter() {
      return new StudentsPresenter(studentsActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(StudentsActivity activity) {
      injectStudentsActivity(activity);
    }

    /**
     * Sets the dispatcher and presenter and returns the instance.
     */
    private StudentsActivity injectStudentsActivity(StudentsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      StudentsActivity_MembersInjector.injectMPresenter(instance, studentsPresenter());
      return instance;
    }
  }


  /**
   * Factory for StudentsActivity subcomponents.
   */
  private static final class StudentsActivitySubcomponentFactory implements ActivityModule_Students.StudentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StudentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_Students.StudentsActivitySubcomponent create(
        StudentsActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new StudentsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for TeacherTrainsActivity supplying a TeacherTrainsPresenter.
   */
  private static final class TeacherTrainsActivitySubcomponentImpl implements ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent {
    private final TeacherTrainsActivitySubcomponentImpl teacherTrainsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Activity from create(), used as the presenter's view.
     */
    private final TeacherTrainsActivity teacherTrainsActivity;

    private TeacherTrainsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TeacherTrainsActivity teacherTrainsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.teacherTrainsActivity = teacherTrainsActivityParam;
    }

    /**
     * A new TeacherTrainsPresenter per call.
     */
    private TeacherTrainsPresenter teacherTrainsPresenter() {
      return new TeacherTrainsPresenter(teacherTrainsActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(TeacherTrainsActivity activity) {
      injectTeacherTrainsActivity(activity);
    }

    /**
     * Installs a fresh dispatcher and presenter.
     */
    private TeacherTrainsActivity injectTeacherTrainsActivity(TeacherTrainsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      TeacherTrainsActivity_MembersInjector.injectMPresenter(instance, teacherTrainsPresenter());
      return instance;
    }
  }


  /**
   * Factory for TeacherTrainsActivity subcomponents.
   */
  private static final class TeacherTrainsActivitySubcomponentFactory implements ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeacherTrainsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent create(
        TeacherTrainsActivity activity) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per injection.
      return new TeacherTrainsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Subcomponent for TextEditActivity with no presenter.
   */
  private static final class TextEditActivitySubcomponentImpl implements ActivityModule_TextEdit.TextEditActivitySubcomponent {
    private final TextEditActivitySubcomponentImpl textEditActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * textEditActivityParam is not stored.
     */
    private TextEditActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TextEditActivity textEditActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TextEditActivity activity) {
      injectTextEditActivity(activity);
    }

    /**
     * Installs only the android injector and returns the instance.
     */
    private TextEditActivity injectTextEditActivity(TextEditActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  /**
   * Factory for TextEditActivity subcomponents, the last entry in the injector map.
   */
  private static final class TextEditActivitySubcomponentFactory implements ActivityModule_TextEdit.TextEditActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TextEditActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TextEdit.TextEditActivitySubcomponent create(
        TextEditActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // A new subcomponent per activity instance.
      return new TextEditActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Root component: it owns the cached HTTP chain and one factory provider per injectable class,
   * and it injects TeacherApplication directly.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Runs once, from the constructor. Every later step, including map building and presenter
     * creation, reads the fields assigned here, so no other method may run before it finishes.
     */
    private void initialize(final HttpModule httpModuleParam, final Application applicationParam) {
      // Each anonymous Provider returns a new factory on every get() and caches nothing, so the
      // dispatcher gets a fresh factory for each injection.
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Login.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Login.LoginActivitySubcomponent.Factory get() {
          // appComponentImpl is read when get() runs, not when the Provider is created; by then
          // the field holds this component.
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MainActivity.class in the injector map.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Main.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Main.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under ProtoShowActivity.class; this factory's subcomponents only install a
      // dispatcher.
      this.protoShowActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory get() {
          return new ProtoShowActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module is ActivityModule_VideoPlayNew, but the subcomponent, factory and field are all
      // named VideoPlayActivity. Search by the subcomponent name when tracing this binding.
      // ActivityModule_AbilityList exposes SelectAbilityListActivitySubcomponent, so the field and
      // factory carry the Select prefix that the module name lacks.
      // The module name is spelled MomentSkillDetai, while the subcomponent, factory and field use
      // MomentSkillDetail. Both spellings must stay exactly as they are for the types to resolve.
      // AbilitySores is spelled the same way in the module, the subcomponent, the factory and the
      // field. Renaming any one of them means renaming all four.
      // ActivityModule_LearnPeriodList provides LearningPeriodActivitySubcomponent. The field
      // follows the subcomponent name, not the module name.
      // ActivityModule_NotifyReadInfo provides NotifyManageReadMsgActivitySubcomponent. The field
      // and factory are named after the subcomponent.
      // ActivityModule_PublicMsg provides PublicMsgTagActivitySubcomponent. The field and factory
      // use the longer subcomponent name.
      // Unlike every other entry, this one keys on a base fragment subcomponent, so any fragment
      // served through it receives a freshly built factory in the same way as the specific
      // screens.
      this.baseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Base.BaseFragmentSubcomponent.Factory>() {
        // Called by the dispatcher only when the object's class is exactly BaseFragment, the key
        // this provider sits under.
        @Override
        public FragmentModule_Base.BaseFragmentSubcomponent.Factory get() {
          return new BaseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under VideoPlayActivity.class.
      this.videoPlayActivitySubcomponentFactoryProvider = new Provider<ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory get() {
          return new VideoPlayActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under PictureExternalPreviewNewActivity.class.
      this.pictureExternalPreviewNewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory get() {
          return new PictureExternalPreviewNewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentsActivity.class.
      this.momentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Moments.MomentsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Moments.MomentsActivitySubcomponent.Factory get() {
          return new MomentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentMsgActivity.class.
      this.momentMsgActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory get() {
          return new MomentMsgActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentFragment.class.
      this.momentFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory get() {
          return new MomentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentContainerActivity.class.
      this.momentContainerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.Factory get() {
          return new MomentContainerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentChildSkillsActivity.class.
      this.momentChildSkillsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory get() {
          return new MomentChildSkillsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under HomeTwoFragment.class.
      this.homeTwoFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory get() {
          return new HomeTwoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under AbilityEvaluateActivity.class.
      this.abilityEvaluateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory get() {
          return new AbilityEvaluateActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under AbilitySoresActivity.class.
      this.abilitySoresActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory get() {
          return new AbilitySoresActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under ChildActivitiesFragment.class.
      this.childActivitiesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.Factory get() {
          return new ChildActivitiesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under ChildActivitiesPublicActivity.class.
      this.childActivitiesPublicActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.Factory get() {
          return new ChildActivitiesPublicActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CourseActivityDetailActivity.class.
      this.courseActivityDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.Factory get() {
          return new CourseActivityDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CourseActivityPackageDetailActivity.class.
      this.courseActivityPackageDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory get() {
          return new CourseActivityPackageDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CourseActivityPackageDetailMaterialActivity.class.
      this.courseActivityPackageDetailMaterialActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.Factory get() {
          return new CourseActivityPackageDetailMaterialActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CourseCommonListFragment.class.
      this.courseCommonListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.Factory get() {
          return new CourseCommonListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CourseFilterActivity.class.
      this.courseFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory get() {
          return new CourseFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CourseListFragment.class.
      this.courseListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory get() {
          return new CourseListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CoursesActivity.class.
      this.coursesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Courses.CoursesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Courses.CoursesActivitySubcomponent.Factory get() {
          return new CoursesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under DailyLifeAddActivity.class.
      this.dailyLifeAddActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory get() {
          return new DailyLifeAddActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under DailyLifeSelectClassListActivity.class.
      this.dailyLifeSelectClassListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory get() {
          return new DailyLifeSelectClassListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under DailyLifesActivity.class.
      this.dailyLifesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory get() {
          return new DailyLifesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under EvaluateActivity.class.
      this.evaluateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory get() {
          return new EvaluateActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under FileReaderActivity.class.
      this.fileReaderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory get() {
          return new FileReaderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under AudioPlayerActivity.class.
      this.audioPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory get() {
          return new AudioPlayerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under ConversationFragment.class.
      this.conversationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory get() {
          return new ConversationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under FitStudentsActivity.class.
      this.fitStudentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory get() {
          return new FitStudentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under LearnProcessReportActivity.class.
      this.learnProcessReportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.Factory get() {
          return new LearnProcessReportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under LearnSelectClassListActivity.class.
      this.learnSelectClassListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.Factory get() {
          return new LearnSelectClassListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under LearningPeriodActivity.class.
      this.learningPeriodActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.Factory get() {
          return new LearningPeriodActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under LessonPlanListFragment.class.
      this.lessonPlanListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent.Factory get() {
          return new LessonPlanListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentAddActivity.class.
      this.momentAddActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentAdd.MomentAddActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentAdd.MomentAddActivitySubcomponent.Factory get() {
          return new MomentAddActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentNotesActivity.class.
      this.momentNotesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentNotes.MomentNotesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentNotes.MomentNotesActivitySubcomponent.Factory get() {
          return new MomentNotesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentPeriodFragment.class.
      this.momentPeriodFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent.Factory get() {
          return new MomentPeriodFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentSkillDetailActivity.class.
      this.momentSkillDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent.Factory get() {
          return new MomentSkillDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MomentUploadActivity.class.
      this.momentUploadActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent.Factory get() {
          return new MomentUploadActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under NoteEditActivity.class.
      this.noteEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NoteEdit.NoteEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_NoteEdit.NoteEditActivitySubcomponent.Factory get() {
          return new NoteEditActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under ReportChildListActivity.class.
      this.reportChildListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent.Factory get() {
          return new ReportChildListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under SearchFilterActivity.class.
      this.searchFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SearchFilter.SearchFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SearchFilter.SearchFilterActivitySubcomponent.Factory get() {
          return new SearchFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under SelectAbilityListActivity.class.
      this.selectAbilityListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent.Factory get() {
          return new SelectAbilityListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under SelectClassListActivity.class.
      this.selectClassListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SelectClassList.SelectClassListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SelectClassList.SelectClassListActivitySubcomponent.Factory get() {
          return new SelectClassListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under SelectStudentsActivity.class.
      this.selectStudentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent.Factory get() {
          return new SelectStudentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under SelectTemplatesActivity.class.
      this.selectTemplatesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent.Factory get() {
          return new SelectTemplatesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under SelectTypeActivity.class.
      this.selectTypeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SelectType.SelectTypeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SelectType.SelectTypeActivitySubcomponent.Factory get() {
          return new SelectTypeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under SupportActivity.class.
      this.supportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SupportActivity.SupportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SupportActivity.SupportActivitySubcomponent.Factory get() {
          return new SupportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under TeacherSupportActivity.class.
      this.teacherSupportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent.Factory get() {
          return new TeacherSupportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under AboutAppActivity.class.
      this.aboutAppActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory get() {
          return new AboutAppActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CourseFavoriteFilterActivity.class.
      this.courseFavoriteFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.Factory get() {
          return new CourseFavoriteFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CourseFavoriteLabelActivity.class.
      this.courseFavoriteLabelActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.Factory get() {
          return new CourseFavoriteLabelActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under FeedbackActivity.class.
      this.feedbackActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory get() {
          return new FeedbackActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MallMakeOrderActivity.class.
      this.mallMakeOrderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent.Factory get() {
          return new MallMakeOrderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MessageContainerFragment.class.
      this.messageContainerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent.Factory get() {
          return new MessageContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MessageWebFragment.class.
      this.messageWebFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent.Factory get() {
          return new MessageWebFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under ModifyPsdActivity.class.
      this.modifyPsdActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent.Factory get() {
          return new ModifyPsdActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under CityFragment.class.
      this.cityFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_City.CityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_City.CityFragmentSubcomponent.Factory get() {
          return new CityFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MyFragment.class.
      this.myFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_My.MyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_My.MyFragmentSubcomponent.Factory get() {
          return new MyFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under MyScoreActivity.class.
      this.myScoreActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent.Factory get() {
          return new MyScoreActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under NotifyListFragment.class.
      this.notifyListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent.Factory get() {
          return new NotifyListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under NotifyManageActivity.class.
      this.notifyManageActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NotifyManage.NotifyManageActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_NotifyManage.NotifyManageActivitySubcomponent.Factory get() {
          return new NotifyManageActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under NotifyManageReadMsgActivity.class.
      this.notifyManageReadMsgActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent.Factory get() {
          return new NotifyManageReadMsgActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under NotifyMsgDetailActivity.class.
      this.notifyMsgDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent.Factory get() {
          return new NotifyMsgDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under OrderDetailActivity.class.
      this.orderDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Factory get() {
          return new OrderDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under OrderListActivity.class.
      this.orderListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OrderListActivity.OrderListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_OrderListActivity.OrderListActivitySubcomponent.Factory get() {
          return new OrderListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under PersonalInfoActivity.class.
      this.personalInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent.Factory get() {
          return new PersonalInfoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under PointsMallActivity.class.
      this.pointsMallActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent.Factory get() {
          return new PointsMallActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under PublicMsgTagActivity.class.
      this.publicMsgTagActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent.Factory get() {
          return new PublicMsgTagActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under PublicNotifyActivity.class.
      this.publicNotifyActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent.Factory get() {
          return new PublicNotifyActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under PublicScopeActivity.class.
      this.publicScopeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PublicScope.PublicScopeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PublicScope.PublicScopeActivitySubcomponent.Factory get() {
          return new PublicScopeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under SettingsActivity.class.
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under StudentsActivity.class.
      this.studentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Students.StudentsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Students.StudentsActivitySubcomponent.Factory get() {
          return new StudentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under TeacherTrainsActivity.class.
      this.teacherTrainsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent.Factory get() {
          return new TeacherTrainsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Keyed under TextEditActivity.class, the last factory provider assigned before the HTTP
      // chain.
      this.textEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TextEdit.TextEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TextEdit.TextEditActivitySubcomponent.Factory get() {
          return new TextEditActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // FragmentModule_Home provides HomeTwoFragmentSubcomponent. Search for HomeTwo, not Home, to
      // find its factory.
      // DoubleCheck.provider caches the first object the wrapped factory returns. The logging
      // interceptor is built on the first get(), and every later get() returns that same instance
      // for the life of this component, even when several threads ask at once. Without the
      // wrapper, every get() would build a new interceptor.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(HttpModule_ProvideHttpLoggingInterceptorFactory.create(httpModuleParam));
      // The client factory receives the interceptor provider, not an interceptor, so nothing is
      // built yet. This line must come after the interceptor assignment, or the factory would
      // receive null.
      this.provideClientProvider = DoubleCheck.provider(HttpModule_ProvideClientFactory.create(httpModuleParam, provideHttpLoggingInterceptorProvider));
      // Retrofit depends on the client provider assigned just above; it is also wrapped in
      // DoubleCheck, so only one Retrofit exists per component.
      this.provideRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(httpModuleParam, provideClientProvider));
      // The first get() anywhere builds the whole chain in order (interceptor, client, Retrofit,
      // ApiService). Each step is cached, so every presenter in every subcomponent receives this
      // same ApiService.
      this.provideApiServiceProvider = DoubleCheck.provider(HttpModule_ProvideApiServiceFactory.create(httpModuleParam, provideRetrofitProvider));
    }

    /**
     * Called with the application object; it installs the application's dispatcher and nothing
     * else.
     */
    @Override
    public void inject(TeacherApplication teacherApplication) {
      injectTeacherApplication(teacherApplication);
    }

    private TeacherApplication injectTeacherApplication(TeacherApplication instance) {
      // The application gets its own dispatcher built from the same 76-entry map, so it can route
      // injection for any listed class.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
    /**
     * A field initializer, so it runs before the constructor body calls initialize; the anonymous
     * providers and every factory therefore see a non-null parent.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Read only by the map builder, under the ProtoShowActivity key.
     */
    private Provider<ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory> protoShowActivitySubcomponentFactoryProvider;

    /**
     * Read only inside initialize, as the input to the client factory.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Read only inside initialize, as the input to the ApiService factory.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Read only inside initialize, as the input to the Retrofit factory.
     */
    private Provider<OkHttpClient> provideClientProvider;

    /**
     * Read by every subcomponent that builds a presenter; DoubleCheck makes each get() after the
     * first return the same ApiService.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Read only by the map builder, under the LoginActivity key.
     */
    private Provider<ActivityModule_Login.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    /**
     * Reached only from Builder.build(); all wiring finishes in initialize before the constructor
     * returns.
     */
    private AppComponentImpl(HttpModule httpModuleParam, Application applicationParam) {

      initialize(httpModuleParam, applicationParam);

    }

    /**
     * Builds a new map on every call, with 76 entries mapping each injectable class to the
     * provider of its subcomponent factory.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts are needed because Java generics are invariant: a provider of a
      // specific subcomponent factory is not otherwise a javax.inject.Provider of
      // AndroidInjector.Factory<?>. The capacity of 76 equals the number of put calls.
      // DispatchingAndroidInjector looks objects up by their runtime class name, so a subclass of
      // a listed class has no entry of its own.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(ProtoShowActivity.class, ((Provider) protoShowActivitySubcomponentFactoryProvider)).put(BaseFragment.class, ((Provider) baseFragmentSubcomponentFactoryProvider)).put(VideoPlayActivity.class, ((Provider) videoPlayActivitySubcomponentFactoryProvider)).put(PictureExternalPreviewNewActivity.class, ((Provider) pictureExternalPreviewNewActivitySubcomponentFactoryProvider)).put(MomentsActivity.class, ((Provider) momentsActivitySubcomponentFactoryProvider)).put(MomentMsgActivity.class, ((Provider) momentMsgActivitySubcomponentFactoryProvider)).put(MomentFragment.class, ((Provider) momentFragmentSubcomponentFactoryProvider)).put(MomentContainerActivity.class, ((Provider) momentContainerActivitySubcomponentFactoryProvider)).put(MomentChildSkillsActivity.class, ((Provider) momentChildSkillsActivitySubcomponentFactoryProvider)).put(HomeTwoFragment.class, ((Provider) homeTwoFragmentSubcomponentFactoryProvider)).put(AbilityEvaluateActivity.class, ((Provider) abilityEvaluateActivitySubcomponentFactoryProvider)).put(AbilitySoresActivity.class, ((Provider) abilitySoresActivitySubcomponentFactoryProvider)).put(ChildActivitiesFragment.class, ((Provider) childActivitiesFragmentSubcomponentFactoryProvider)).put(ChildActivitiesPublicActivity.class, ((Provider) childActivitiesPublicActivitySubcomponentFactoryProvider)).put(CourseActivityDetailActivity.class, ((Provider) courseActivityDetailActivitySubcomponentFactoryProvider)).put(CourseActivityPackageDetailActivity.class, ((Provider) courseActivityPackageDetailActivitySubcomponentFactoryProvider)).put(CourseActivityPackageDetailMaterialActivity.class, ((Provider) courseActivityPackageDetailMaterialActivitySubcomponentFactoryProvider)).put(CourseCommonListFragment.class, ((Provider) courseCommonListFragmentSubcomponentFactoryProvider)).put(CourseFilterActivity.class, ((Provider) courseFilterActivitySubcomponentFactoryProvider)).put(CourseListFragment.class, ((Provider) courseListFragmentSubcomponentFactoryProvider)).put(CoursesActivity.class, ((Provider) coursesActivitySubcomponentFactoryProvider)).put(DailyLifeAddActivity.class, ((Provider) dailyLifeAddActivitySubcomponentFactoryProvider)).put(DailyLifeSelectClassListActivity.class, ((Provider) dailyLifeSelectClassListActivitySubcomponentFactoryProvider)).put(DailyLifesActivity.class, ((Provider) dailyLifesActivitySubcomponentFactoryProvider)).put(EvaluateActivity.class, ((Provider) evaluateActivitySubcomponentFactoryProvider)).put(FileReaderActivity.class, ((Provider) fileReaderActivitySubcomponentFactoryProvider)).put(AudioPlayerActivity.class, ((Provider) audioPlayerActivitySubcomponentFactoryProvider)).put(ConversationFragment.class, ((Provider) conversationFragmentSubcomponentFactoryProvider)).put(FitStudentsActivity.class, ((Provider) fitStudentsActivitySubcomponentFactoryProvider)).put(LearnProcessReportActivity.class, ((Provider) learnProcessReportActivitySubcomponentFactoryProvider)).put(LearnSelectClassListActivity.class, ((Provider) learnSelectClassListActivitySubcomponentFactoryProvider)).put(LearningPeriodActivity.class, ((Provider) learningPeriodActivitySubcomponentFactoryProvider)).put(LessonPlanListFragment.class, ((Provider) lessonPlanListFragmentSubcomponentFactoryProvider)).put(MomentAddActivity.class, ((Provider) momentAddActivitySubcomponentFactoryProvider)).put(MomentNotesActivity.class, ((Provider) momentNotesActivitySubcomponentFactoryProvider)).put(MomentPeriodFragment.class, ((Provider) momentPeriodFragmentSubcomponentFactoryProvider)).put(MomentSkillDetailActivity.class, ((Provider) momentSkillDetailActivitySubcomponentFactoryProvider)).put(MomentUploadActivity.class, ((Provider) momentUploadActivitySubcomponentFactoryProvider)).put(NoteEditActivity.class, ((Provider) noteEditActivitySubcomponentFactoryProvider)).put(ReportChildListActivity.class, ((Provider) reportChildListActivitySubcomponentFactoryProvider)).put(SearchFilterActivity.class, ((Provider) searchFilterActivitySubcomponentFactoryProvider)).put(SelectAbilityListActivity.class, ((Provider) selectAbilityListActivitySubcomponentFactoryProvider)).put(SelectClassListActivity.class, ((Provider) selectClassListActivitySubcomponentFactoryProvider)).put(SelectStudentsActivity.class, ((Provider) selectStudentsActivitySubcomponentFactoryProvider)).put(SelectTemplatesActivity.class, ((Provider) selectTemplatesActivitySubcomponentFactoryProvider)).put(SelectTypeActivity.class, ((Provider) selectTypeActivitySubcomponentFactoryProvider)).put(SupportActivity.class, ((Provider) supportActivitySubcomponentFactoryProvider)).put(TeacherSupportActivity.class, ((Provider) teacherSupportActivitySubcomponentFactoryProvider)).put(AboutAppActivity.class, ((Provider) aboutAppActivitySubcomponentFactoryProvider)).put(CourseFavoriteFilterActivity.class, ((Provider) courseFavoriteFilterActivitySubcomponentFactoryProvider)).put(CourseFavoriteLabelActivity.class, ((Provider) courseFavoriteLabelActivitySubcomponentFactoryProvider)).put(FeedbackActivity.class, ((Provider) feedbackActivitySubcomponentFactoryProvider)).put(MallMakeOrderActivity.class, ((Provider) mallMakeOrderActivitySubcomponentFactoryProvider)).put(MessageContainerFragment.class, ((Provider) messageContainerFragmentSubcomponentFactoryProvider)).put(MessageWebFragment.class, ((Provider) messageWebFragmentSubcomponentFactoryProvider)).put(ModifyPsdActivity.class, ((Provider) modifyPsdActivitySubcomponentFactoryProvider)).put(CityFragment.class, ((Provider) cityFragmentSubcomponentFactoryProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentFactoryProvider)).put(MyScoreActivity.class, ((Provider) myScoreActivitySubcomponentFactoryProvider)).put(NotifyListFragment.class, ((Provider) notifyListFragmentSubcomponentFactoryProvider)).put(NotifyManageActivity.class, ((Provider) notifyManageActivitySubcomponentFactoryProvider)).put(NotifyManageReadMsgActivity.class, ((Provider) notifyManageReadMsgActivitySubcomponentFactoryProvider)).put(NotifyMsgDetailActivity.class, ((Provider) notifyMsgDetailActivitySubcomponentFactoryProvider)).put(OrderDetailActivity.class, ((Provider) orderDetailActivitySubcomponentFactoryProvider)).put(OrderListActivity.class, ((Provider) orderListActivitySubcomponentFactoryProvider)).put(PersonalInfoActivity.class, ((Provider) personalInfoActivitySubcomponentFactoryProvider)).put(PointsMallActivity.class, ((Provider) pointsMallActivitySubcomponentFactoryProvider)).put(PublicMsgTagActivity.class, ((Provider) publicMsgTagActivitySubcomponentFactoryProvider)).put(PublicNotifyActivity.class, ((Provider) publicNotifyActivitySubcomponentFactoryProvider)).put(PublicScopeActivity.class, ((Provider) publicScopeActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(StudentsActivity.class, ((Provider) studentsActivitySubcomponentFactoryProvider)).put(TeacherTrainsActivity.class, ((Provider) teacherTrainsActivitySubcomponentFactoryProvider)).put(TextEditActivity.class, ((Provider) textEditActivitySubcomponentFactoryProvider)).build();
    }

    /**
     * Used by every injection helper. Each call builds a fresh map and a fresh dispatcher, so no
     * two injected objects hold the same dispatcher object, though all of them use the same
     * providers.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map holds string-keyed factories and is empty, because every binding here is
      // keyed by class.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Read only by the map builder, under the BaseFragment key.
     */
    private Provider<FragmentModule_Base.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MainActivity key.
     */
    private Provider<ActivityModule_Main.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the VideoPlayActivity key.
     */
    private Provider<ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory> videoPlayActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the PictureExternalPreviewNewActivity key.
     */
    private Provider<ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory> pictureExternalPreviewNewActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentsActivity key.
     */
    private Provider<ActivityModule_Moments.MomentsActivitySubcomponent.Factory> momentsActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentMsgActivity key.
     */
    private Provider<ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory> momentMsgActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentFragment key.
     */
    private Provider<FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory> momentFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentContainerActivity key.
     */
    private Provider<ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.Factory> momentContainerActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentChildSkillsActivity key.
     */
    private Provider<ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory> momentChildSkillsActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the HomeTwoFragment key.
     */
    private Provider<FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory> homeTwoFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the AbilityEvaluateActivity key.
     */
    private Provider<ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory> abilityEvaluateActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the AbilitySoresActivity key.
     */
    private Provider<ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory> abilitySoresActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the ChildActivitiesFragment key.
     */
    private Provider<FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.Factory> childActivitiesFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the ChildActivitiesPublicActivity key.
     */
    private Provider<ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.Factory> childActivitiesPublicActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CourseActivityDetailActivity key.
     */
    private Provider<ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.Factory> courseActivityDetailActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CourseActivityPackageDetailActivity key.
     */
    private Provider<ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory> courseActivityPackageDetailActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CourseActivityPackageDetailMaterialActivity key.
     */
    private Provider<ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.Factory> courseActivityPackageDetailMaterialActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CourseCommonListFragment key.
     */
    private Provider<FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.Factory> courseCommonListFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CourseFilterActivity key.
     */
    private Provider<ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory> courseFilterActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CourseListFragment key.
     */
    private Provider<FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory> courseListFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CoursesActivity key.
     */
    private Provider<ActivityModule_Courses.CoursesActivitySubcomponent.Factory> coursesActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the DailyLifeAddActivity key.
     */
    private Provider<ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory> dailyLifeAddActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the DailyLifeSelectClassListActivity key.
     */
    private Provider<ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory> dailyLifeSelectClassListActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the DailyLifesActivity key.
     */
    private Provider<ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory> dailyLifesActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the EvaluateActivity key.
     */
    private Provider<ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory> evaluateActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the FileReaderActivity key.
     */
    private Provider<ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory> fileReaderActivitySubcomponentFactoryProvider;
    /**
     * Read only by the map builder, under the AudioPlayerActivity key.
     */
    private Provider<ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;
    /**
     * Read only by the map builder, under the ConversationFragment key.
     */
    private Provider<FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory> conversationFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the FitStudentsActivity key.
     */
    private Provider<ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory> fitStudentsActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the LearnProcessReportActivity key.
     */
    private Provider<ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.Factory> learnProcessReportActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the LearnSelectClassListActivity key.
     */
    private Provider<ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.Factory> learnSelectClassListActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the LearningPeriodActivity key.
     */
    private Provider<ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.Factory> learningPeriodActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the LessonPlanListFragment key.
     */
    private Provider<FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent.Factory> lessonPlanListFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentAddActivity key.
     */
    private Provider<ActivityModule_MomentAdd.MomentAddActivitySubcomponent.Factory> momentAddActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentNotesActivity key.
     */
    private Provider<ActivityModule_MomentNotes.MomentNotesActivitySubcomponent.Factory> momentNotesActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentPeriodFragment key.
     */
    private Provider<FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent.Factory> momentPeriodFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentSkillDetailActivity key.
     */
    private Provider<ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent.Factory> momentSkillDetailActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MomentUploadActivity key.
     */
    private Provider<ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent.Factory> momentUploadActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the NoteEditActivity key.
     */
    private Provider<ActivityModule_NoteEdit.NoteEditActivitySubcomponent.Factory> noteEditActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the ReportChildListActivity key.
     */
    private Provider<ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent.Factory> reportChildListActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the SearchFilterActivity key.
     */
    private Provider<ActivityModule_SearchFilter.SearchFilterActivitySubcomponent.Factory> searchFilterActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the SelectAbilityListActivity key.
     */
    private Provider<ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent.Factory> selectAbilityListActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the SelectClassListActivity key.
     */
    private Provider<ActivityModule_SelectClassList.SelectClassListActivitySubcomponent.Factory> selectClassListActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the SelectStudentsActivity key.
     */
    private Provider<ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent.Factory> selectStudentsActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the SelectTemplatesActivity key.
     */
    private Provider<ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent.Factory> selectTemplatesActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the SelectTypeActivity key.
     */
    private Provider<ActivityModule_SelectType.SelectTypeActivitySubcomponent.Factory> selectTypeActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the SupportActivity key.
     */
    private Provider<ActivityModule_SupportActivity.SupportActivitySubcomponent.Factory> supportActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the TeacherSupportActivity key.
     */
    private Provider<ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent.Factory> teacherSupportActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the AboutAppActivity key.
     */
    private Provider<ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory> aboutAppActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CourseFavoriteFilterActivity key.
     */
    private Provider<ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.Factory> courseFavoriteFilterActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CourseFavoriteLabelActivity key.
     */
    private Provider<ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.Factory> courseFavoriteLabelActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the FeedbackActivity key.
     */
    private Provider<ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MallMakeOrderActivity key.
     */
    private Provider<ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent.Factory> mallMakeOrderActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MessageContainerFragment key.
     */
    private Provider<FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent.Factory> messageContainerFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MessageWebFragment key.
     */
    private Provider<FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent.Factory> messageWebFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the ModifyPsdActivity key.
     */
    private Provider<ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent.Factory> modifyPsdActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the CityFragment key.
     */
    private Provider<FragmentModule_City.CityFragmentSubcomponent.Factory> cityFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MyFragment key.
     */
    private Provider<FragmentModule_My.MyFragmentSubcomponent.Factory> myFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the MyScoreActivity key.
     */
    private Provider<ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent.Factory> myScoreActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the NotifyListFragment key.
     */
    private Provider<FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent.Factory> notifyListFragmentSubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the NotifyManageActivity key.
     */
    private Provider<ActivityModule_NotifyManage.NotifyManageActivitySubcomponent.Factory> notifyManageActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the NotifyManageReadMsgActivity key.
     */
    private Provider<ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent.Factory> notifyManageReadMsgActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the NotifyMsgDetailActivity key.
     */
    private Provider<ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent.Factory> notifyMsgDetailActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the OrderDetailActivity key.
     */
    private Provider<ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Factory> orderDetailActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the OrderListActivity key.
     */
    private Provider<ActivityModule_OrderListActivity.OrderListActivitySubcomponent.Factory> orderListActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the PersonalInfoActivity key.
     */
    private Provider<ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent.Factory> personalInfoActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the PointsMallActivity key.
     */
    private Provider<ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent.Factory> pointsMallActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the PublicMsgTagActivity key.
     */
    private Provider<ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent.Factory> publicMsgTagActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the PublicNotifyActivity key.
     */
    private Provider<ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent.Factory> publicNotifyActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the PublicScopeActivity key.
     */
    private Provider<ActivityModule_PublicScope.PublicScopeActivitySubcomponent.Factory> publicScopeActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the SettingsActivity key.
     */
    private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the StudentsActivity key.
     */
    private Provider<ActivityModule_Students.StudentsActivitySubcomponent.Factory> studentsActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the TeacherTrainsActivity key.
     */
    private Provider<ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent.Factory> teacherTrainsActivitySubcomponentFactoryProvider;

    /**
     * Read only by the map builder, under the TextEditActivity key.
     */
    private Provider<ActivityModule_TextEdit.TextEditActivitySubcomponent.Factory> textEditActivitySubcomponentFactoryProvider;
  }
}
