/*
 * Declares the final class DaggerAppComponent in the component package and imports the Dagger
 * members-injector types, activity and fragment module types, and presenter types for the course,
 * daily-life, feedback and fitness screens, along with Dagger's Preconditions helper.
 */
package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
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
import com.dorderia.teacher.di.module.FragmentModule_CourseList;
import com.dorderia.teacher.ui.course.CourseFavoriteLabelActivity;
import com.dorderia.teacher.ui.course.CourseFilterActivity;
import com.dorderia.teacher.ui.course.CourseFilterActivity_MembersInjector;
import com.dorderia.teacher.ui.course.CourseFilterPresenter;
import com.dorderia.teacher.ui.course.CourseListFragment;
import com.dorderia.teacher.ui.course.CourseListFragment_MembersInjector;
import com.dorderia.teacher.ui.course.CoursesActivity;
import com.dorderia.teacher.ui.course.CoursesPresenter;
import com.dorderia.teacher.ui.course.FileReaderActivity;
import com.dorderia.teacher.ui.course.FileReaderActivity_MembersInjector;
import com.dorderia.teacher.ui.course.FileReaderPresenter;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddActivity_MembersInjector;
import com.dorderia.teacher.ui.dailylife.DailyLifeAddPresenter;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity_MembersInjector;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassPresenter;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity_MembersInjector;
import com.dorderia.teacher.ui.dailylife.DailyLifesPresenter;
import com.dorderia.teacher.ui.personal.FeedbackActivity;
import com.dorderia.teacher.ui.personal.FeedbackActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.FeedbackPresenter;
import com.dorderia.teacher.ui.support.fitness.EvaluateActivity;
import com.dorderia.teacher.ui.support.fitness.EvaluateActivity_MembersInjector;
import com.dorderia.teacher.ui.support.fitness.EvaluatePresenter;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Marked final, so no other class can extend it.
 */
public final class DaggerAppComponent {





















}
