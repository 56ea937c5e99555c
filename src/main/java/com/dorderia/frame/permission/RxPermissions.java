/*
 * Turns a runtime-permission request into an Observable of one Boolean. If everything is already
 * granted, it answers at once with true. Otherwise it adds a headless PermissionsFragment to the
 * activity, or reuses the one it added before. The fragment asks the system, and its result
 * callback pushes the combined answer into a PublishSubject, which is then completed.
 */
package com.dorderia.frame.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Asks for runtime permissions and answers with one Boolean: true when every permission is
 * granted. The system dialog is driven by a headless fragment added to the activity on request.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        // Starts true and ANDs in each check, so an empty permission list counts as granted.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Looked up by tag so repeated requests reuse one fragment instead of stacking new ones.
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment synchronously, since requestPermissions needs a
            // fragment that is already attached to its activity.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        // A fresh subject for each request, set on the fragment before asking. The system answers
        // later, so a caller that subscribes right away still gets the value.
        PublishSubject<Boolean> result = PublishSubject.create();
        fragment.result = result;
        // The callback below ignores the request code and reports to whatever subject the fragment
        // holds at that time.
        fragment.requestPermissions(permissions, 42);
        return result;
    }

    public static class PermissionsFragment extends Fragment {
        /**
         * Set by request() just before each system request; null only if the fragment is recreated
         * without it.
         */
        PublishSubject<Boolean> result;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // An empty result, which happens when the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (result != null) {
                result.onNext(granted);
                // Completing lets subscribers finish, so each subject delivers exactly one value.
                result.onComplete();
            }
        }
    }
}
