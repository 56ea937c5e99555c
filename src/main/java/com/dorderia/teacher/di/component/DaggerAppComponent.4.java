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
