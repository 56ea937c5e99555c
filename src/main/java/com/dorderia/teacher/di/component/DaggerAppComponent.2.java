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
 * Holds one subcomponent and one factory per activity. Each factory keeps only the shared
 * AppComponentImpl, and each subcomponent serves the single activity instance passed to its
 * factory's create.
 */
public final class DaggerAppComponent {
  private static final class SelectClassListActivitySubcomponentImpl implements ActivityModule_SelectClassList.SelectClassListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SelectClassListActivity activity;

    private SelectClassListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectClassListActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    private SelectClassListPresenter selectClassListPresenter() {
      // Every call builds a new presenter, so each inject hands the activity a fresh one. The API
      // service is fetched from the app-level provider, so the provider, not this subcomponent,
      // decides whether that service is shared.
      return new SelectClassListPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectClassListActivity activity) {
      injectSelectClassListActivity(activity);
    }

    private SelectClassListActivity injectSelectClassListActivity(SelectClassListActivity instance) {
      // The base-class injector field is filled before the presenter. If building the presenter
      // throws, the activity is left with the injector set and no presenter.
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectClassListActivity_MembersInjector.injectMPresenter(instance, selectClassListPresenter());
      // inject discards this return value; it is the same object that was passed in.
      return instance;
    }
  }

  /**
   * Holds nothing but the app component, so one factory can create subcomponents for any number of
   * SelectClassListActivity instances.
   */
  private static final class SelectClassListActivitySubcomponentFactory implements ActivityModule_SelectClassList.SelectClassListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectClassListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectClassList.SelectClassListActivitySubcomponent create(
        SelectClassListActivity activity) {
      // A null activity fails here with a NullPointerException at creation time. Without this
      // check, the failure would only show up later inside a presenter constructor or the
      // activity's view calls.
      Preconditions.checkNotNull(activity);
      return new SelectClassListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Mirrors the class list subcomponent. The presenter is bound to the activity captured here, so
   * inject must receive that same instance.
   */
  private static final class SelectAbilityListActivitySubcomponentImpl implements ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent {
    private final SelectAbilityListActivitySubcomponentImpl selectAbilityListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SelectAbilityListActivity activity;

    private SelectAbilityListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectAbilityListActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    private SelectAbilityPresenter selectAbilityPresenter() {
      // A new SelectAbilityPresenter is built per call, tied to the creation-time activity.
      return new SelectAbilityPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SelectAbilityListActivity activity) {
      injectSelectAbilityListActivity(activity);
    }

    private SelectAbilityListActivity injectSelectAbilityListActivity(SelectAbilityListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SelectAbilityListActivity_MembersInjector.injectMPresenter(instance, selectAbilityPresenter());
      return instance;
    }
  }

  private static final class SelectAbilityListActivitySubcomponentFactory implements ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectAbilityListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AbilityList.SelectAbilityListActivitySubcomponent create(
        SelectAbilityListActivity activity) {
      // Same null check as the other factories; a null activity never reaches the subcomponent
      // constructor.
      Preconditions.checkNotNull(activity);
      return new SelectAbilityListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Mirrors the class list subcomponent for SearchFilterActivity. The presenter's view is the
   * activity passed to create.
   */
  private static final class SearchFilterActivitySubcomponentImpl implements ActivityModule_SearchFilter.SearchFilterActivitySubcomponent {
    private final SearchFilterActivitySubcomponentImpl searchFilterActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchFilterActivity activity;

    private SearchFilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchFilterActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    private SearchFilterPresenter searchFilterPresenter() {
      // A fresh presenter is built per call; nothing here caches it between injections.
      return new SearchFilterPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(SearchFilterActivity activity) {
      injectSearchFilterActivity(activity);
    }

    private SearchFilterActivity injectSearchFilterActivity(SearchFilterActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFilterActivity_MembersInjector.injectMPresenter(instance, searchFilterPresenter());
      return instance;
    }
  }

  private static final class SearchFilterActivitySubcomponentFactory implements ActivityModule_SearchFilter.SearchFilterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchFilter.SearchFilterActivitySubcomponent create(
        SearchFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchFilterActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Only the base-class Android injector is filled for this activity. The constructor's activity
   * argument is not stored because nothing built here needs it.
   */
  private static final class ReportChildListActivitySubcomponentImpl implements ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent {
    private final ReportChildListActivitySubcomponentImpl reportChildListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ReportChildListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReportChildListActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReportChildListActivity activity) {
      injectReportChildListActivity(activity);
    }

    private ReportChildListActivity injectReportChildListActivity(ReportChildListActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class ReportChildListActivitySubcomponentFactory implements ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReportChildListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ReportChildListActivity.ReportChildListActivitySubcomponent create(
        ReportChildListActivity activity) {
      // The null check still runs even though the subcomponent does not keep the activity.
      Preconditions.checkNotNull(activity);
      return new ReportChildListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Mirrors the class list subcomponent for PublicScopeActivity. Pass the same instance to create
   * and to inject.
   */
  private static final class PublicScopeActivitySubcomponentImpl implements ActivityModule_PublicScope.PublicScopeActivitySubcomponent {
    private final PublicScopeActivitySubcomponentImpl publicScopeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PublicScopeActivity activity;

    private PublicScopeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PublicScopeActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    private PublicScopePresenter publicScopePresenter() {
      return new PublicScopePresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(PublicScopeActivity activity) {
      injectPublicScopeActivity(activity);
    }

    private PublicScopeActivity injectPublicScopeActivity(PublicScopeActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PublicScopeActivity_MembersInjector.injectMPresenter(instance, publicScopePresenter());
      return instance;
    }
  }

  private static final class PublicScopeActivitySubcomponentFactory implements ActivityModule_PublicScope.PublicScopeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicScopeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PublicScope.PublicScopeActivitySubcomponent create(
        PublicScopeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PublicScopeActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Mirrors the class list subcomponent for PublicNotifyActivity. Pass the same instance to create
   * and to inject.
   */
  private static final class PublicNotifyActivitySubcomponentImpl implements ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent {
    private final PublicNotifyActivitySubcomponentImpl publicNotifyActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PublicNotifyActivity activity;

    private PublicNotifyActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PublicNotifyActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    private PublicNotifyPresenter publicNotifyPresenter() {
      return new PublicNotifyPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(PublicNotifyActivity activity) {
      injectPublicNotifyActivity(activity);
    }

    private PublicNotifyActivity injectPublicNotifyActivity(PublicNotifyActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PublicNotifyActivity_MembersInjector.injectMPresenter(instance, publicNotifyPresenter());
      return instance;
    }
  }

  private static final class PublicNotifyActivitySubcomponentFactory implements ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicNotifyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PublicNotify.PublicNotifyActivitySubcomponent create(
        PublicNotifyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PublicNotifyActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Mirrors the class list subcomponent for PublicMsgTagActivity. Pass the same instance to create
   * and to inject.
   */
  private static final class PublicMsgTagActivitySubcomponentImpl implements ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent {
    private final PublicMsgTagActivitySubcomponentImpl publicMsgTagActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PublicMsgTagActivity activity;

    private PublicMsgTagActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PublicMsgTagActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    private PublicMsgTagPresenter publicMsgTagPresenter() {
      return new PublicMsgTagPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(PublicMsgTagActivity activity) {
      injectPublicMsgTagActivity(activity);
    }

    private PublicMsgTagActivity injectPublicMsgTagActivity(PublicMsgTagActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PublicMsgTagActivity_MembersInjector.injectMPresenter(instance, publicMsgTagPresenter());
      return instance;
    }
  }

  private static final class PublicMsgTagActivitySubcomponentFactory implements ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicMsgTagActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PublicMsg.PublicMsgTagActivitySubcomponent create(
        PublicMsgTagActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PublicMsgTagActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Same shape as the report child list subcomponent. Only the Android injector is set, and the
   * activity passed at creation is dropped.
   */
  private static final class PointsMallActivitySubcomponentImpl implements ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent {
    private final PointsMallActivitySubcomponentImpl pointsMallActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PointsMallActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PointsMallActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PointsMallActivity activity) {
      injectPointsMallActivity(activity);
    }

    private PointsMallActivity injectPointsMallActivity(PointsMallActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class PointsMallActivitySubcomponentFactory implements ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PointsMallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PointsMallActivity.PointsMallActivitySubcomponent create(
        PointsMallActivity activity) {
      // The null check still runs even though the subcomponent does not keep the activity.
      Preconditions.checkNotNull(activity);
      return new PointsMallActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }



  /**
   * Keeps the PersonalInfoActivity from creation so personalPresenter can bind PersonalPresenter
   * to it.
   */
  private static final class PersonalInfoActivitySubcomponentImpl implements ActivityModule_PersonalInfo.PersonalInfoActivitySubcomponent {
    private final PersonalInfoActivitySubcomponentImpl personalInfoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PersonalInfoActivity activity;

    private PersonalInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PersonalInfoActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    private PersonalPresenter personalPresenter() {
      // A new PersonalPresenter is built per call, from the creation-time activity and the
      // app-level API service.
      return new PersonalPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(PersonalInfoActivity activity) {
      injectPersonalInfoActivity(activity);
    }
  }

}
