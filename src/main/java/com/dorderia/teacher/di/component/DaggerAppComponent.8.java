/*
 * Wires the teacher app's screens into dependency injection. An application-level component keeps
 * one provider for each activity or fragment type, and each provider supplies a factory for that
 * screen's subcomponent. For the audio player the whole path is shown. The factory's create
 * rejects a null activity and builds a subcomponent tied to the shared application component, and
 * that subcomponent's inject gives the activity the application component's dispatching injector.
 * The one AppComponentImpl instance is the state the factory and subcomponent share, and calls run
 * in the order create, then inject on the returned subcomponent.
 */
package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.BaseFragment;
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
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.ui.im.AudioPlayerActivity;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Outer holder that keeps the component, subcomponent and factory classes as private static nested
 * types, so code outside it cannot construct them directly. The class is final and declares no
 * fields of its own.
 */
public final class DaggerAppComponent {

  /**
   * Application-wide component and the parent that the audio player factory and subcomponent
   * receive. Its provider fields are private and non-final, so they can be assigned from inside
   * DaggerAppComponent after the instance exists.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Each field has this shape: a Provider whose get() yields the Factory for one screen's
     * subcomponent. A caller takes the factory, calls create with the screen instance, then calls
     * inject on the result, as the audio player classes below show. Holding a Provider instead of
     * the factory lets the factory be obtained at the moment a screen asks to be injected.
     */
    private Provider<ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent.Factory> selectStudentsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory> courseFilterActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_PublicScope.PublicScopeActivitySubcomponent.Factory> publicScopeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory> pictureExternalPreviewNewActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory> dailyLifeSelectClassListActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.Factory> courseFavoriteLabelActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.Factory> courseActivityDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.Factory> momentContainerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MyScoreActivity.MyScoreActivitySubcomponent.Factory> myScoreActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent.Factory> personalInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent.Factory> modifyPsdActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent.Factory> pointsMallActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MallMakeOrderActivity.MallMakeOrderActivitySubcomponent.Factory> mallMakeOrderActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Factory> orderDetailActivitySubcomponentFactoryProvider;

    /**
     * The field type comes from the subcomponent nested in the module, not from the module name.
     * ActivityModule_NotifyReadInfo holds NotifyManageReadMsgActivitySubcomponent, so search by
     * the nested name when tracing which screen this field serves.
     */
    private Provider<ActivityModule_NotifyReadInfo.NotifyManageReadMsgActivitySubcomponent.Factory> notifyManageReadMsgActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_OrderListActivity.OrderListActivitySubcomponent.Factory> orderListActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory> aboutAppActivitySubcomponentFactoryProvider;

    /**
     * Fragment screens are held the same way as activities and in the same component. The
     * FragmentModule_ prefix marks which module declares the subcomponent.
     */
    private Provider<FragmentModule_City.CityFragmentSubcomponent.Factory> cityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MessageWebFragment.MessageWebFragmentSubcomponent.Factory> messageWebFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory> conversationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MessageContainerFragment.MessageContainerFragmentSubcomponent.Factory> messageContainerFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_SelectType.SelectTypeActivitySubcomponent.Factory> selectTypeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory> fileReaderActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.Factory> courseActivityPackageDetailMaterialActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory> courseActivityPackageDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_Courses.CoursesActivitySubcomponent.Factory> coursesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SupportActivity.SupportActivitySubcomponent.Factory> supportActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent.Factory> selectTemplatesActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_LessonPlanList.LessonPlanListFragmentSubcomponent.Factory> lessonPlanListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory> courseListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.Factory> courseCommonListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent.Factory> teacherTrainsActivitySubcomponentFactoryProvider;

    /**
     * ActivityModule_MomentSkillDetai declares MomentSkillDetailActivitySubcomponent. The two
     * names differ in their endings, so a search for either name alone misses the other.
     */
    private Provider<ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent.Factory> momentSkillDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent.Factory> publicMsgTagActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_NoteEdit.NoteEditActivitySubcomponent.Factory> noteEditActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent.Factory> teacherSupportActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_NotifyManage.NotifyManageActivitySubcomponent.Factory> notifyManageActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_NotifyMsgDetail.NotifyMsgDetailActivitySubcomponent.Factory> notifyMsgDetailActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory> momentFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory> fitStudentsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MomentAdd.MomentAddActivitySubcomponent.Factory> momentAddActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.Factory> childActivitiesPublicActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent.Factory> momentPeriodFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.Factory> childActivitiesFragmentSubcomponentFactoryProvider;

    /**
     * FragmentModule_Home declares HomeTwoFragmentSubcomponent, and the field is named after that
     * nested subcomponent rather than after the module.
     */
    private Provider<FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory> homeTwoFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_SearchFilter.SearchFilterActivitySubcomponent.Factory> searchFilterActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory> evaluateActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.Factory> courseFavoriteFilterActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory> momentMsgActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory> momentChildSkillsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MomentNotes.MomentNotesActivitySubcomponent.Factory> momentNotesActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_NotifyListFragment.NotifyListFragmentSubcomponent.Factory> notifyListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory> dailyLifeAddActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_My.MyFragmentSubcomponent.Factory> myFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory> dailyLifesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent.Factory> momentUploadActivitySubcomponentFactoryProvider;

    /**
     * As with other fields here, the name follows the nested type: ActivityModule_AbilityList
     * declares SelectAbilityListActivitySubcomponent.
     */
    private Provider<ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent.Factory> selectAbilityListActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent.Factory> reportChildListActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent.Factory> publicNotifyActivitySubcomponentFactoryProvider;

    /**
     * ActivityModule_VideoPlayNew declares VideoPlayActivitySubcomponent, without the module's
     * trailing word.
     */
    private Provider<ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory> videoPlayActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_Students.StudentsActivitySubcomponent.Factory> studentsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory> abilitySoresActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory> abilityEvaluateActivitySubcomponentFactoryProvider;

    /**
     * Provider for the audio player's factory. AudioPlayerActivitySubcomponentFactory, defined at
     * the end of this class, implements this Factory type and builds
     * AudioPlayerActivitySubcomponentImpl.
     */
    private Provider<ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.Factory> learnProcessReportActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.Factory> learnSelectClassListActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_Moments.MomentsActivitySubcomponent.Factory> momentsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SelectClassList.SelectClassListActivitySubcomponent.Factory> selectClassListActivitySubcomponentFactoryProvider;

    /**
     * ActivityModule_LearnPeriodList declares LearningPeriodActivitySubcomponent, so the field
     * name follows the nested type.
     */
    private Provider<ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.Factory> learningPeriodActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TextEdit.TextEditActivitySubcomponent.Factory> textEditActivitySubcomponentFactoryProvider;

  }

  /**
   * Subcomponent for one audio player activity. It holds the parent component and, on inject,
   * fills the activity's injector member from it. Each create call makes a new instance, so no
   * state carries over from one activity to the next.
   */
  private static final class AudioPlayerActivitySubcomponentImpl implements ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent {
    private final AudioPlayerActivitySubcomponentImpl audioPlayerActivitySubcomponentImpl = this;

    /**
     * Parent component shared with the factory that built this subcomponent. The injector handed
     * to the activity is read from it at inject time, not at construction.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * create below calls this after checking the activity for null, and only the parent reference
     * is kept.
     */
    private AudioPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AudioPlayerActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Entry point of the subcomponent's contract. It delegates to the private helper and drops the
     * returned activity, because the caller already holds that instance.
     */
    @Override
    public void inject(AudioPlayerActivity activity) {
      injectAudioPlayerActivity(activity);
    }

    /**
     * Performs member injection in one step and returns the same activity it was given, so the
     * call can be chained. No new object is made.
     */
    private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity activity) {
      // Passes the parent's dispatching injector into the activity's injector member. Injection
      // requests the activity makes later through that injector then go to the application
      // component rather than to this short-lived subcomponent.
      DaggerActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return activity;
    }
  }

  /**
   * Implements the audio player Factory type. It binds the shared parent once and turns each
   * activity it receives into a fresh AudioPlayerActivitySubcomponentImpl.
   */
  private static final class AudioPlayerActivitySubcomponentFactory implements ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Stores the parent so every subcomponent this factory creates shares it.
     */
    private AudioPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a subcomponent for one activity. Call inject on the result with the same activity to
     * complete injection.
     */
    @Override
    public ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent create(AudioPlayerActivity activity) {
      // Fails fast with a NullPointerException on a null activity, so no subcomponent is built for
      // a missing screen.
      Preconditions.checkNotNull(activity);
      // Each call returns a new subcomponent. For example, opening the audio player twice gives
      // two instances that share only appComponentImpl.
      return new AudioPlayerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }
}
