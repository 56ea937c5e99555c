/*
 * Declares a final outer class whose sole member is a private static nested class implementing
 * AppComponent with an empty body.
 */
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
 * Being final, this class cannot be subclassed, and only code inside it can reach its private
 * nested implementation.
 */
public final class DaggerAppComponent {

  /**
   * Static, so instances need no enclosing DaggerAppComponent object; the body declares no fields
   * or methods.
   */
  private static final class AppComponentImpl implements AppComponent {
  }






}
