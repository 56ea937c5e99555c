package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_FitStudentsActivity;
import com.dorderia.teacher.di.module.ActivityModule_LearnPeriodList;
import com.dorderia.teacher.di.module.ActivityModule_LearnProcessReport;
import com.dorderia.teacher.di.module.ActivityModule_LearnSelectClassList;
import com.dorderia.teacher.di.module.ActivityModule_Login;
import com.dorderia.teacher.di.module.ActivityModule_Main;
import com.dorderia.teacher.di.module.ActivityModule_MallMakeOrderActivity;
import com.dorderia.teacher.di.module.FragmentModule_Home;
import com.dorderia.teacher.di.module.FragmentModule_LessonPlanList;
import com.dorderia.teacher.di.module.FragmentModule_MessageContainerFragment;
import com.dorderia.teacher.di.module.FragmentModule_MessageWebFragment;
import com.dorderia.teacher.ui.course.LessonPlanListFragment;
import com.dorderia.teacher.ui.course.LessonPlanListFragment_MembersInjector;
import com.dorderia.teacher.ui.course.LessonPlanListPresenter;
import com.dorderia.teacher.ui.home.HomePresenter;
import com.dorderia.teacher.ui.home.HomeTwoFragment;
import com.dorderia.teacher.ui.home.HomeTwoFragment_MembersInjector;
import com.dorderia.teacher.ui.im.MessageContainerFragment;
import com.dorderia.teacher.ui.im.MessageWebFragment;
import com.dorderia.teacher.ui.learn.LearnProcessPresenter;
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity;
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity_MembersInjector;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity_MembersInjector;
import com.dorderia.teacher.ui.learn.LearnSelectClassPresenter;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.main.MainActivity_MembersInjector;
import com.dorderia.teacher.ui.main.MainPresenter;
import com.dorderia.teacher.ui.personal.LearningPeriodActivity;
import com.dorderia.teacher.ui.personal.LearningPeriodActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.LearningPeriodPresenter;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.order.MallMakeOrderPresenter;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity;
import com.dorderia.teacher.ui.support.fitness.FitStudentsPresenter;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.ui.user.LoginActivity_MembersInjector;
import com.dorderia.teacher.ui.user.LoginPresenter;
import dagger.internal.Preconditions;

/*
 * Nested subcomponent implementations and factories that inject screens and fragments
 * with their presenters.
 */
public final class DaggerAppComponent {
















}
