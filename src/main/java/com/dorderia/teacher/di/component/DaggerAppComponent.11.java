package com.dorderia.teacher.di.component;

import com.dorderia.frame.activity.DaggerActivity_MembersInjector;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.di.module.ActivityModule_AbilityEvaluate;
import com.dorderia.teacher.di.module.ActivityModule_AbilitySores;
import com.dorderia.teacher.di.module.ActivityModule_AboutApp;
import com.dorderia.teacher.ui.moment.AbilityEvaluateActivity;
import com.dorderia.teacher.ui.moment.AbilityEvaluateActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.AbilityEvaluatePresenter;
import com.dorderia.teacher.ui.moment.AbilitySoresActivity;
import com.dorderia.teacher.ui.moment.AbilitySoresActivity_MembersInjector;
import com.dorderia.teacher.ui.moment.AbilitySoresPresenter;
import com.dorderia.teacher.ui.personal.AboutAppActivity;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root object graph; each screen gets its own subcomponent built through a factory that holds a
 * reference back to this component.
 */
public final class DaggerAppComponent {

  /**
   * Owns the app-wide providers, such as the API service that every presenter below draws from.
   */
  private static final class AppComponentImpl implements AppComponent {
  }

  private static final class AboutAppActivitySubcomponentFactory implements ActivityModule_AboutApp.AboutAppActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutAppActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AboutApp.AboutAppActivitySubcomponent create(AboutAppActivity instance) {
      // Rejects a null activity before the subcomponent is built, even though that subcomponent
      // never keeps it.
      Preconditions.checkNotNull(instance);
      return new AboutAppActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AboutAppActivitySubcomponentImpl implements ActivityModule_AboutApp.AboutAppActivitySubcomponent {
    private final AboutAppActivitySubcomponentImpl aboutAppActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored; this screen receives only the shared Android injector.
     */
    private AboutAppActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutAppActivity aboutAppActivity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AboutAppActivity activity) {
      injectAboutAppActivity(activity);
    }

    private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class AbilitySoresActivitySubcomponentFactory implements ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AbilitySoresActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent create(
        AbilitySoresActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new AbilitySoresActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AbilitySoresActivitySubcomponentImpl implements ActivityModule_AbilitySores.AbilitySoresActivitySubcomponent {
    private final AbilitySoresActivitySubcomponentImpl abilitySoresActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AbilitySoresActivity abilitySoresActivity;

    private AbilitySoresActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AbilitySoresActivity abilitySoresActivity) {
      this.appComponentImpl = appComponentImpl;
      this.abilitySoresActivity = abilitySoresActivity;


    }

    /**
     * Builds a new presenter on every call, bound to the activity given to create, not the one
     * later passed to inject; both are expected to be the same instance.
     */
    private AbilitySoresPresenter abilitySoresPresenter() {
      return new AbilitySoresPresenter(abilitySoresActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(AbilitySoresActivity activity) {
      injectAbilitySoresActivity(activity);
    }

    /**
     * The Android injector is set before the presenter, so the presenter field is the last thing
     * filled in.
     */
    private AbilitySoresActivity injectAbilitySoresActivity(AbilitySoresActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AbilitySoresActivity_MembersInjector.injectMPresenter(instance, abilitySoresPresenter());
      return instance;
    }
  }

  /**
   * Stateless apart from the parent component, so one factory can create any number of
   * subcomponents.
   */
  private static final class AbilityEvaluateActivitySubcomponentFactory implements ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AbilityEvaluateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent create(
        AbilityEvaluateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AbilityEvaluateActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AbilityEvaluateActivitySubcomponentImpl implements ActivityModule_AbilityEvaluate.AbilityEvaluateActivitySubcomponent {
    private final AbilityEvaluateActivitySubcomponentImpl abilityEvaluateActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AbilityEvaluateActivity abilityEvaluateActivity;

    private AbilityEvaluateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AbilityEvaluateActivity abilityEvaluateActivity) {
      this.appComponentImpl = appComponentImpl;
      this.abilityEvaluateActivity = abilityEvaluateActivity;


    }

    private AbilityEvaluatePresenter abilityEvaluatePresenter() {
      return new AbilityEvaluatePresenter(abilityEvaluateActivity, appComponentImpl.provideApiServiceProvider.get());
    }

    @Override
    public void inject(AbilityEvaluateActivity activity) {
      injectAbilityEvaluateActivity(activity);
    }

    /**
     * Same order as the scores screen: Android injector first, then a presenter built on each call
     * around the activity captured at creation.
     */
    private AbilityEvaluateActivity injectAbilityEvaluateActivity(AbilityEvaluateActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AbilityEvaluateActivity_MembersInjector.injectMPresenter(instance, abilityEvaluatePresenter());
      return instance;
    }
  }
}
