/*
 * Dagger module that binds a plain int, always 0, for any component that installs it.
 */
package com.dorderia.frame.di.module;

import dagger.Module;
import dagger.Provides;

/**
 * Installed in each screen's subcomponent.
 */
@Module
public abstract class BaseModule {

    @Provides
    static int provideId() {
        return 0;
    }
}
