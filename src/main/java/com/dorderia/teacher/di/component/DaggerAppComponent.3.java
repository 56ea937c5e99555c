/*
 * Declares the final class DaggerAppComponent in the component package. Its imports bring in the
 * Dagger member injectors for activities and fragments, the activity and fragment modules for each
 * screen, and the screens and presenters of the notification, moments, personal and order areas,
 * plus Dagger's Preconditions helper. The class body as written declares no fields or methods, so
 * no data, state or call order passes through it here.
 */
package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_Moments;
import com.dorderia.teacher.di.module.ActivityModule_MyScoreActivity;
import com.dorderia.teacher.di.module.ActivityModule_NoteEdit;
import com.dorderia.teacher.di.module.ActivityModule_NotifyManage;
import com.dorderia.teacher.di.module.ActivityModule_NotifyMsgDetail;
import com.dorderia.teacher.di.module.ActivityModule_NotifyReadInfo;
import com.dorderia.teacher.di.module.ActivityModule_OrderDetailActivity;
import com.dorderia.teacher.di.module.ActivityModule_OrderListActivity;
import com.dorderia.teacher.di.module.ActivityModule_PersonalInfo;
import com.dorderia.teacher.di.module.FragmentModule_My;
import com.dorderia.teacher.di.module.FragmentModule_NotifyListFragment;
import com.dorderia.teacher.ui.im.NotifyListFragment;
import com.dorderia.teacher.ui.im.NotifyListFragment_MembersInjector;
import com.dorderia.teacher.ui.im.NotifyListPresenter;
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity;
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.im.NotifyMsgDetailPresenter;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.ui.moment.MomentsPresenter;
import com.dorderia.teacher.ui.moment.NoteEditActivity;
import com.dorderia.teacher.ui.personal.MyFragment;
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
import com.dorderia.teacher.ui.personal.order.OrderDetailActivity;
import com.dorderia.teacher.ui.personal.order.OrderDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.OrderDetailPresenter;
import com.dorderia.teacher.ui.personal.order.OrderListActivity;
import com.dorderia.teacher.ui.personal.order.OrderListActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.OrderListPresenter;
import dagger.internal.Preconditions;

/**
 * Because the class is final, no other class can extend it. Since it writes no constructor, Java
 * gives it a default public no-argument one, so any code can create an instance with new.
 */
public final class DaggerAppComponent {






















}
