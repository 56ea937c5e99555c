/*
 * Starts and finishes activities without the caller passing a Context. The context is the last
 * entry of Utils.ACTIVITIES, or the application when that collection is empty. Starting from the
 * application needs the new-task flag, which startActivity adds. finishActivity by class finishes
 * every entry whose class matches exactly.
 */
package com.dorderia.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Starts and finishes activities from anywhere: from the top live activity when there is one,
 * else from the application as a new task.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(context(), clz));
    }

    public static void startActivity(Intent intent) {
        Context context = context();
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or the
        // platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("deprecation")
    public static void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        // Iterates a copy, so changes to Utils.ACTIVITIES during the loop do not disturb it.
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            // Exact class equality: instances of a subclass of clz are not finished.
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    private static Context context() {
        // With no entries, the application context is used, which is why startActivity then adds
        // FLAG_ACTIVITY_NEW_TASK.
        return Utils.ACTIVITIES.isEmpty() ? Utils.getApp() : Utils.ACTIVITIES.getLast();
    }
}
