/*
 * Builds the table that routes member injection for the app's activities and fragments through
 * dagger.android, mapping each screen class to a provider of the subcomponent factory that can
 * inject it. The nested AppComponentImpl keeps these providers in fields, and its map method reads
 * them into a new map each time it is called. A dispatching injector of the kind dagger.android
 * supplies takes such a map, looks up the runtime class of the instance it must inject, gets the
 * factory from the provider, creates a subcomponent for that one instance and injects its members.
 * The provider fields must therefore be assigned before the map is built.
 */
package com.dorderia.teacher.di.component;

import android.app.Application;
import com.dorderia.frame.fragment.BaseFragment;
import com.dorderia.teacher.di.module.ActivityModule_AbilityEvaluate;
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
import com.dorderia.teacher.di.module.FragmentModule_Base;
import com.dorderia.teacher.di.module.FragmentModule_ChildActivities;
import com.dorderia.teacher.di.module.FragmentModule_City;
import com.dorderia.teacher.di.module.FragmentModule_Conversation;
import com.dorderia.teacher.di.module.FragmentModule_CourseCommonList;
import com.dorderia.teacher.di.module.FragmentModule_CourseList;
import com.dorderia.teacher.di.module.FragmentModule_Home;
import com.dorderia.teacher.di.module.HttpModule;
import com.dorderia.teacher.ui.course.ChildActivitiesFragment;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicActivity;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailMaterialActivity;
import com.dorderia.teacher.ui.course.CourseCommonListFragment;
import com.dorderia.teacher.ui.course.CourseFavoriteFilterActivity;
import com.dorderia.teacher.ui.course.CourseFavoriteLabelActivity;
import com.dorderia.teacher.ui.course.CourseFilterActivity;
import com.dorderia.teacher.ui.course.CourseListFragment;
import com.dorderia.teacher.ui.course.CoursesActivity;
import com.dorderia.teacher.ui.course.FileReaderActivity;
import com.dorderia.teacher.ui.course.LessonPlanListFragment;
import com.dorderia.teacher.ui.course.TeacherSupportActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity;
import com.dorderia.teacher.ui.fragment.city.CityFragment;
import com.dorderia.teacher.ui.home.HomeTwoFragment;
import com.dorderia.teacher.ui.home.MomentMsgActivity;
import com.dorderia.teacher.ui.im.AudioPlayerActivity;
import com.dorderia.teacher.ui.im.ConversationFragment;
import com.dorderia.teacher.ui.im.MessageContainerFragment;
import com.dorderia.teacher.ui.im.MessageWebFragment;
import com.dorderia.teacher.ui.im.NotifyListFragment;
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity;
import com.dorderia.teacher.ui.im.TextEditActivity;
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity;
import com.dorderia.teacher.ui.learn.ReportChildListActivity;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.moment.AbilityEvaluateActivity;
import com.dorderia.teacher.ui.moment.AbilitySoresActivity;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentFragment;
import com.dorderia.teacher.ui.moment.MomentNotesActivity;
import com.dorderia.teacher.ui.moment.MomentPeriodFragment;
import com.dorderia.teacher.ui.moment.MomentSkillDetailActivity;
import com.dorderia.teacher.ui.moment.MomentUploadActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.ui.moment.NoteEditActivity;
import com.dorderia.teacher.ui.moment.SearchFilterActivity;
import com.dorderia.teacher.ui.moment.SelectAbilityListActivity;
import com.dorderia.teacher.ui.moment.SelectClassListActivity;
import com.dorderia.teacher.ui.moment.SelectStudentsActivity;
import com.dorderia.teacher.ui.moment.SelectTemplatesActivity;
import com.dorderia.teacher.ui.moment.SelectTypeActivity;
import com.dorderia.teacher.ui.personal.AboutAppActivity;
import com.dorderia.teacher.ui.personal.FeedbackActivity;
import com.dorderia.teacher.ui.personal.LearningPeriodActivity;
import com.dorderia.teacher.ui.personal.ModifyPsdActivity;
import com.dorderia.teacher.ui.personal.MyFragment;
import com.dorderia.teacher.ui.personal.MyScoreActivity;
import com.dorderia.teacher.ui.personal.NotifyManageActivity;
import com.dorderia.teacher.ui.personal.NotifyManageReadMsgActivity;
import com.dorderia.teacher.ui.personal.PersonalInfoActivity;
import com.dorderia.teacher.ui.personal.PublicMsgTagActivity;
import com.dorderia.teacher.ui.personal.PublicNotifyActivity;
import com.dorderia.teacher.ui.personal.PublicScopeActivity;
import com.dorderia.teacher.ui.personal.SettingsActivity;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity;
import com.dorderia.teacher.ui.personal.order.OrderDetailActivity;
import com.dorderia.teacher.ui.personal.order.OrderListActivity;
import com.dorderia.teacher.ui.personal.points.PointsMallActivity;
import com.dorderia.teacher.ui.student.StudentsActivity;
import com.dorderia.teacher.ui.support.SupportActivity;
import com.dorderia.teacher.ui.support.fitness.EvaluateActivity;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity;
import com.dorderia.teacher.ui.teachertrain.TeacherTrainsActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.ui.user.ProtoShowActivity;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity;
import com.dorderia.teacher.ui.video.VideoPlayActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * Outer holder for the generated component; the shown code keeps all of its state inside the
 * private nested implementation class.
 */
public final class DaggerAppComponent {
  /**
   * Concrete AppComponent whose state is one provider field per subcomponent factory; the fields
   * are not final, so they are assigned after construction and must be set before the map method
   * below reads them.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Provider for the factory that builds a per-instance subcomponent for FeedbackActivity; a
     * provider is stored instead of the factory itself, so the factory is only obtained when a
     * FeedbackActivity is actually injected.
     */
    private Provider<ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

    /**
     * Keyed under AbilityEvaluateActivity.class in the map below; the activity's dependencies are
     * supplied through the subcomponent this factory creates.
     */
    private Provider<ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory> abilityEvaluateActivitySubcomponentFactoryProvider;

    /**
     * Keyed under AbilitySoresActivity.class; the factory type is nested in
     * ActivityModule_AbilitySores, which names the module that declares this subcomponent.
     */
    private Provider<ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory> abilitySoresActivitySubcomponentFactoryProvider;

    /**
     * Injects DailyLifesActivity; the factory creates a fresh subcomponent for each activity
     * instance, so nothing scoped to that subcomponent is shared between two instances of the
     * screen.
     */
    private Provider<ActivityModule_DailyLifes.DailyLifesActivitySubcomponent.Factory> dailyLifesActivitySubcomponentFactoryProvider;

    /**
     * Keyed under DailyLifeAddActivity.class; like every field here, it stays null until assigned,
     * and a null provider put into the map would fail only when that screen is injected.
     */
    private Provider<ActivityModule_DailyLifeAdd.DailyLifeAddActivitySubcomponent.Factory> dailyLifeAddActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for CoursesActivity, mapped under CoursesActivity.class.
     */
    private Provider<ActivityModule_Courses.CoursesActivitySubcomponent.Factory> coursesActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for CourseFilterActivity, mapped under CourseFilterActivity.class.
     */
    private Provider<ActivityModule_CourseFilter.CourseFilterActivitySubcomponent.Factory> courseFilterActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for CourseFavoriteFilterActivity; kept separate from the
     * CourseFilterActivity provider because the map is keyed by exact class, so each screen needs
     * its own entry.
     */
    private Provider<ActivityModule_CourseFavoriteFilter.CourseFavoriteFilterActivitySubcomponent.Factory> courseFavoriteFilterActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for CourseFavoriteLabelActivity, mapped under
     * CourseFavoriteLabelActivity.class.
     */
    private Provider<ActivityModule_CourseFavoriteLabel.CourseFavoriteLabelActivitySubcomponent.Factory> courseFavoriteLabelActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for CourseActivityPackageDetailActivity, mapped under that activity's
     * class.
     */
    private Provider<ActivityModule_CourseActivityPackageDetail.CourseActivityPackageDetailActivitySubcomponent.Factory> courseActivityPackageDetailActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for CourseActivityDetailActivity, mapped under
     * CourseActivityDetailActivity.class.
     */
    private Provider<ActivityModule_CourseActivityDetail.CourseActivityDetailActivitySubcomponent.Factory> courseActivityDetailActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for ChildActivitiesPublicActivity; this is an activity entry, distinct from
     * the ChildActivitiesFragment entry further down.
     */
    private Provider<ActivityModule_ChildActivitiesPublic.ChildActivitiesPublicActivitySubcomponent.Factory> childActivitiesPublicActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for CourseActivityPackageDetailMaterialActivity, mapped under that
     * activity's class.
     */
    private Provider<ActivityModule_CourseActivityPackageDetailMaterial.CourseActivityPackageDetailMaterialActivitySubcomponent.Factory> courseActivityPackageDetailMaterialActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for LearnProcessReportActivity, mapped under
     * LearnProcessReportActivity.class.
     */
    private Provider<ActivityModule_LearnProcessReport.LearnProcessReportActivitySubcomponent.Factory> learnProcessReportActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for LearnSelectClassListActivity, a separate entry from the
     * SelectClassListActivity and DailyLifeSelectClassListActivity keys in the map.
     */
    private Provider<ActivityModule_LearnSelectClassList.LearnSelectClassListActivitySubcomponent.Factory> learnSelectClassListActivitySubcomponentFactoryProvider;

    /**
     * The module is ActivityModule_LearnPeriodList, but the subcomponent and the map key are for
     * LearningPeriodActivity, so it is that activity this provider injects.
     */
    private Provider<ActivityModule_LearnPeriodList.LearningPeriodActivitySubcomponent.Factory> learningPeriodActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for AboutAppActivity, mapped under AboutAppActivity.class.
     */
    private Provider<ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory> aboutAppActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for DailyLifeSelectClassListActivity, mapped under that activity's class.
     */
    private Provider<ActivityModule_DailyLifeSelectClassList.DailyLifeSelectClassListActivitySubcomponent.Factory> dailyLifeSelectClassListActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for EvaluateActivity, the activity imported from the support fitness
     * package, mapped under EvaluateActivity.class.
     */
    private Provider<ActivityModule_EvaluateActivity.EvaluateActivitySubcomponent.Factory> evaluateActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for FitStudentsActivity, mapped under FitStudentsActivity.class.
     */
    private Provider<ActivityModule_FitStudentsActivity.FitStudentsActivitySubcomponent.Factory> fitStudentsActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for FileReaderActivity, mapped under FileReaderActivity.class.
     */
    private Provider<ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.Factory> fileReaderActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for AudioPlayerActivity; it is the last activity entry before the fragment
     * entries begin in the map.
     */
    private Provider<ActivityModule_AudioPlayerActivity.AudioPlayerActivitySubcomponent.Factory> audioPlayerActivitySubcomponentFactoryProvider;

    /**
     * Fragment subcomponents work the same way as the activity ones: this provider's factory
     * creates an injector for one CityFragment instance.
     */
    private Provider<FragmentModule_City.CityFragmentSubcomponent.Factory> cityFragmentSubcomponentFactoryProvider;

    /**
     * The module is FragmentModule_Home, but the subcomponent and map key are for HomeTwoFragment,
     * so only that fragment class is injected through this provider.
     */
    private Provider<FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory> homeTwoFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for ConversationFragment, mapped under ConversationFragment.class.
     */
    private Provider<FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory> conversationFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for CourseListFragment; LessonPlanListFragment has its own separate entry
     * even though it sits in the same course package.
     */
    private Provider<FragmentModule_CourseList.CourseListFragmentSubcomponent.Factory> courseListFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for ChildActivitiesFragment, mapped under ChildActivitiesFragment.class.
     */
    private Provider<FragmentModule_ChildActivities.ChildActivitiesFragmentSubcomponent.Factory> childActivitiesFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for CourseCommonListFragment, mapped under CourseCommonListFragment.class.
     */
    private Provider<FragmentModule_CourseCommonList.CourseCommonListFragmentSubcomponent.Factory> courseCommonListFragmentSubcomponentFactoryProvider;

    /**
     * Returns a new map from screen class to injector-factory provider, built by reading every
     * provider field at call time; it takes no input and does no lookup itself, leaving the choice
     * of entry to whoever consults the map with an instance's class.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The builder is sized up front for 76 entries, so it should not need to grow while the
      // chain runs. Each provider is cast to the raw Provider type because a provider of a
      // specific subcomponent factory does not match the generic value type of the map; the raw
      // cast makes this an unchecked conversion, so the compiler cannot catch a provider placed
      // under the wrong class. Keys are exact classes: injecting an instance whose runtime class
      // is, say, a subclass of BaseFragment does not find the BaseFragment.class entry, and the
      // lookup for that instance finds nothing. Activity and fragment keys share this one map.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(FeedbackActivity.class, ((Provider) feedbackActivitySubcomponentFactoryProvider)).put(MomentContainerActivity.class, ((Provider) momentContainerActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(PictureExternalPreviewNewActivity.class, ((Provider) pictureExternalPreviewNewActivitySubcomponentFactoryProvider)).put(ProtoShowActivity.class, ((Provider) protoShowActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(VideoPlayActivity.class, ((Provider) videoPlayActivitySubcomponentFactoryProvider)).put(SelectClassListActivity.class, ((Provider) selectClassListActivitySubcomponentFactoryProvider)).put(MomentsActivity.class, ((Provider) momentsActivitySubcomponentFactoryProvider)).put(MomentAddActivity.class, ((Provider) momentAddActivitySubcomponentFactoryProvider)).put(MomentChildSkillsActivity.class, ((Provider) momentChildSkillsActivitySubcomponentFactoryProvider)).put(StudentsActivity.class, ((Provider) studentsActivitySubcomponentFactoryProvider)).put(SelectStudentsActivity.class, ((Provider) selectStudentsActivitySubcomponentFactoryProvider)).put(SelectTypeActivity.class, ((Provider) selectTypeActivitySubcomponentFactoryProvider)).put(SelectAbilityListActivity.class, ((Provider) selectAbilityListActivitySubcomponentFactoryProvider)).put(MomentSkillDetailActivity.class, ((Provider) momentSkillDetailActivitySubcomponentFactoryProvider)).put(AbilityEvaluateActivity.class, ((Provider) abilityEvaluateActivitySubcomponentFactoryProvider)).put(AbilitySoresActivity.class, ((Provider) abilitySoresActivitySubcomponentFactoryProvider)).put(MomentNotesActivity.class, ((Provider) momentNotesActivitySubcomponentFactoryProvider)).put(SearchFilterActivity.class, ((Provider) searchFilterActivitySubcomponentFactoryProvider)).put(SelectTemplatesActivity.class, ((Provider) selectTemplatesActivitySubcomponentFactoryProvider)).put(NoteEditActivity.class, ((Provider) noteEditActivitySubcomponentFactoryProvider)).put(DailyLifesActivity.class, ((Provider) dailyLifesActivitySubcomponentFactoryProvider)).put(DailyLifeAddActivity.class, ((Provider) dailyLifeAddActivitySubcomponentFactoryProvider)).put(CoursesActivity.class, ((Provider) coursesActivitySubcomponentFactoryProvider)).put(CourseFilterActivity.class, ((Provider) courseFilterActivitySubcomponentFactoryProvider)).put(CourseFavoriteFilterActivity.class, ((Provider) courseFavoriteFilterActivitySubcomponentFactoryProvider)).put(CourseFavoriteLabelActivity.class, ((Provider) courseFavoriteLabelActivitySubcomponentFactoryProvider)).put(TeacherTrainsActivity.class, ((Provider) teacherTrainsActivitySubcomponentFactoryProvider)).put(CourseActivityPackageDetailActivity.class, ((Provider) courseActivityPackageDetailActivitySubcomponentFactoryProvider)).put(CourseActivityDetailActivity.class, ((Provider) courseActivityDetailActivitySubcomponentFactoryProvider)).put(ChildActivitiesPublicActivity.class, ((Provider) childActivitiesPublicActivitySubcomponentFactoryProvider)).put(TeacherSupportActivity.class, ((Provider) teacherSupportActivitySubcomponentFactoryProvider)).put(CourseActivityPackageDetailMaterialActivity.class, ((Provider) courseActivityPackageDetailMaterialActivitySubcomponentFactoryProvider)).put(PersonalInfoActivity.class, ((Provider) personalInfoActivitySubcomponentFactoryProvider)).put(ModifyPsdActivity.class, ((Provider) modifyPsdActivitySubcomponentFactoryProvider)).put(LearnProcessReportActivity.class, ((Provider) learnProcessReportActivitySubcomponentFactoryProvider)).put(LearnSelectClassListActivity.class, ((Provider) learnSelectClassListActivitySubcomponentFactoryProvider)).put(LearningPeriodActivity.class, ((Provider) learningPeriodActivitySubcomponentFactoryProvider)).put(NotifyManageActivity.class, ((Provider) notifyManageActivitySubcomponentFactoryProvider)).put(AboutAppActivity.class, ((Provider) aboutAppActivitySubcomponentFactoryProvider)).put(MomentMsgActivity.class, ((Provider) momentMsgActivitySubcomponentFactoryProvider)).put(NotifyManageReadMsgActivity.class, ((Provider) notifyManageReadMsgActivitySubcomponentFactoryProvider)).put(PublicMsgTagActivity.class, ((Provider) publicMsgTagActivitySubcomponentFactoryProvider)).put(PublicNotifyActivity.class, ((Provider) publicNotifyActivitySubcomponentFactoryProvider)).put(PublicScopeActivity.class, ((Provider) publicScopeActivitySubcomponentFactoryProvider)).put(NotifyMsgDetailActivity.class, ((Provider) notifyMsgDetailActivitySubcomponentFactoryProvider)).put(TextEditActivity.class, ((Provider) textEditActivitySubcomponentFactoryProvider)).put(DailyLifeSelectClassListActivity.class, ((Provider) dailyLifeSelectClassListActivitySubcomponentFactoryProvider)).put(MomentUploadActivity.class, ((Provider) momentUploadActivitySubcomponentFactoryProvider)).put(MyScoreActivity.class, ((Provider) myScoreActivitySubcomponentFactoryProvider)).put(PointsMallActivity.class, ((Provider) pointsMallActivitySubcomponentFactoryProvider)).put(MallMakeOrderActivity.class, ((Provider) mallMakeOrderActivitySubcomponentFactoryProvider)).put(OrderListActivity.class, ((Provider) orderListActivitySubcomponentFactoryProvider)).put(OrderDetailActivity.class, ((Provider) orderDetailActivitySubcomponentFactoryProvider)).put(ReportChildListActivity.class, ((Provider) reportChildListActivitySubcomponentFactoryProvider)).put(SupportActivity.class, ((Provider) supportActivitySubcomponentFactoryProvider)).put(EvaluateActivity.class, ((Provider) evaluateActivitySubcomponentFactoryProvider)).put(FitStudentsActivity.class, ((Provider) fitStudentsActivitySubcomponentFactoryProvider)).put(FileReaderActivity.class, ((Provider) fileReaderActivitySubcomponentFactoryProvider)).put(AudioPlayerActivity.class, ((Provider) audioPlayerActivitySubcomponentFactoryProvider)).put(BaseFragment.class, ((Provider) baseFragmentSubcomponentFactoryProvider)).put(CityFragment.class, ((Provider) cityFragmentSubcomponentFactoryProvider)).put(HomeTwoFragment.class, ((Provider) homeTwoFragmentSubcomponentFactoryProvider)).put(ConversationFragment.class, ((Provider) conversationFragmentSubcomponentFactoryProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentFactoryProvider)).put(CourseListFragment.class, ((Provider) courseListFragmentSubcomponentFactoryProvider)).put(LessonPlanListFragment.class, ((Provider) lessonPlanListFragmentSubcomponentFactoryProvider)).put(ChildActivitiesFragment.class, ((Provider) childActivitiesFragmentSubcomponentFactoryProvider)).put(CourseCommonListFragment.class, ((Provider) courseCommonListFragmentSubcomponentFactoryProvider)).put(MomentFragment.class, ((Provider) momentFragmentSubcomponentFactoryProvider)).put(MomentPeriodFragment.class, ((Provider) momentPeriodFragmentSubcomponentFactoryProvider)).put(MessageContainerFragment.class, ((Provider) messageContainerFragmentSubcomponentFactoryProvider)).put(NotifyListFragment.class, ((Provider) notifyListFragmentSubcomponentFactoryProvider)).put(MessageWebFragment.class, ((Provider) messageWebFragmentSubcomponentFactoryProvider)).build();
    }

  }
}
