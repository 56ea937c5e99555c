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




}
