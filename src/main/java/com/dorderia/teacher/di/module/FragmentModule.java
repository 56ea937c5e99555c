/*
 * Declares fragment injectors through Dagger's ContributesAndroidInjector: each abstract method
 * makes Dagger create a FragmentScope subcomponent and a class-keyed factory entry for the
 * returned fragment type. Dispatching injection then finds a fragment's factory by its exact
 * runtime class, so every concrete fragment that needs injection needs its own method here. No
 * annotation names modules, so each subcomponent holds only the fragment instance plus whatever
 * its parent component provides.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.scope.FragmentScope;
import com.dorderia.frame.fragment.BaseFragment;
import com.dorderia.teacher.ui.course.ChildActivitiesFragment;
import com.dorderia.teacher.ui.course.CourseCommonListFragment;
import com.dorderia.teacher.ui.course.CourseListFragment;
import com.dorderia.teacher.ui.course.LessonPlanListFragment;
import com.dorderia.teacher.ui.fragment.city.CityFragment;
import com.dorderia.teacher.ui.home.HomeTwoFragment;
import com.dorderia.teacher.ui.im.ConversationFragment;
import com.dorderia.teacher.ui.im.MessageContainerFragment;
import com.dorderia.teacher.ui.im.MessageWebFragment;
import com.dorderia.teacher.ui.im.NotifyListFragment;
import com.dorderia.teacher.ui.moment.MomentFragment;
import com.dorderia.teacher.ui.moment.MomentPeriodFragment;
import com.dorderia.teacher.ui.personal.MyFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentModule {

    /**
     * Keyed to BaseFragment exactly, so this entry serves only fragments whose runtime class is
     * BaseFragment, not its subclasses.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract BaseFragment base();

    /**
     * Each FragmentScope binding lives once per injected fragment, since every injection builds a
     * fresh subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract ChildActivitiesFragment childActivities();

    @FragmentScope
    @ContributesAndroidInjector
    abstract CityFragment city();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ConversationFragment conversation();

    @FragmentScope
    @ContributesAndroidInjector
    abstract CourseCommonListFragment courseCommonList();

    @FragmentScope
    @ContributesAndroidInjector
    abstract CourseListFragment courseList();

    @FragmentScope
    @ContributesAndroidInjector
    abstract HomeTwoFragment home();

    @FragmentScope
    @ContributesAndroidInjector
    abstract LessonPlanListFragment lessonPlanList();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MessageContainerFragment messageContainerFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MessageWebFragment messageWebFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MomentFragment momentFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MomentPeriodFragment momentPeriodFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MyFragment my();

    @FragmentScope
    @ContributesAndroidInjector
    abstract NotifyListFragment notifyListFragment();
}
