/*
 * Builds the app-wide dependency graph. AppComponentImpl keeps one Provider for each activity and
 * fragment screen it lists, and each of these hands out a new subcomponent factory tied back to
 * this component. It also keeps a chain of HTTP providers. The constructor immediately runs
 * initialize, which fills the provider fields; they stay null until then, so nothing may read them
 * earlier. Screen providers build a new factory on every get() and share only the enclosing
 * component instance. The four HTTP providers are wrapped in DoubleCheck and wired in dependency
 * order (logging interceptor, client, Retrofit, API service), so each object is built once on
 * first use and then reused.
 */
package com.dorderia.teacher.di.component;

import android.app.Application;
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
import com.dorderia.teacher.di.module.FragmentModule_City;
import com.dorderia.teacher.di.module.FragmentModule_Conversation;
import com.dorderia.teacher.di.module.FragmentModule_CourseCommonList;
import com.dorderia.teacher.di.module.FragmentModule_CourseList;
import com.dorderia.teacher.di.module.FragmentModule_Home;
import com.dorderia.teacher.di.module.FragmentModule_LessonPlanList;
import com.dorderia.teacher.di.module.FragmentModule_MessageContainerFragment;
import com.dorderia.teacher.di.module.FragmentModule_MessageWebFragment;
import com.dorderia.teacher.di.module.FragmentModule_MomentFragment;
import com.dorderia.teacher.di.module.FragmentModule_MomentPeriodFragment;
import com.dorderia.teacher.di.module.FragmentModule_My;
import com.dorderia.teacher.di.module.FragmentModule_NotifyListFragment;
import com.dorderia.teacher.di.module.HttpModule;
import com.dorderia.teacher.di.module.HttpModule_ProvideApiServiceFactory;
import com.dorderia.teacher.di.module.HttpModule_ProvideClientFactory;
import com.dorderia.teacher.di.module.HttpModule_ProvideHttpLoggingInterceptorFactory;
import com.dorderia.teacher.di.module.HttpModule_ProvideRetrofitFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Final outer holder for the component implementation; being final, it cannot be subclassed to
 * change how the graph is wired.
 */
public final class DaggerAppComponent {
  /**
   * Static nested class, so it keeps no hidden reference to a DaggerAppComponent instance. Being
   * private, it can only be created from inside DaggerAppComponent. All state it holds comes from
   * the two constructor arguments and the providers built from them.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference used by the anonymous providers below, so each can pass the enclosing
     * component without writing AppComponentImpl.this. For example, two get() calls on any screen
     * provider return two distinct factories that both hold this same instance.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields are not final because they are assigned in initialize rather than
     * directly in the constructor. Java only allows final fields to be assigned in a constructor
     * or an initializer, so moving the assignments out forces them to be mutable. Each field is
     * written exactly once, during construction.
     */
    private Provider<ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory>
        feedbackActivitySubcomponentFactoryProvider;

    /**
     * Holds the provider whose get() returns a factory for the ActivityModule_AbilityEvaluate
     * subcomponent; it is null until initialize runs.
     */
    private Provider<ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory>
        abilityEvaluateActivitySubcomponentFactoryProvider;

    /**
     * ActivityModule_AbilitySores is used as named; the nested subcomponent type shares its
     * suffix.
     */
    private Provider<ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory>
        abilitySoresActivitySubcomponentFactoryProvider;

    /**
     * Grouped with the other daily-life screen providers; each is independent, so declaration
     * order here has no effect on behaviour.
     */
    private Provider<ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory> dailyLifesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory> dailyLifeAddActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_Courses.CoursesActivitySubcomponent.Factory> coursesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory> courseFilterActivitySubcomponentFactoryProvider;

    /**
     * The course filter and favourite screens each get their own provider type, so a change to one
     * module's Factory signature only touches its matching field and assignment.
     */
    private Provider<ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.Factory> courseFavoriteFilterActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.Factory> courseFavoriteLabelActivitySubcomponentFactoryProvider;

    /**
     * The package-detail and package-detail-material screens are separate subcomponents with
     * separate providers; they do not share a factory instance.
     */
    private Provider<ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory> courseActivityPackageDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.Factory> courseActivityDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.Factory> childActivitiesPublicActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.Factory> courseActivityPackageDetailMaterialActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.Factory> learnProcessReportActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.Factory> learnSelectClassListActivitySubcomponentFactoryProvider;

    /**
     * The module class is ActivityModule_LearnPeriodList, but the nested subcomponent is
     * LearningPeriodActivitySubcomponent. A search by one name will not find the other.
     */
    private Provider<ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.Factory> learningPeriodActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory> aboutAppActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory> dailyLifeSelectClassListActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory> evaluateActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory> fitStudentsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory> fileReaderActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

    /**
     * The fragment-screen providers start here. They follow the same pattern as the activity ones,
     * but their types come from FragmentModule_* classes.
     */
    private Provider<FragmentModule_City.CityFragmentSubcomponent.Factory> cityFragmentSubcomponentFactoryProvider;

    /**
     * FragmentModule_Home exposes HomeTwoFragmentSubcomponent, so the field is named after the
     * subcomponent, not the module.
     */
    private Provider<FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory> homeTwoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory> conversationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory> courseListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.Factory> childActivitiesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.Factory> courseCommonListFragmentSubcomponentFactoryProvider;

    /**
     * The only construction path. Both arguments are handed straight to initialize, so every
     * provider is in place by the time the constructor returns.
     */
    private AppComponentImpl(HttpModule httpModuleParam, Application applicationParam) {
      // This must be the constructor's only work before the object escapes. A caller that reached
      // a screen or HTTP provider before this line would see null.
      initialize(httpModuleParam, applicationParam);
    }

    /**
     * Assigns each screen provider as an anonymous Provider, then builds the HTTP chain. The
     * screen assignments are independent of one another and can be reordered freely. The final
     * four HTTP lines cannot: each reads the field set on the line before it. The parameters are
     * final because the anonymous classes and factory calls capture them.
     */
    private void initialize(final HttpModule httpModuleParam, final Application applicationParam) {
      // Login is the first screen provider. Its get() allocates a new
      // LoginActivitySubcomponentFactory on each call and caches nothing.
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Login.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Login.LoginActivitySubcomponent.Factory get() {
          // The factory receives appComponentImpl, so whatever it builds stays attached to this
          // component rather than to a separate graph.
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern for feedback. Only the Provider object exists after initialize; the factory
      // itself is not created until get() is called.
      this.feedbackActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory get() {
          return new FeedbackActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The moment container screen gets its own factory, separate from the moments list and
      // moment fragment providers assigned further down.
      this.momentContainerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.Factory get() {
          return new MomentContainerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Main screen provider. For example, calling get() once per launch of the screen yields a
      // distinct MainActivitySubcomponentFactory each time, all sharing this component.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Main.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Main.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Provider for the picture preview screen; it is wired the same way as the rest, with no
      // arguments beyond the parent component.
      this.pictureExternalPreviewNewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory get() {
          return new PictureExternalPreviewNewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.protoShowActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory get() {
          return new ProtoShowActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module is ActivityModule_VideoPlayNew, while the subcomponent and factory are named
      // VideoPlay without the suffix; keep both names in mind when tracing this screen.
      this.videoPlayActivitySubcomponentFactoryProvider = new Provider<ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory get() {
          return new VideoPlayActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The generic class-list picker. The learn and daily-life class-list screens have their own
      // providers below and do not reuse this one.
      this.selectClassListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SelectClassList.SelectClassListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SelectClassList.SelectClassListActivitySubcomponent.Factory get() {
          return new SelectClassListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.momentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Moments.MomentsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Moments.MomentsActivitySubcomponent.Factory get() {
          return new MomentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.momentAddActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentAdd.MomentAddActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentAdd.MomentAddActivitySubcomponent.Factory get() {
          return new MomentAddActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.momentChildSkillsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory get() {
          return new MomentChildSkillsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The students list and the select-students picker are separate subcomponents, so their
      // factories are built independently.
      this.studentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Students.StudentsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Students.StudentsActivitySubcomponent.Factory get() {
          return new StudentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.selectStudentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent.Factory get() {
          return new SelectStudentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.selectTypeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SelectType.SelectTypeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SelectType.SelectTypeActivitySubcomponent.Factory get() {
          return new SelectTypeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module ActivityModule_AbilityList yields SelectAbilityListActivitySubcomponent, so the
      // provider field takes the subcomponent's name.
      this.selectAbilityListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent.Factory get() {
          return new SelectAbilityListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // ActivityModule_MomentSkillDetai is the module name as written; the nested subcomponent is
      // spelled MomentSkillDetailActivitySubcomponent.
      this.momentSkillDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent.Factory get() {
          return new MomentSkillDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The ability evaluate and ability scores screens (just below) each get a factory bound to
      // the same parent, and nothing is shared between them.
      this.abilityEvaluateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory get() {
          return new AbilityEvaluateActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.abilitySoresActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory get() {
          return new AbilitySoresActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.momentNotesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentNotes.MomentNotesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentNotes.MomentNotesActivitySubcomponent.Factory get() {
          return new MomentNotesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.searchFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SearchFilter.SearchFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SearchFilter.SearchFilterActivitySubcomponent.Factory get() {
          return new SearchFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.selectTemplatesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent.Factory get() {
          return new SelectTemplatesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.noteEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NoteEdit.NoteEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_NoteEdit.NoteEditActivitySubcomponent.Factory get() {
          return new NoteEditActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Daily-life list provider. The add screen and class-list screen for daily life are wired
      // separately, so each can have its own subcomponent bindings.
      this.dailyLifesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory get() {
          return new DailyLifesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dailyLifeAddActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory get() {
          return new DailyLifeAddActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Course-related providers begin here and run through the package-detail material screen;
      // every one follows the allocate-on-get pattern.
      this.coursesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Courses.CoursesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Courses.CoursesActivitySubcomponent.Factory get() {
          return new CoursesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.courseFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory get() {
          return new CourseFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.courseFavoriteFilterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.Factory get() {
          return new CourseFavoriteFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.courseFavoriteLabelActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.Factory get() {
          return new CourseFavoriteLabelActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Teacher training screen; its provider is assigned among the course providers, but that
      // order carries no meaning.
      this.teacherTrainsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent.Factory get() {
          return new TeacherTrainsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.courseActivityPackageDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory get() {
          return new CourseActivityPackageDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.courseActivityDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.Factory get() {
          return new CourseActivityDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.childActivitiesPublicActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.Factory get() {
          return new ChildActivitiesPublicActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The teacher support provider is distinct from the plain support provider assigned later;
      // the two are separate subcomponent types.
      this.teacherSupportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent.Factory get() {
          return new TeacherSupportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.courseActivityPackageDetailMaterialActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.Factory get() {
          return new CourseActivityPackageDetailMaterialActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.personalInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent.Factory get() {
          return new PersonalInfoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Provider for the ActivityModule_ModifyPsd screen, taken as named.
      this.modifyPsdActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent.Factory get() {
          return new ModifyPsdActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The learning report, learn class list and learning period providers are assigned together;
      // they have no ordering dependency on one another.
      this.learnProcessReportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.Factory get() {
          return new LearnProcessReportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.learnSelectClassListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.Factory get() {
          return new LearnSelectClassListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.learningPeriodActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.Factory get() {
          return new LearningPeriodActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Notification management screen. The read-info and detail screens get their own providers
      // below.
      this.notifyManageActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NotifyManage.NotifyManageActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_NotifyManage.NotifyManageActivitySubcomponent.Factory get() {
          return new NotifyManageActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.aboutAppActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory get() {
          return new AboutAppActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.momentMsgActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory get() {
          return new MomentMsgActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // ActivityModule_NotifyReadInfo exposes NotifyManageReadMsgActivitySubcomponent; the field
      // follows the subcomponent name.
      this.notifyManageReadMsgActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent.Factory get() {
          return new NotifyManageReadMsgActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // ActivityModule_PublicMsg exposes PublicMsgTagActivitySubcomponent, so look for
      // PublicMsgTag when tracing this field.
      this.publicMsgTagActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent.Factory get() {
          return new PublicMsgTagActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.publicNotifyActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent.Factory get() {
          return new PublicNotifyActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.publicScopeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PublicScope.PublicScopeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PublicScope.PublicScopeActivitySubcomponent.Factory get() {
          return new PublicScopeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.notifyMsgDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent.Factory get() {
          return new NotifyMsgDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.textEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TextEdit.TextEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TextEdit.TextEditActivitySubcomponent.Factory get() {
          return new TextEditActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dailyLifeSelectClassListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory get() {
          return new DailyLifeSelectClassListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The moment upload screen is separate from moment add, so each holds its own factory.
      this.momentUploadActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent.Factory get() {
          return new MomentUploadActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The score, points mall, order and order detail screens follow, each with its own provider
      // and no shared factory.
      this.myScoreActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent.Factory get() {
          return new MyScoreActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pointsMallActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent.Factory get() {
          return new PointsMallActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mallMakeOrderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent.Factory get() {
          return new MallMakeOrderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.orderListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OrderListActivity.OrderListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_OrderListActivity.OrderListActivitySubcomponent.Factory get() {
          return new OrderListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.orderDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Factory get() {
          return new OrderDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Report child list provider. Like the rest, calling get() repeatedly costs one small
      // factory allocation per call.
      this.reportChildListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent.Factory get() {
          return new ReportChildListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.supportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SupportActivity.SupportActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SupportActivity.SupportActivitySubcomponent.Factory get() {
          return new SupportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The evaluate, fit-students, file-reader and audio-player providers are the last activity
      // screens assigned before the fragment providers.
      this.evaluateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory get() {
          return new EvaluateActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.fitStudentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory get() {
          return new FitStudentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.fileReaderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory get() {
          return new FileReaderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.audioPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory get() {
          return new AudioPlayerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Fragment providers start here. The structure matches the activity providers, with the
      // factory bound to appComponentImpl.
      this.baseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Base.BaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_Base.BaseFragmentSubcomponent.Factory get() {
          return new BaseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.cityFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_City.CityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_City.CityFragmentSubcomponent.Factory get() {
          return new CityFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Assigns the HomeTwo subcomponent factory taken from FragmentModule_Home.
      this.homeTwoFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory get() {
          return new HomeTwoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.conversationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory get() {
          return new ConversationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Provider for FragmentModule_My, used as named.
      this.myFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_My.MyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_My.MyFragmentSubcomponent.Factory get() {
          return new MyFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.courseListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory get() {
          return new CourseListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.lessonPlanListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent.Factory get() {
          return new LessonPlanListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.childActivitiesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.Factory get() {
          return new ChildActivitiesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.courseCommonListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.Factory get() {
          return new CourseCommonListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The moment fragment and moment period fragment are separate subcomponents, distinct from
      // the moment activity providers above.
      this.momentFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory get() {
          return new MomentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.momentPeriodFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent.Factory get() {
          return new MomentPeriodFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The message container, notify list and message web fragments each get their own factory
      // provider.
      this.messageContainerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent.Factory get() {
          return new MessageContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.notifyListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent.Factory get() {
          return new NotifyListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.messageWebFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent.Factory get() {
          return new MessageWebFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The HTTP chain starts here. DoubleCheck wraps the interceptor factory so the first get()
      // creates it and later calls return that same object. Because this line is first, its field
      // is set before the client line below reads it.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(HttpModule_ProvideHttpLoggingInterceptorFactory.create(httpModuleParam));
      // The client factory takes the interceptor provider rather than an interceptor instance, so
      // the interceptor is only built when the client is first requested. If this line ran before
      // the previous one, it would capture null.
      this.provideClientProvider = DoubleCheck.provider(HttpModule_ProvideClientFactory.create(httpModuleParam, provideHttpLoggingInterceptorProvider));
      // Retrofit depends on the cached client provider. A first get() here builds the interceptor,
      // then the client, then Retrofit, each once.
      this.provideRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(httpModuleParam, provideClientProvider));
      // The API service sits at the end of the chain. For example, the first request for it builds
      // all four objects in order, and a second request from any screen returns the same service,
      // backed by the same Retrofit, client and interceptor.
      this.provideApiServiceProvider = DoubleCheck.provider(HttpModule_ProvideApiServiceFactory.create(httpModuleParam, provideRetrofitProvider));
    }

  }
}
