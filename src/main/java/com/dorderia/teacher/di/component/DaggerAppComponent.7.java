/*
 * Builds the per-fragment dependency graphs for the conversation and city screens, each with its
 * own presenter. For each screen, a factory holds the shared AppComponentImpl, rejects a null
 * fragment, and returns a subcomponent bound to that fragment. Calling inject on the subcomponent
 * first installs the app-wide dispatching Android injector, then creates a new presenter from the
 * bound fragment and an API service taken from the app component's provider. Callers must create
 * the subcomponent with the fragment before injecting it, because the presenter is built from the
 * fragment captured at creation.
 */
package com.dorderia.teacher.di.component;

import android.app.Application;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_ChildActivitiesPublic;
import com.dorderia.teacher.di.module.ActivityModule_CourseActivityDetail;
import com.dorderia.teacher.di.module.ActivityModule_CourseActivityPackageDetail;
import com.dorderia.teacher.di.module.ActivityModule_CourseActivityPackageDetailMaterial;
import com.dorderia.teacher.di.module.ActivityModule_CourseFavoriteFilter;
import com.dorderia.teacher.di.module.ActivityModule_CourseFavoriteLabel;
import com.dorderia.teacher.di.module.FragmentModule_ChildActivities;
import com.dorderia.teacher.di.module.FragmentModule_City;
import com.dorderia.teacher.di.module.FragmentModule_Conversation;
import com.dorderia.teacher.di.module.FragmentModule_CourseCommonList;
import com.dorderia.teacher.di.module.HttpModule;
import com.dorderia.teacher.ui.course.ChildActivitiesFragment;
import com.dorderia.teacher.ui.course.ChildActivitiesFragment_MembersInjector;
import com.dorderia.teacher.ui.course.ChildActivitiesPresenter;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicActivity;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicActivity_MembersInjector;
import com.dorderia.teacher.ui.course.ChildActivitiesPublicPresenter;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.course.CourseActivityDetailPresenter;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailMaterialActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailPresenter;
import com.dorderia.teacher.ui.course.CourseCommonListFragment;
import com.dorderia.teacher.ui.course.CourseCommonListFragment_MembersInjector;
import com.dorderia.teacher.ui.course.CourseCommonPresenter;
import com.dorderia.teacher.ui.course.CourseFavoriteFilterActivity;
import com.dorderia.teacher.ui.course.CourseFavoriteLabelActivity;
import com.dorderia.teacher.ui.fragment.city.CityFragment;
import com.dorderia.teacher.ui.fragment.city.CityFragment_MembersInjector;
import com.dorderia.teacher.ui.fragment.city.CityPresenter;
import com.dorderia.teacher.ui.im.ConversationFragment;
import com.dorderia.teacher.ui.im.ConversationFragment_MembersInjector;
import com.dorderia.teacher.ui.im.ConversationPresenter;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {











  /**
   * Turns a ConversationFragment into its subcomponent, passing along the shared AppComponentImpl
   * so the subcomponent can reach app-level providers.
   */
  private static final class ConversationFragmentSubcomponentFactory
      implements FragmentModule_Conversation.ConversationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConversationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_Conversation.ConversationFragmentSubcomponent create(
        ConversationFragment fragment) {
      // A null fragment makes Dagger's Preconditions throw NullPointerException here, before any
      // subcomponent exists, so the presenter can never be built with a null view.
      Preconditions.checkNotNull(fragment);
      return new ConversationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Scoped to one ConversationFragment, kept in conversationFragment, and reads app-level bindings
   * through appComponentImpl.
   */
  private static final class ConversationFragmentSubcomponentImpl
      implements FragmentModule_Conversation.ConversationFragmentSubcomponent {
    private final ConversationFragmentSubcomponentImpl conversationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ConversationFragment conversationFragment;

    private ConversationFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ConversationFragment conversationFragment) {
      this.appComponentImpl = appComponentImpl;
      this.conversationFragment = conversationFragment;
    }

    /**
     * Returns a new presenter on every call, so each injection gets its own instance; it uses the
     * fragment captured at creation, not the one passed to inject.
     */
    private ConversationPresenter conversationPresenter() {
      return new ConversationPresenter(
          conversationFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ConversationFragment fragment) {
      injectConversationFragment(fragment);
    }

    /**
     * Fills the fragment's fields in a fixed order: the Android injector from DaggerFragment
     * first, then this screen's presenter.
     */
    private ConversationFragment injectConversationFragment(ConversationFragment instance) {
      // The dispatching injector lets this fragment inject its own child fragments through the app
      // component's map of factories.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter receives the fragment as its view, so the fragment and presenter refer to
      // each other once this step finishes.
      ConversationFragment_MembersInjector.injectPresenter(instance, conversationPresenter());
      return instance;
    }
  }

  /**
   * Same pattern as the conversation factory, but for CityFragment; it holds only the
   * AppComponentImpl and makes a new subcomponent for each create call.
   */
  private static final class CityFragmentSubcomponentFactory
      implements FragmentModule_City.CityFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_City.CityFragmentSubcomponent create(CityFragment fragment) {
      // Throws NullPointerException on a null fragment, so cityPresenter always has a non-null
      // view.
      Preconditions.checkNotNull(fragment);
      return new CityFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Bound to a single CityFragment; it adds no state of its own beyond the app component and that
   * fragment.
   */
  private static final class CityFragmentSubcomponentImpl
      implements FragmentModule_City.CityFragmentSubcomponent {
    private final CityFragmentSubcomponentImpl cityFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CityFragment cityFragment;

    private CityFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CityFragment cityFragment) {
      this.appComponentImpl = appComponentImpl;
      this.cityFragment = cityFragment;
    }

    /**
     * Builds a new CityPresenter on each call from the fragment stored at creation and the app
     * component's API service.
     */
    private CityPresenter cityPresenter() {
      return new CityPresenter(cityFragment, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(CityFragment fragment) {
      injectCityFragment(fragment);
    }

    /**
     * Runs the base-class injection first, then sets the city presenter through its generated
     * setter, and returns the same instance.
     */
    private CityFragment injectCityFragment(CityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter goes into the fragment's mCityPresenter field, which is separate from the
      // base fragment's Android injector field set just above.
      CityFragment_MembersInjector.injectMCityPresenter(instance, cityPresenter());
      return instance;
    }
  }




}
