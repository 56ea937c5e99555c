/*
 * Tracks the Application and its live activities for the rest of the code. init stores the app and
 * registers lifecycle callbacks that append an activity when it is created, move it to the end
 * when it resumes and drop it when it is destroyed. The last element is therefore the most
 * recently created or resumed activity. The started, paused, stopped and save-state events change
 * nothing.
 */
package com.dorderia.frame.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.LinkedList;

/**
 * Holds the application for the other utils and keeps the list of live activities, newest last.
 */
public final class Utils {

    private static Application sApp;
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
        // The list holds the activities of this application only.
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            // Remove then add moves the activity to the tail: with [A, B] and A resumed, the list
            // becomes [B, A].
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    /**
     * Returns null until init has run.
     */
    public static Application getApp() {
        return sApp;
    }

    public interface Consumer<T> {
        void accept(T t);
    }
}
