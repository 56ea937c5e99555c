/*
 * Stand-in for EasyPermission (com.zyq.easypermission, not served): runtime permission checks and
 * requests through the platform. A request is made from the resumed activity, which the stand-in
 * follows once init(Application) has been called from the Application's onCreate (the app's calls
 * name no activity). The activity must be an androidx ComponentActivity: the request goes through
 * its ActivityResultRegistry, so the answer comes back here without the activity forwarding
 * onRequestPermissionsResult.
 *
 * requestPermission: if everything is already granted, onPermissionsAccess at once. Otherwise the
 * alert info, when given, is shown first in an AlertDialog (OK asks the system, Cancel reports the
 * missing permissions to onPermissionsDismiss); then the system is asked, and the answer goes to
 * onPermissionsAccess or onPermissionsDismiss. With setAutoOpenAppDetails(true), a refusal the
 * system will not ask about again (refused with "don't ask again") also opens the app's details
 * page in Settings, where the user can grant it.
 */
package com.zyq.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EasyPermission {

    private static Application application;
    private static Activity resumedActivity;
    private static int requestCount;

    private int requestCode;
    private String[] perms = new String[0];
    private boolean autoOpenAppDetails;
    private PermissionAlertInfo alertInfo;
    private EasyPermissionResult result;

    /**
     * Follows the app's activities, so that requests are made from the resumed one.
     */
    public static void init(Application app) {
        if (application != null) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        this.perms = perms;
        return this;
    }

    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        this.autoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        return this;
    }

    /**
     * Whether every one of the permissions is granted.
     */
    public boolean hasPermission(String... permissions) {
        return missing(context(), permissions).isEmpty();
    }

    public void requestPermission() {
        List<String> missing = missing(context(), perms);
        if (missing.isEmpty()) {
            if (result != null) {
                result.onPermissionsAccess(requestCode);
            }
            return;
        }
        if (!(resumedActivity instanceof ComponentActivity)) {
            throw new IllegalStateException("EasyPermission needs a resumed androidx ComponentActivity, found " + resumedActivity);
        }
        ComponentActivity activity = (ComponentActivity) resumedActivity;
        if (alertInfo == null) {
            ask(activity, missing);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(alertInfo.getTitle())
                .setMessage(alertInfo.getMessage())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(activity, missing))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dismissed(missing))
                .setCancelable(false)
                .show();
    }

    private void ask(ComponentActivity activity, List<String> missing) {
        String key = "com.zyq.easypermission#" + (++requestCount);
        // An array holds the launcher so the callback, made before it exists, can unregister it.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> granted) -> {
                    launcher[0].unregister();
                    List<String> refused = new ArrayList<>();
                    for (String permission : missing) {
                        if (!Boolean.TRUE.equals(granted.get(permission))) {
                            refused.add(permission);
                        }
                    }
                    if (refused.isEmpty()) {
                        if (result != null) {
                            result.onPermissionsAccess(requestCode);
                        }
                        return;
                    }
                    if (autoOpenAppDetails && refusedForGood(activity, refused)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                    dismissed(refused);
                });
        launcher[0] = request;
        request.launch(missing.toArray(new String[0]));
    }

    private void dismissed(List<String> permissions) {
        if (result != null) {
            result.onPermissionsDismiss(requestCode, permissions);
        }
    }

    private static boolean refusedForGood(Activity activity, List<String> refused) {
        for (String permission : refused) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static Context context() {
        if (application == null) {
            throw new IllegalStateException("EasyPermission.init(Application) has not been called");
        }
        return application;
    }
}
