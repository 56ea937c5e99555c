package com.dorderia.teacher.di.component;

import android.app.Application;
import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.BaseFragment;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.di.module.ActivityModule_Login;
import com.dorderia.teacher.di.module.ActivityModule_Main;
import com.dorderia.teacher.di.module.ActivityModule_MomentChildSkills;
import com.dorderia.teacher.di.module.ActivityModule_MomentContainerActivity;
import com.dorderia.teacher.di.module.ActivityModule_MomentMsg;
import com.dorderia.teacher.di.module.ActivityModule_Moments;
import com.dorderia.teacher.di.module.ActivityModule_PictureExternalPreviewNew;
import com.dorderia.teacher.di.module.ActivityModule_ProtoShowActivity;
import com.dorderia.teacher.di.module.ActivityModule_VideoPlayNew;
import com.dorderia.teacher.di.module.FragmentModule_Base;
import com.dorderia.teacher.di.module.FragmentModule_Home;
import com.dorderia.teacher.di.module.FragmentModule_MomentFragment;
import com.dorderia.teacher.di.module.HttpModule;
import com.dorderia.teacher.di.module.HttpModule_ProvideApiServiceFactory;
import com.dorderia.teacher.di.module.HttpModule_ProvideClientFactory;
import com.dorderia.teacher.di.module.HttpModule_ProvideHttpLoggingInterceptorFactory;
import com.dorderia.teacher.di.module.HttpModule_ProvideRetrofitFactory;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.ui.home.HomePresenter;
import com.dorderia.teacher.ui.home.HomeTwoFragment;
import com.dorderia.teacher.ui.home.HomeTwoFragment_MembersInjector;
import com.dorderia.teacher.ui.home.MomentMsgActivity;
import com.dorderia.teacher.ui.home.MomentMsgActivity_MembersInjector;
import com.dorderia.teacher.ui.home.MomentMsgPresenter;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.main.MainActivity_MembersInjector;
import com.dorderia.teacher.ui.main.MainPresenter;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity;
import com.dorderia.teacher.ui.moment.MomentChildSkillsPresenter;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentFragment;
import com.dorderia.teacher.ui.moment.MomentFragment_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentPresenter;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentsPresenter;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.ui.user.LoginActivity_MembersInjector;
import com.dorderia.teacher.ui.user.LoginPresenter;
import com.dorderia.teacher.ui.user.ProtoShowActivity;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity_MembersInjector;
import com.dorderia.teacher.ui.video.PictureExternalPreviewPresenter;
import com.dorderia.teacher.ui.video.PictureVideoPlayPresenter;
import com.dorderia.teacher.ui.video.VideoPlayActivity;
import com.dorderia.teacher.ui.video.VideoPlayActivity_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * Not instantiable; builder() is the only entry point.
   */
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    // Each call returns a fresh builder, and components built from separate builders are
    // independent graphs.
    return new Builder();
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument fails here at once with NullPointerException, not later in build().
      // Returns this so calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called, so a component cannot
      // be built without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates its own HttpModule, so components from separate builds never share
      // module state. The Application is the only required input.
      return new AppComponentImpl(new HttpModule(), application);
    }
  }

  /**
   * Same shape as the report child list subcomponent. Only the Android injector is set, and the
   * activity passed at creation is dropped.
   */
  private static final class ProtoShowActivitySubcomponentImpl implements ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent {
    private final ProtoShowActivitySubcomponentImpl protoShowActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProtoShowActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProtoShowActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProtoShowActivity activity) {
      injectProtoShowActivity(activity);
    }

    private ProtoShowActivity injectProtoShowActivity(ProtoShowActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class ProtoShowActivitySubcomponentFactory implements ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProtoShowActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent create(
        ProtoShowActivity activity) {
      // The null check still runs even though the subcomponent does not keep the activity.
      Preconditions.checkNotNull(activity);
      return new ProtoShowActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for LoginActivity. The activity is captured once and passed to every
   * LoginPresenter it builds.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityModule_Login.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final LoginActivity activity;

    private LoginPresenter loginPresenter() {
      return new LoginPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;

    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets both the Android injector and a newly built LoginPresenter on the instance.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
      return instance;
    }
  }

  private static final class LoginActivitySubcomponentFactory implements ActivityModule_Login.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_Login.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * This subcomponent exists so a BaseFragment can be passed to the dispatching injector and still
   * find a factory. Its inject call changes nothing on the fragment.
   */
  private static final class BaseFragmentSubcomponentImpl implements FragmentModule_Base.BaseFragmentSubcomponent {
    /**
     * This field is an alias for this, kept to match the naming used at each component level. It
     * always refers to the enclosing instance.
     */
    private final BaseFragmentSubcomponentImpl baseFragmentSubcomponentImpl = this;

    /**
     * This is the parent component. It is set once in the constructor and is the only state this
     * subcomponent carries.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but not stored. The subcomponent keeps only the parent
     * component, so it holds no reference to the fragment.
     */
    private BaseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BaseFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    // BaseFragment has no members to inject
    @Override
    public void inject(BaseFragment fragment) {
    }
  }

  /**
   * A single factory instance can create many subcomponents. Each create call returns a new
   * BaseFragmentSubcomponentImpl that shares the same parent.
   */
  private static final class BaseFragmentSubcomponentFactory implements FragmentModule_Base.BaseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The factory only records the parent component. No work is done until create is called.
     */
    private BaseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A non-null fragment is required. The fragment is used only for the null check and is not
     * retained.
     */
    @Override
    public FragmentModule_Base.BaseFragmentSubcomponent create(BaseFragment fragment) {
      // The null check runs when the subcomponent is created, not when inject is called. A null
      // fragment fails here with NullPointerException, even though the constructor never reads the
      // fragment.
      Preconditions.checkNotNull(fragment);
      return new BaseFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for MainActivity, with the same layout as the order screen: the creation-time
   * activity is kept as the presenter's view.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityModule_Main.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MainActivity activity;

    /**
     * This creates a fresh MainPresenter on each call; nothing here caches it.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The presenter always gets the activity stored in the constructor, not the instance argument,
     * so the two should be the same object.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMPresenter(instance, mainPresenter());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements ActivityModule_Main.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_Main.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity throws before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Per-activity graph for VideoPlayActivity. It keeps the parent so app-level bindings (the API
   * service and the dispatching Android injector) resolve through it. It keeps the activity so
   * each presenter it builds is bound to that screen.
   */
  private static final class VideoPlayActivitySubcomponentImpl implements ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent {
    private final VideoPlayActivitySubcomponentImpl videoPlayActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final VideoPlayActivity videoPlayActivity;

    private VideoPlayActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoPlayActivity videoPlayActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.videoPlayActivity = videoPlayActivityParam;
    }

    private PictureVideoPlayPresenter pictureVideoPlayPresenter() {
      // The presenter is bound to the activity captured when the factory created this
      // subcomponent, not to the instance later passed to inject. Call inject with that same
      // activity, or the presenter will hold a different activity than the one it is set on. Each
      // call builds a new presenter and calls get() on the parent's API service provider again, so
      // injecting twice replaces the first presenter.
      return new PictureVideoPlayPresenter(videoPlayActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(VideoPlayActivity activity) {
      injectVideoPlayActivity(activity);
    }

    private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is set after the base-class injector, on the same instance that is returned.
      // It comes from pictureVideoPlayPresenter(), so it wraps the activity given to the factory.
      VideoPlayActivity_MembersInjector.injectMPresenter(instance, pictureVideoPlayPresenter());
      return instance;
    }
  }


  /**
   * Holds only the parent reference and no per-launch state, so one factory can create a
   * subcomponent for every VideoPlayActivity launch.
   */
  private static final class VideoPlayActivitySubcomponentFactory implements ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoPlayActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent create(
        VideoPlayActivity activity) {
      // A null activity fails here with NullPointerException. The subcomponent therefore never
      // holds a null activity, and the presenters it builds always get a non-null view.
      Preconditions.checkNotNull(activity);
      return new VideoPlayActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Mirrors the class list subcomponent. The presenter type is PictureExternalPreviewPresenter,
   * not a class named after the New activity.
   */
  private static final class PictureExternalPreviewNewActivitySubcomponentImpl implements ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent {
    private final PictureExternalPreviewNewActivitySubcomponentImpl pictureExternalPreviewNewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PictureExternalPreviewNewActivity activity;

    private PictureExternalPreviewNewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PictureExternalPreviewNewActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
    }

    private PictureExternalPreviewPresenter pictureExternalPreviewPresenter() {
      return new PictureExternalPreviewPresenter(activity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(PictureExternalPreviewNewActivity activity) {
      injectPictureExternalPreviewNewActivity(activity);
    }

    private PictureExternalPreviewNewActivity injectPictureExternalPreviewNewActivity(
        PictureExternalPreviewNewActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter field is set after the Android injector, matching the order used by every
      // other presenter-backed subcomponent here.
      PictureExternalPreviewNewActivity_MembersInjector.injectMPresenter(instance, pictureExternalPreviewPresenter());
      return instance;
    }
  }


  private static final class PictureExternalPreviewNewActivitySubcomponentFactory implements ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PictureExternalPreviewNewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent create(
        PictureExternalPreviewNewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PictureExternalPreviewNewActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }


  /**
   * Injection for MomentsActivity. The activity captured at creation is the view handed to its
   * presenter.
   */
  private static final class MomentsActivitySubcomponentImpl
          implements ActivityModule_Moments.MomentsActivitySubcomponent {
    private final MomentsActivitySubcomponentImpl momentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
    private final MomentsActivity activity;

    private MomentsActivitySubcomponentImpl(
            AppComponentImpl appComponentImpl, MomentsActivity momentsActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = momentsActivity;
    }

    /**
     * Builds a new presenter on each call from the stored activity and the app-level API service.
     */
    private MomentsPresenter momentsPresenter() {
      return new MomentsPresenter(
              activity, appComponentImpl.provideApiServiceProvider.get());
    }

    /**
     * The base class field comes before the presenter, so the base class's injection is in place
     * before the subclass member is set.
     */
    private MomentsActivity injectMomentsActivity(MomentsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentsActivity_MembersInjector.injectMPresenter(instance, momentsPresenter());
      return instance;
    }

    @Override
    public void inject(MomentsActivity activity) {
      injectMomentsActivity(activity);
    }
  }


  /**
   * Holds only the app component, so it can be shared; every create call yields a fresh
   * subcomponent bound to one activity.
   */
  private static final class MomentsActivitySubcomponentFactory
      implements ActivityModule_Moments.MomentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws NullPointerException on a null activity, so a subcomponent is never built around a
     * missing screen.
     */
    @Override
    public ActivityModule_Moments.MomentsActivitySubcomponent create(
        MomentsActivity momentsActivity) {
      Preconditions.checkNotNull(momentsActivity);
      return new MomentsActivitySubcomponentImpl(appComponentImpl, momentsActivity);
    }
  }


  /**
   * Binds one MomentMsgActivity. Its presenter takes the activity from create and the API service
   * from the app component.
   */
  private static final class MomentMsgActivitySubcomponentImpl
      implements ActivityModule_MomentMsg.MomentMsgActivitySubcomponent {
    private final MomentMsgActivitySubcomponentImpl momentMsgActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MomentMsgActivity arg0;

    private MomentMsgActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentMsgActivity momentMsgActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentMsgActivity;
    }

    /**
     * Each call makes a new MomentMsgPresenter; nothing is shared between injections.
     */
    private MomentMsgPresenter momentMsgPresenter() {
      return new MomentMsgPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentMsgActivity momentMsgActivity) {
      injectMomentMsgActivity(momentMsgActivity);
    }

    /**
     * Base injector first, then the presenter.
     */
    private MomentMsgActivity injectMomentMsgActivity(MomentMsgActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentMsgActivity_MembersInjector.injectMPresenter(instance, momentMsgPresenter());
      return instance;
    }
  }


  private static final class MomentMsgActivitySubcomponentFactory
      implements ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentMsgActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentMsg.MomentMsgActivitySubcomponent create(
        MomentMsgActivity momentMsgActivity) {
      // NullPointerException on null, so arg0 is never null.
      Preconditions.checkNotNull(momentMsgActivity);
      return new MomentMsgActivitySubcomponentImpl(appComponentImpl, momentMsgActivity);
    }
  }


  /**
   * Fragment subcomponent for MomentFragment. The base field is set through the fragment members
   * injector.
   */
  private static final class MomentFragmentSubcomponentImpl
      implements FragmentModule_MomentFragment.MomentFragmentSubcomponent {
    private final MomentFragmentSubcomponentImpl momentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MomentFragment arg0;

    private MomentFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentFragment momentFragment) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentFragment;
    }

    /**
     * Builds a new MomentPresenter around arg0 on each call.
     */
    private MomentPresenter momentPresenter() {
      return new MomentPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentFragment momentFragment) {
      injectMomentFragment(momentFragment);
    }

    /**
     * Base injector first, then the presenter tied to the fragment from create.
     */
    private MomentFragment injectMomentFragment(MomentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentFragment_MembersInjector.injectMPresenter(instance, momentPresenter());
      return instance;
    }
  }


  private static final class MomentFragmentSubcomponentFactory
      implements FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MomentFragment.MomentFragmentSubcomponent create(
        MomentFragment momentFragment) {
      // Rejects a null fragment before building anything.
      Preconditions.checkNotNull(momentFragment);
      return new MomentFragmentSubcomponentImpl(appComponentImpl, momentFragment);
    }
  }


  /**
   * Container screen that receives only the inherited android injector. It gets no presenter, so
   * its activity is not stored.
   */
  private static final class MomentContainerActivitySubcomponentImpl
      implements ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent {
    private final MomentContainerActivitySubcomponentImpl momentContainerActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private MomentContainerActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentContainerActivity momentContainerActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MomentContainerActivity momentContainerActivity) {
      injectMomentContainerActivity(momentContainerActivity);
    }

    /**
     * Only the base field is set; the container's own fields are left as they are.
     */
    private MomentContainerActivity injectMomentContainerActivity(
        MomentContainerActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }


  private static final class MomentContainerActivitySubcomponentFactory
      implements ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentContainerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent create(
        MomentContainerActivity momentContainerActivity) {
      // NullPointerException on null input.
      Preconditions.checkNotNull(momentContainerActivity);
      return new MomentContainerActivitySubcomponentImpl(appComponentImpl, momentContainerActivity);
    }
  }


  /**
   * Binds one MomentChildSkillsActivity to a presenter built from that activity and the app-wide
   * API service.
   */
  private static final class MomentChildSkillsActivitySubcomponentImpl
      implements ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent {
    private final MomentChildSkillsActivitySubcomponentImpl momentChildSkillsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MomentChildSkillsActivity arg0;

    private MomentChildSkillsActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentChildSkillsActivity momentChildSkillsActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentChildSkillsActivity;
    }

    /**
     * Not cached; every call returns a separate presenter holding arg0.
     */
    private MomentChildSkillsPresenter momentChildSkillsPresenter() {
      return new MomentChildSkillsPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentChildSkillsActivity momentChildSkillsActivity) {
      injectMomentChildSkillsActivity(momentChildSkillsActivity);
    }

    /**
     * Base injector before the presenter, matching the other screens.
     */
    private MomentChildSkillsActivity injectMomentChildSkillsActivity(
        MomentChildSkillsActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentChildSkillsActivity_MembersInjector.injectMPresenter(instance, momentChildSkillsPresenter());
      return instance;
    }
  }


  private static final class MomentChildSkillsActivitySubcomponentFactory
      implements ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentChildSkillsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent create(
        MomentChildSkillsActivity momentChildSkillsActivity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(momentChildSkillsActivity);
      return new MomentChildSkillsActivitySubcomponentImpl(appComponentImpl, momentChildSkillsActivity);
    }
  }


  /**
   * Subcomponent for HomeTwoFragment, which is injected with a HomePresenter.
   */
  private static final class HomeTwoFragmentSubcomponentImpl implements FragmentModule_Home.HomeTwoFragmentSubcomponent {
    private final HomeTwoFragmentSubcomponentImpl homeTwoFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final HomeTwoFragment fragment;

    /**
     * Builds a new HomePresenter around the stored fragment each time it is called.
     */
    private HomePresenter homePresenter() {
      return new HomePresenter(fragment, appComponentImpl.provideApiServiceProvider.get());
    }

    private HomeTwoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeTwoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragment;

    }

    @Override
    public void inject(HomeTwoFragment fragment) {
      injectHomeTwoFragment(fragment);
    }

    /**
     * Uses the fragment members injector for the Android injector, then sets the HomePresenter.
     */
    private HomeTwoFragment injectHomeTwoFragment(HomeTwoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      HomeTwoFragment_MembersInjector.injectMPresenter(instance, homePresenter());
      return instance;
    }
  }


  private static final class HomeTwoFragmentSubcomponentFactory implements FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeTwoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_Home.HomeTwoFragmentSubcomponent create(HomeTwoFragment fragment) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new HomeTwoFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AppComponentImpl implements AppComponent {

    /**
     * Fills in every provider field. Nothing heavy is built here: the subcomponent factories and
     * the HTTP objects are created only when get() is first called, so this method only allocates
     * the small provider wrappers. httpModuleParam is passed to all four HTTP factories. Until
     * this method runs, every provider field below is null.
     */
    private void initialize(final HttpModule httpModuleParam, final Application applicationParam) {
      // Subcomponent factory providers are not wrapped in DoubleCheck, so each get() returns a new
      // factory object rather than a cached one. Any state lives in the subcomponent that a
      // factory builds, not in the factory itself.
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Login.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Login.LoginActivitySubcomponent.Factory get() {
          // The anonymous class reads appComponentImpl when get() is called, not when initialize
          // runs. That field only has to be set by the time the first factory is requested. Every
          // factory below receives this same reference, which ties each subcomponent to this
          // component.
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Main.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Main.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.protoShowActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory get() {
          return new ProtoShowActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The module is ActivityModule_VideoPlayNew, but the subcomponent, factory and field are all
      // named VideoPlayActivity. Search by the subcomponent name when tracing this binding.
      // ActivityModule_AbilityList exposes SelectAbilityListActivitySubcomponent, so the field and
      // factory carry the Select prefix that the module name lacks.
      // The module name is spelled MomentSkillDetai, while the subcomponent, factory and field use
      // MomentSkillDetail. Both spellings must stay exactly as they are for the types to resolve.
      // AbilitySores is spelled the same way in the module, the subcomponent, the factory and the
      // field. Renaming any one of them means renaming all four.
      // ActivityModule_LearnPeriodList provides LearningPeriodActivitySubcomponent. The field
      // follows the subcomponent name, not the module name.
      // ActivityModule_NotifyReadInfo provides NotifyManageReadMsgActivitySubcomponent. The field
      // and factory are named after the subcomponent.
      // ActivityModule_PublicMsg provides PublicMsgTagActivitySubcomponent. The field and factory
      // use the longer subcomponent name.
      // Unlike every other entry, this one keys on a base fragment subcomponent, so any fragment
      // served through it receives a freshly built factory in the same way as the specific
      // screens.
      this.baseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Base.BaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_Base.BaseFragmentSubcomponent.Factory get() {
          return new BaseFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.videoPlayActivitySubcomponentFactoryProvider = new Provider<ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory get() {
          return new VideoPlayActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pictureExternalPreviewNewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory get() {
          return new PictureExternalPreviewNewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.momentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_Moments.MomentsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_Moments.MomentsActivitySubcomponent.Factory get() {
          return new MomentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.momentMsgActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory get() {
          return new MomentMsgActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.momentFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory get() {
          return new MomentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.momentContainerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.Factory get() {
          return new MomentContainerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.momentChildSkillsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory get() {
          return new MomentChildSkillsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.homeTwoFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory get() {
          return new HomeTwoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // FragmentModule_Home provides HomeTwoFragmentSubcomponent. Search for HomeTwo, not Home, to
      // find its factory.
      // DoubleCheck.provider caches the first object the wrapped factory returns. The logging
      // interceptor is built on the first get(), and every later get() returns that same instance
      // for the life of this component, even when several threads ask at once. Without the
      // wrapper, every get() would build a new interceptor.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(HttpModule_ProvideHttpLoggingInterceptorFactory.create(httpModuleParam));
      // The client factory takes the interceptor provider assigned just above, so this line must
      // stay below it. If the two lines were swapped, the factory would be handed a field that is
      // still null and would fail on first use. Because this provider is wrapped too, every
      // binding that asks for the client gets one shared instance.
      this.provideClientProvider = DoubleCheck.provider(HttpModule_ProvideClientFactory.create(httpModuleParam, provideHttpLoggingInterceptorProvider));
      // Retrofit depends on the client provider assigned on the line above. The four HTTP lines
      // form the chain interceptor → client → Retrofit → API service, and each link must be
      // assigned before the next one reads it.
      this.provideRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(httpModuleParam, provideClientProvider));
      // This is the last link of the chain. The API service is created once, on the first request,
      // and then reused, so every consumer of this component shares one service, one Retrofit and
      // one client.
      this.provideApiServiceProvider = DoubleCheck.provider(HttpModule_ProvideApiServiceFactory.create(httpModuleParam, provideRetrofitProvider));
    }

    @Override
    public void inject(TeacherApplication teacherApplication) {
      injectTeacherApplication(teacherApplication);
    }

    /**
     * The application receives the same dispatching injector that each activity subcomponent later
     * takes from this component.
     */
    private TeacherApplication injectTeacherApplication(TeacherApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
    /**
     * This field is an alias for this, so each component level can be named by a field of the same
     * form. It is final and always points to the enclosing instance.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<ActivityModule_ProtoShowActivity.ProtoShowActivitySubcomponent.Factory> protoShowActivitySubcomponentFactoryProvider;

    /**
     * This field is one of the four network bindings on this component, along with the Retrofit,
     * OkHttpClient and ApiService providers below. The field order does not reflect the order in
     * which these objects depend on each other.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OkHttpClient> provideClientProvider;

    /**
     * Screens reach the ApiService through this provider rather than building their own Retrofit
     * instance.
     */
    private Provider<ApiService> provideApiServiceProvider;

    private Provider<ActivityModule_Login.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    /**
     * Both parameters go straight to initialize. Nothing in this constructor checks them for null,
     * and nothing else runs before initialize. Construction is therefore complete only once
     * initialize has returned.
     */
    private AppComponentImpl(HttpModule httpModuleParam, Application applicationParam) {

      // Must run before any method that reads the provider fields. The map builder dereferences
      // them directly and does not create them on demand.
      initialize(httpModuleParam, applicationParam);

    }

    /**
     * Takes no arguments. Everything it needs is the set of provider fields already assigned on
     * this instance.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds the lookup table that routes each activity or fragment class to the factory for its
      // own injector. Lookup is by the exact runtime class of the object being injected. A
      // subclass does not inherit its parent's entry, so the BaseFragment key only serves
      // instances whose class is exactly BaseFragment. A class with no entry here makes
      // dispatching injection fail for it rather than skip it. The 76 passed to newMapBuilder is
      // only a sizing hint. A different entry count still works but may cost a resize. The raw
      // (Provider) cast drops the generic type so that a provider of one specific subcomponent
      // factory fits the shared value type. Type safety across that cast rests on each factory
      // being usable as an AndroidInjector.Factory. The map reads the provider fields at the
      // moment it is built, so every field must already be assigned. One left unassigned by
      // initialize would be stored as null and only fail when that class is injected.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(ProtoShowActivity.class, ((Provider) protoShowActivitySubcomponentFactoryProvider)).put(BaseFragment.class, ((Provider) baseFragmentSubcomponentFactoryProvider)).put(VideoPlayActivity.class, ((Provider) videoPlayActivitySubcomponentFactoryProvider)).put(PictureExternalPreviewNewActivity.class, ((Provider) pictureExternalPreviewNewActivitySubcomponentFactoryProvider)).put(MomentsActivity.class, ((Provider) momentsActivitySubcomponentFactoryProvider)).put(MomentMsgActivity.class, ((Provider) momentMsgActivitySubcomponentFactoryProvider)).put(MomentFragment.class, ((Provider) momentFragmentSubcomponentFactoryProvider)).put(MomentContainerActivity.class, ((Provider) momentContainerActivitySubcomponentFactoryProvider)).put(MomentChildSkillsActivity.class, ((Provider) momentChildSkillsActivitySubcomponentFactoryProvider)).put(HomeTwoFragment.class, ((Provider) homeTwoFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Returns an injector typed for Object, so one instance can serve every class in the map.
     * Which subcomponent runs is decided only by the runtime class of the argument.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The class-keyed map carries every binding. The second, string-keyed map is empty because
      // no binding is registered by class name. Each call builds a fresh map and a fresh injector,
      // and nothing here keeps the result. A caller that injects often pays for the full map build
      // on every call unless it holds on to the returned injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Fragment subcomponent providers follow the same pattern as the Activity ones above: a new
     * factory on every get(), each given the same appComponentImpl.
     */
    private Provider<FragmentModule_Base.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_Main.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_VideoPlayNew.VideoPlayActivitySubcomponent.Factory> videoPlayActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_PictureExternalPreviewNew.PictureExternalPreviewNewActivitySubcomponent.Factory> pictureExternalPreviewNewActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_Moments.MomentsActivitySubcomponent.Factory> momentsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MomentMsg.MomentMsgActivitySubcomponent.Factory> momentMsgActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_MomentFragment.MomentFragmentSubcomponent.Factory> momentFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_MomentContainerActivity.MomentContainerActivitySubcomponent.Factory> momentContainerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MomentChildSkills.MomentChildSkillsActivitySubcomponent.Factory> momentChildSkillsActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_Home.HomeTwoFragmentSubcomponent.Factory> homeTwoFragmentSubcomponentFactoryProvider;
  }
}
