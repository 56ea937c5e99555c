package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.frame.fragment.DaggerFragment_MembersInjector;
import com.dorderia.teacher.di.module.ActivityModule_ModifyPsd;
import com.dorderia.teacher.di.module.ActivityModule_MomentAdd;
import com.dorderia.teacher.di.module.ActivityModule_MomentChildSkills;
import com.dorderia.teacher.di.module.ActivityModule_MomentContainerActivity;
import com.dorderia.teacher.di.module.ActivityModule_MomentMsg;
import com.dorderia.teacher.di.module.ActivityModule_MomentNotes;
import com.dorderia.teacher.di.module.ActivityModule_MomentSkillDetai;
import com.dorderia.teacher.di.module.ActivityModule_MomentUploadActivity;
import com.dorderia.teacher.di.module.ActivityModule_Moments;
import com.dorderia.teacher.di.module.FragmentModule_MomentFragment;
import com.dorderia.teacher.di.module.FragmentModule_MomentPeriodFragment;
import com.dorderia.teacher.ui.home.MomentMsgActivity;
import com.dorderia.teacher.ui.home.MomentMsgActivity_MembersInjector;
import com.dorderia.teacher.ui.home.MomentMsgPresenter;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.MomentAddActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentAddPresenter;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity;
import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentChildSkillsPresenter;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentFragment;
import com.dorderia.teacher.ui.moment.MomentFragment_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentNotesActivity;
import com.dorderia.teacher.ui.moment.MomentPeriodFragment;
import com.dorderia.teacher.ui.moment.MomentPeriodFragment_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentPeriodPresenter;
import com.dorderia.teacher.ui.moment.MomentPresenter;
import com.dorderia.teacher.ui.moment.MomentSkillDetailActivity;
import com.dorderia.teacher.ui.moment.MomentSkillDetailActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.MomentSkillDetailPresenter;
import com.dorderia.teacher.ui.moment.MomentUploadActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.ModifyPsdActivity;
import com.dorderia.teacher.ui.personal.ModifyPsdActivity_MembersInjector;
import com.dorderia.teacher.ui.personal.ModifyPsdPresenter;
import dagger.internal.Preconditions;

/**
 * Generated component. The nested subcomponent implementations and factories for the moment
 * and modify-password screens inject each screen's presenter and base members.
 */
public final class DaggerAppComponent {


  /**
   * This screen gets only the base class's android injector and no presenter. That is why the
   * activity given to the constructor is not kept.
   */
  private static final class MomentUploadActivitySubcomponentImpl
      implements ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent {
    private final MomentUploadActivitySubcomponentImpl momentUploadActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is required by the factory's signature but not stored, since nothing
     * built here depends on it.
     */
    private MomentUploadActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentUploadActivity momentUploadActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MomentUploadActivity momentUploadActivity) {
      injectMomentUploadActivity(momentUploadActivity);
    }

    /**
     * Only the inherited injector is set. Any other field the activity declares stays at its
     * default unless set elsewhere.
     */
    private MomentUploadActivity injectMomentUploadActivity(MomentUploadActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Stateless apart from the app component; each create call returns a new subcomponent.
   */
  private static final class MomentUploadActivitySubcomponentFactory
      implements ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentUploadActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentUploadActivity.MomentUploadActivitySubcomponent create(
        MomentUploadActivity momentUploadActivity) {
      // Rejects a null activity with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(momentUploadActivity);
      return new MomentUploadActivitySubcomponentImpl(appComponentImpl, momentUploadActivity);
    }
  }

  /**
   * Binds one MomentSkillDetailActivity. Its presenter is built from the activity given to the
   * factory plus the app-wide API service.
   */
  private static final class MomentSkillDetailActivitySubcomponentImpl
      implements ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent {
    private final MomentSkillDetailActivitySubcomponentImpl
        momentSkillDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity passed to create. dagger.android passes the same instance to create and then to
     * inject, so the presenter's view and the injected object match.
     */
    private final MomentSkillDetailActivity arg0;

    private MomentSkillDetailActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentSkillDetailActivity momentSkillDetailActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentSkillDetailActivity;
    }

    /**
     * Builds a new presenter on every call, because nothing here caches it. Each inject therefore
     * hands the activity its own presenter, which holds that activity.
     */
    private MomentSkillDetailPresenter momentSkillDetailPresenter() {
      return new MomentSkillDetailPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentSkillDetailActivity momentSkillDetailActivity) {
      injectMomentSkillDetailActivity(momentSkillDetailActivity);
    }

    /**
     * Sets the base android injector first, then the presenter built around arg0.
     */
    private MomentSkillDetailActivity injectMomentSkillDetailActivity(
        MomentSkillDetailActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentSkillDetailActivity_MembersInjector.injectMPresenter(instance, momentSkillDetailPresenter());
      return instance;
    }
  }

  /**
   * Shared factory; the only state it holds is the app component.
   */
  private static final class MomentSkillDetailActivitySubcomponentFactory
      implements ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentSkillDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentSkillDetai.MomentSkillDetailActivitySubcomponent create(
        MomentSkillDetailActivity momentSkillDetailActivity) {
      // Throws NullPointerException on null, so arg0 in the built subcomponent is never null.
      Preconditions.checkNotNull(momentSkillDetailActivity);
      return new MomentSkillDetailActivitySubcomponentImpl(appComponentImpl, momentSkillDetailActivity);
    }
  }

  /**
   * Fragment counterpart of the activity subcomponents. It uses DaggerFragment_MembersInjector for
   * the base field instead of the activity injector.
   */
  private static final class MomentPeriodFragmentSubcomponentImpl
      implements FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent {
    private final MomentPeriodFragmentSubcomponentImpl momentPeriodFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment given to create. The presenter is tied to this instance, not to whichever one
     * later reaches inject.
     */
    private final MomentPeriodFragment arg0;

    private MomentPeriodFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentPeriodFragment momentPeriodFragment) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentPeriodFragment;
    }

    /**
     * Not cached: a second inject on the same subcomponent would swap in a fresh presenter.
     */
    private MomentPeriodPresenter momentPeriodPresenter() {
      return new MomentPeriodPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentPeriodFragment momentPeriodFragment) {
      injectMomentPeriodFragment(momentPeriodFragment);
    }

    /**
     * Sets the fragment's base injector before its presenter, the same order as the activities.
     */
    private MomentPeriodFragment injectMomentPeriodFragment(MomentPeriodFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentPeriodFragment_MembersInjector.injectMPresenter(instance, momentPeriodPresenter());
      return instance;
    }
  }

  private static final class MomentPeriodFragmentSubcomponentFactory
      implements FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentPeriodFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MomentPeriodFragment.MomentPeriodFragmentSubcomponent create(
        MomentPeriodFragment momentPeriodFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(momentPeriodFragment);
      return new MomentPeriodFragmentSubcomponentImpl(appComponentImpl, momentPeriodFragment);
    }
  }

  /**
   * Only the base android injector is set here. No presenter is built, so the activity is not
   * kept.
   */
  private static final class MomentNotesActivitySubcomponentImpl
      implements ActivityModule_MomentNotes.MomentNotesActivitySubcomponent {
    private final MomentNotesActivitySubcomponentImpl momentNotesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MomentNotesActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentNotesActivity momentNotesActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MomentNotesActivity momentNotesActivity) {
      injectMomentNotesActivity(momentNotesActivity);
    }

    /**
     * Leaves every subclass field untouched; only the inherited injector is filled.
     */
    private MomentNotesActivity injectMomentNotesActivity(MomentNotesActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class MomentNotesActivitySubcomponentFactory
      implements ActivityModule_MomentNotes.MomentNotesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentNotesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentNotes.MomentNotesActivitySubcomponent create(
        MomentNotesActivity momentNotesActivity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(momentNotesActivity);
      return new MomentNotesActivitySubcomponentImpl(appComponentImpl, momentNotesActivity);
    }
  }









  /**
   * Binds one MomentAddActivity. The presenter is constructed around the activity passed to
   * create.
   */
  private static final class MomentAddActivitySubcomponentImpl
      implements ActivityModule_MomentAdd.MomentAddActivitySubcomponent {
    private final MomentAddActivitySubcomponentImpl momentAddActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MomentAddActivity arg0;

    private MomentAddActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, MomentAddActivity momentAddActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = momentAddActivity;
    }

    /**
     * A new MomentAddPresenter is made per call, so repeated injection replaces the field with a
     * fresh one.
     */
    private MomentAddPresenter momentAddPresenter() {
      return new MomentAddPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(MomentAddActivity momentAddActivity) {
      injectMomentAddActivity(momentAddActivity);
    }

    /**
     * Base injector first, then the presenter.
     */
    private MomentAddActivity injectMomentAddActivity(MomentAddActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MomentAddActivity_MembersInjector.injectMPresenter(instance, momentAddPresenter());
      return instance;
    }
  }

  private static final class MomentAddActivitySubcomponentFactory
      implements ActivityModule_MomentAdd.MomentAddActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MomentAddActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MomentAdd.MomentAddActivitySubcomponent create(
        MomentAddActivity momentAddActivity) {
      // Rejects null so that arg0 is always set.
      Preconditions.checkNotNull(momentAddActivity);
      return new MomentAddActivitySubcomponentImpl(appComponentImpl, momentAddActivity);
    }
  }

  /**
   * Binds the password-change screen to a ModifyPsdPresenter built from the activity and the
   * app-wide API service.
   */
  private static final class ModifyPsdActivitySubcomponentImpl
      implements ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent {
    private final ModifyPsdActivitySubcomponentImpl modifyPsdActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ModifyPsdActivity arg0;

    private ModifyPsdActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, ModifyPsdActivity modifyPsdActivity) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = modifyPsdActivity;
    }

    /**
     * Each call returns a new presenter; none is kept between injections.
     */
    private ModifyPsdPresenter modifyPsdPresenter() {
      return new ModifyPsdPresenter(
          arg0, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(ModifyPsdActivity modifyPsdActivity) {
      injectModifyPsdActivity(modifyPsdActivity);
    }

    /**
     * Base injector before the presenter, the same order as every screen in this component.
     */
    private ModifyPsdActivity injectModifyPsdActivity(ModifyPsdActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ModifyPsdActivity_MembersInjector.injectMPresenter(instance, modifyPsdPresenter());
      return instance;
    }
  }

  private static final class ModifyPsdActivitySubcomponentFactory
      implements ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ModifyPsdActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ModifyPsd.ModifyPsdActivitySubcomponent create(
        ModifyPsdActivity modifyPsdActivity) {
      // Throws NullPointerException on a null activity before the subcomponent is built.
      Preconditions.checkNotNull(modifyPsdActivity);
      return new ModifyPsdActivitySubcomponentImpl(appComponentImpl, modifyPsdActivity);
    }
  }
}
