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
   * Per-activity graph for TeacherSupportActivity, keeping the parent for shared bindings and the
   * activity for its presenter.
   */
  private static final class TeacherSupportActivitySubcomponentImpl implements ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent {
    private final TeacherSupportActivitySubcomponentImpl teacherSupportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TeacherSupportActivity teacherSupportActivity;

    private TeacherSupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TeacherSupportActivity teacherSupportActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.teacherSupportActivity = teacherSupportActivityParam;
    }

    private TeacherSupportPresenter teacherSupportPresenter() {
      // Built anew on each call and bound to the activity stored at create time, not the one later
      // passed to inject.
      return new TeacherSupportPresenter(teacherSupportActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(TeacherSupportActivity activity) {
      injectTeacherSupportActivity(activity);
    }

    private TeacherSupportActivity injectTeacherSupportActivity(TeacherSupportActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      TeacherSupportActivity_MembersInjector.injectMPresenter(instance, teacherSupportPresenter());
      return instance;
    }
  }

  private static final class TeacherSupportActivitySubcomponentFactory implements ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TeacherSupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TeacherSupportActivity.TeacherSupportActivitySubcomponent create(
        TeacherSupportActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeacherSupportActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * SupportActivity gets only the dispatching Android injector; it has no presenter binding.
   */
  private static final class SupportActivitySubcomponentImpl implements ActivityModule_SupportActivity.SupportActivitySubcomponent {
    private final SupportActivitySubcomponentImpl supportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SupportActivity supportActivityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }

    private SupportActivity injectSupportActivity(SupportActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class SupportActivitySubcomponentFactory implements ActivityModule_SupportActivity.SupportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SupportActivity.SupportActivitySubcomponent create(
        SupportActivity activity) {
      // Null activities fail here, so subcomponents only exist for real instances.
      Preconditions.checkNotNull(activity);
      return new SupportActivitySubcomponentImpl(appComponentImpl, activity);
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

  /**
   * Per-activity graph for SelectTypeActivity, holding the activity its presenter is bound to.
   */
  private static final class SelectTypeActivitySubcomponentImpl implements ActivityModule_SelectType.SelectTypeActivitySubcomponent {
    private final SelectTypeActivitySubcomponentImpl selectTypeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SelectTypeActivity selectTypeActivity;

    private SelectTypeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectTypeActivity selectTypeActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.selectTypeActivity = selectTypeActivityParam;
    }

    private SelectTypePresenter selectTypePresenter() {
      // Built anew per call and bound to the stored SelectTypeActivity, not the inject argument.
      return new SelectTypePresenter(selectTypeActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectTypeActivity activity) {
      injectSelectTypeActivity(activity);
    }

    private SelectTypeActivity injectSelectTypeActivity(SelectTypeActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectTypeActivity_MembersInjector.injectMPresenter(instance, selectTypePresenter());
      return instance;
    }
  }

  private static final class SelectTypeActivitySubcomponentFactory implements ActivityModule_SelectType.SelectTypeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectTypeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectType.SelectTypeActivitySubcomponent create(
        SelectTypeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectTypeActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Per-activity graph for SelectTemplatesActivity; the stored activity is handed to the
   * presenter.
   */
  private static final class SelectTemplatesActivitySubcomponentImpl implements ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent {
    private final SelectTemplatesActivitySubcomponentImpl selectTemplatesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SelectTemplatesActivity selectTemplatesActivity;

    private SelectTemplatesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectTemplatesActivity selectTemplatesActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.selectTemplatesActivity = selectTemplatesActivityParam;
    }

    private SelectTemplatesPresenter selectTemplatesPresenter() {
      // A fresh presenter each call, taking the activity from create time and the parent's API
      // service.
      return new SelectTemplatesPresenter(selectTemplatesActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectTemplatesActivity activity) {
      injectSelectTemplatesActivity(activity);
    }

    private SelectTemplatesActivity injectSelectTemplatesActivity(SelectTemplatesActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectTemplatesActivity_MembersInjector.injectMPresenter(instance, selectTemplatesPresenter());
      return instance;
    }
  }

  private static final class SelectTemplatesActivitySubcomponentFactory implements ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectTemplatesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectTemplates.SelectTemplatesActivitySubcomponent create(
        SelectTemplatesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectTemplatesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Per-activity graph for SelectStudentsActivity; the stored activity becomes the presenter's
   * view.
   */
  private static final class SelectStudentsActivitySubcomponentImpl implements ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent {
    private final SelectStudentsActivitySubcomponentImpl selectStudentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SelectStudentsActivity selectStudentsActivity;

    private SelectStudentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectStudentsActivity selectStudentsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.selectStudentsActivity = selectStudentsActivityParam;
    }

    private SelectStudentsPresenter selectStudentsPresenter() {
      // Built anew per call; the activity comes from the factory, so inject must receive that same
      // instance.
      return new SelectStudentsPresenter(selectStudentsActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectStudentsActivity activity) {
      injectSelectStudentsActivity(activity);
    }

    private SelectStudentsActivity injectSelectStudentsActivity(SelectStudentsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectStudentsActivity_MembersInjector.injectMPresenter(instance, selectStudentsPresenter());
      return instance;
    }
  }

  private static final class SelectStudentsActivitySubcomponentFactory implements ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectStudentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectStudents.SelectStudentsActivitySubcomponent create(
        SelectStudentsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectStudentsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Holds the parent component and the SelectClassListActivity given at creation.
   */
  private static final class SelectClassListActivitySubcomponentImpl implements ActivityModule_SelectClassList.SelectClassListActivitySubcomponent {
    private final SelectClassListActivitySubcomponentImpl selectClassListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SelectClassListActivity selectClassListActivity;

    private SelectClassListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectClassListActivity selectClassListActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.selectClassListActivity = selectClassListActivityParam;
    }
  }
}
