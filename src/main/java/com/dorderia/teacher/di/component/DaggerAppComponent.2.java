/*
 * Declares a final class with no fields or methods in the teacher app's dependency-injection
 * component package, so it holds no state and needs no order of calls. The imports name Dagger's
 * Preconditions helper, several activity module types, and the activities, presenters and
 * members-injector types for the moment, personal, points, video, learn and user screens, but no
 * code in the class refers to them.
 */
package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_AbilityList;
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
import com.dorderia.teacher.ui.learn.ReportChildListActivity;
import com.dorderia.teacher.ui.moment.SearchFilterActivity;
import com.dorderia.teacher.ui.moment.SearchFilterActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SearchFilterPresenter;
import com.dorderia.teacher.ui.moment.SelectAbilityListActivity;
import com.dorderia.teacher.ui.moment.SelectAbilityListActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectAbilityPresenter;
import com.dorderia.teacher.ui.moment.SelectClassListActivity;
import com.dorderia.teacher.ui.moment.SelectClassListActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.SelectClassListPresenter;
import com.dorderia.teacher.ui.personal.PersonalInfoActivity;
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
import com.dorderia.teacher.ui.personal.points.PointsMallActivity;
import com.dorderia.teacher.ui.user.ProtoShowActivity;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity_MembersInjector;
import com.dorderia.teacher.ui.video.PictureExternalPreviewPresenter;
import dagger.internal.Preconditions;

/**
 * The class is final and its body is empty, so Java gives it only an implicit public no-argument
 * constructor. It can be created but not subclassed, and it adds no injection behaviour of its
 * own.
 */
public final class DaggerAppComponent {



















}
