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
