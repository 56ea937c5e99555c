package com.dorderia.teacher.di.component;

import android.app.Application;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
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
import com.dorderia.teacher.di.module.HttpModule;
import com.dorderia.teacher.ui.course.TeacherSupportActivity;
import com.dorderia.teacher.ui.course.TeacherSupportActivity_MembersInjector;
import com.dorderia.teacher.ui.course.TeacherSupportPresenter;
import com.dorderia.teacher.ui.im.TextEditActivity;
import com.dorderia.teacher.ui.moment.SelectClassListActivity;
import com.dorderia.teacher.ui.moment.SelectStudentsActivity;
import com.dorderia.teacher.ui.moment.SelectStudentsActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectStudentsPresenter;
import com.dorderia.teacher.ui.moment.SelectTemplatesActivity;
import com.dorderia.teacher.ui.moment.SelectTemplatesActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectTemplatesPresenter;
import com.dorderia.teacher.ui.moment.SelectTypeActivity;
import com.dorderia.teacher.ui.moment.SelectTypeActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectTypePresenter;
import com.dorderia.teacher.ui.personal.SettingsActivity;
import com.dorderia.teacher.ui.personal.SettingsActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.SettingsPresenter;
import com.dorderia.teacher.ui.student.StudentsActivity;
import com.dorderia.teacher.ui.student.StudentsActivity_MembersInjector;
import com.dorderia.teacher.ui.student.StudentsPresenter;
import com.dorderia.teacher.ui.support.SupportActivity;
import com.dorderia.teacher.ui.teachertrain.TeacherTrainsActivity;
import com.dorderia.teacher.ui.teachertrain.TeacherTrainsActivity_MembersInjector;
import com.dorderia.teacher.ui.teachertrain.TeacherTrainsPresenter;
import com.dorderia.teacher.ui.video.PictureVideoPlayPresenter;
import com.dorderia.teacher.ui.video.VideoPlayActivity;
import com.dorderia.teacher.ui.video.VideoPlayActivity_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {



  /**
   * TextEditActivity gets no presenter. Only the dispatching Android injector from the parent is
   * set on it.
   */
  private static final class TextEditActivitySubcomponentImpl implements ActivityModule_TextEdit.TextEditActivitySubcomponent {
    private final TextEditActivitySubcomponentImpl textEditActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TextEditActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TextEditActivity textEditActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TextEditActivity activity) {
      injectTextEditActivity(activity);
    }

    /**
     * Only the base-class injector field is filled for this screen; the instance is returned
     * unchanged otherwise.
     */
    private TextEditActivity injectTextEditActivity(TextEditActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class TextEditActivitySubcomponentFactory implements ActivityModule_TextEdit.TextEditActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TextEditActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TextEdit.TextEditActivitySubcomponent create(
        TextEditActivity activity) {
      // Rejects a null activity with NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new TextEditActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Same shape as the video screen: the parent supplies shared bindings and the stored activity is
   * handed to the presenter.
   */
  private static final class TeacherTrainsActivitySubcomponentImpl implements ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent {
    private final TeacherTrainsActivitySubcomponentImpl teacherTrainsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TeacherTrainsActivity teacherTrainsActivity;

    private TeacherTrainsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TeacherTrainsActivity teacherTrainsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.teacherTrainsActivity = teacherTrainsActivityParam;
    }

    private TeacherTrainsPresenter teacherTrainsPresenter() {
      // A new presenter on every call, tied to the TeacherTrainsActivity given at create time,
      // with a fresh get() from the parent's API service provider.
      return new TeacherTrainsPresenter(teacherTrainsActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(TeacherTrainsActivity activity) {
      injectTeacherTrainsActivity(activity);
    }

    private TeacherTrainsActivity injectTeacherTrainsActivity(TeacherTrainsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The base-class injector is set first, then mPresenter, both on the instance passed in.
      TeacherTrainsActivity_MembersInjector.injectMPresenter(instance, teacherTrainsPresenter());
      return instance;
    }
  }

  private static final class TeacherTrainsActivitySubcomponentFactory implements ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeacherTrainsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TeacherTrains.TeacherTrainsActivitySubcomponent create(
        TeacherTrainsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeacherTrainsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }





  /**
   * Per-activity graph for StudentsActivity; the stored activity becomes the presenter's view.
   */
  private static final class StudentsActivitySubcomponentImpl implements ActivityModule_Students.StudentsActivitySubcomponent {
    private final StudentsActivitySubcomponentImpl studentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final StudentsActivity studentsActivity;

    private StudentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StudentsActivity studentsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.studentsActivity = studentsActivityParam;
    }

    private StudentsPresenter studentsPresenter() {
      // A fresh StudentsPresenter on every call, using the activity captured at create time.
      return new StudentsPresenter(studentsActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(StudentsActivity activity) {
      injectStudentsActivity(activity);
    }

    private StudentsActivity injectStudentsActivity(StudentsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      StudentsActivity_MembersInjector.injectMPresenter(instance, studentsPresenter());
      return instance;
    }
  }

  private static final class StudentsActivitySubcomponentFactory implements ActivityModule_Students.StudentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StudentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_Students.StudentsActivitySubcomponent create(
        StudentsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StudentsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Per-activity graph for SettingsActivity; the parent supplies the API service and the injector.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SettingsActivity settingsActivity;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivity = settingsActivityParam;
    }

    private SettingsPresenter settingsPresenter() {
      // A new SettingsPresenter each time; call inject with the same activity that was passed to
      // create.
      return new SettingsPresenter(settingsActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectMPresenter(instance, settingsPresenter());
      return instance;
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }







}
