/*
 * Makes a screen injectable with Dagger Android. onCreate injects the screen's @Inject fields
 * through AndroidInjection before BaseActivity builds the window. The activity then serves its own
 * DispatchingAndroidInjector, which DaggerFragment finds when its fragments attach.
 */
package com.dorderia.frame.activity;

import android.os.Bundle;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * A BaseActivity whose @Inject members (its presenter) are filled through the application's
 * AndroidInjector before the screen is built, and which injects the fragments it hosts.
 */
public abstract class DaggerActivity extends BaseActivity implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate: BaseActivity calls getConfig() and init() from there,
        // and they may use the injected fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
