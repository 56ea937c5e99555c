/*
 * Lists, with one abstract method per screen, which activities can be given a dependency injector.
 * The return type of each method is the key that dagger.android looks up when that activity asks
 * to be injected. The matching per-activity module, such as ActivityModule_AbilityEvaluate for
 * abilityEvaluate(), holds a subcomponent that is built with BaseModule under @ActivityScope.
 * AppComponent includes this module, so each of those subcomponents can also reach AppComponent's
 * bindings, including the Application given to its Builder.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicActivity;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailMaterialActivity;
import com.dorderia.teacher.ui.course.CourseFavoriteFilterActivity;
import com.dorderia.teacher.ui.course.CourseFavoriteLabelActivity;
import com.dorderia.teacher.ui.course.CourseFilterActivity;
import com.dorderia.teacher.ui.course.CoursesActivity;
import com.dorderia.teacher.ui.course.FileReaderActivity;
import com.dorderia.teacher.ui.course.TeacherSupportActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity;
import com.dorderia.teacher.ui.home.MomentMsgActivity;
import com.dorderia.teacher.ui.im.AudioPlayerActivity;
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
import com.dorderia.teacher.ui.moment.MomentNotesActivity;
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

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The methods are never called or implemented, and only their annotations matter, so method
 * bodies, return values and call order play no part. The order of the listing also has no effect,
 * because lookups go by class.
 */
@Module
public abstract class ActivityModule {

    /**
     * Listing LoginActivity here lets it be injected; an activity class without such a method has
     * no factory in the map, and injecting it fails at runtime with an IllegalArgumentException
     * from dagger.android.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract LoginActivity login();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MainActivity main();

    /**
     * The lookup key is the exact runtime class, so a subclass of DailyLifesActivity would need a
     * method of its own rather than reuse this one.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract DailyLifesActivity dailyLifes();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract DailyLifeSelectClassListActivity dailyLifeSelectClassList();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract DailyLifeAddActivity dailyLifeAdd();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MomentsActivity moments();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract TeacherTrainsActivity teacherTrains();

    /**
     * Dagger reads the return type here, and the method name only names the matching holder
     * module, so renaming courses() changes that holder's name but not how CoursesActivity is
     * injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract CoursesActivity courses();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract SupportActivity supportActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract StudentsActivity students();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract FeedbackActivity feedbackActivity();

    /**
     * Each return type may appear only once in this module; a second method returning
     * SettingsActivity would put a duplicate class key into the injector map and fail the Dagger
     * build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract SettingsActivity settingsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract PersonalInfoActivity personalInfo();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract ModifyPsdActivity modifyPsd();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract AboutAppActivity aboutApp();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract FileReaderActivity fileReaderActivity();

    /**
     * This module covers activities only; injection for fragments is declared separately through
     * FragmentModule in AppComponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract PictureExternalPreviewNewActivity pictureExternalPreviewNew();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract VideoPlayActivity videoPlayNew();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract TextEditActivity textEdit();

    /**
     * Adding a screen means adding a method with the same pair of annotations; leaving out modules
     * = BaseModule.class would leave that activity's subcomponent without BaseModule's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MallMakeOrderActivity mallMakeOrderActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract OrderDetailActivity orderDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract OrderListActivity orderListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract PointsMallActivity pointsMallActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract AudioPlayerActivity audioPlayerActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract LearnSelectClassListActivity learnSelectClassList();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MomentChildSkillsActivity momentChildSkills();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MomentSkillDetailActivity momentSkillDetai();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MyScoreActivity myScoreActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract CourseFavoriteLabelActivity CourseFavoriteLabel();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract CourseFavoriteFilterActivity courseFavoriteFilter();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract CourseFilterActivity courseFilter();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract AbilityEvaluateActivity abilityEvaluate();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract SearchFilterActivity searchFilter();

    /**
     * The map holds a factory for MomentUploadActivity, not an instance, so its subcomponent is
     * created only when an activity of that class is actually injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MomentUploadActivity momentUploadActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MomentContainerActivity momentContainerActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MomentAddActivity momentAdd();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract SelectClassListActivity selectClassList();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract SelectStudentsActivity selectStudents();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract SelectTypeActivity selectType();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract SelectTemplatesActivity selectTemplates();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract ProtoShowActivity protoShowActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract PublicMsgTagActivity publicMsg();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract PublicNotifyActivity publicNotify();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract PublicScopeActivity publicScope();

    /**
     * Bindings from AppComponent are visible inside the NotifyManageActivity subcomponent, but
     * BaseModule bindings made there are not visible back in AppComponent or in any other
     * activity's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract NotifyManageActivity notifyManage();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract NotifyMsgDetailActivity notifyMsgDetail();

    /**
     * MomentMsgActivity comes from ui.home rather than ui.moment, but the package makes no
     * difference here; only the class object serves as the key.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MomentMsgActivity momentMsg();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract NoteEditActivity noteEdit();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract AbilitySoresActivity abilitySores();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract LearningPeriodActivity learnPeriodList();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract CourseActivityDetailActivity courseActivityDetail();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract TeacherSupportActivity teacherSupportActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract ChildActivitiesPublicActivity childActivitiesPublic();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract NotifyManageReadMsgActivity notifyReadInfo();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract LearnProcessReportActivity learnProcessReport();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract ReportChildListActivity reportChildListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract EvaluateActivity evaluateActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract FitStudentsActivity fitStudentsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract SelectAbilityListActivity abilityList();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract MomentNotesActivity momentNotes();

    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract CourseActivityPackageDetailMaterialActivity CourseActivityPackageDetailMaterial();

    /**
     * courseActivityPackageDetail() and the material variant above register two distinct classes,
     * so each has its own key and its own scoped objects even though their names overlap.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BaseModule.class)
    abstract CourseActivityPackageDetailActivity courseActivityPackageDetail();
}
