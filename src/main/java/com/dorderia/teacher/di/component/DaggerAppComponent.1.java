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





















}
