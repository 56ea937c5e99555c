/*
 * Registers FileReaderActivity with dagger.android. The factory of a nested subcomponent built
 * with BaseModule is bound into the class-keyed map of AndroidInjector factories. When the
 * activity is injected, the entry is found, a new subcomponent is created for that instance, and
 * its fields are filled. A parent component must include this module.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.frame.di.module.BaseModule;
import com.dorderia.frame.di.scope.ActivityScope;
import com.dorderia.teacher.ui.course.FileReaderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_FileReaderActivity.FileReaderActivitySubcomponent.class)
public abstract class ActivityModule_FileReaderActivity {
  /**
   * The class is not instantiated; Dagger uses only the abstract declarations.
   */
  private ActivityModule_FileReaderActivity() {}

  /**
   * The key is FileReaderActivity.class; the map is looked up by the activity's exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(FileReaderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileReaderActivitySubcomponent.Factory builder);

  /**
   * One subcomponent per FileReaderActivity instance; ActivityScope bindings are not shared between
   * instances.
   */
  @ActivityScope
  @Subcomponent(modules = BaseModule.class)
  public interface FileReaderActivitySubcomponent extends AndroidInjector<FileReaderActivity> {
    /**
     * Dagger supplies the implementation. Its create method receives the activity instance, which
     * the subcomponent can then provide.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FileReaderActivity> {}
  }
}
