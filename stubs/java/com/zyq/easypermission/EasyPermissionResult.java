/*
 * Stand-in for EasyPermission (com.zyq.easypermission, not served): the outcome of a permission
 * request, given with the request code the app chose. Both do nothing unless overridden.
 */
package com.zyq.easypermission;

import java.util.List;

public abstract class EasyPermissionResult {

    /**
     * Every permission asked for is granted.
     */
    public void onPermissionsAccess(int requestCode) {
    }

    /**
     * Some are not granted: these are the ones refused (or, if the user cancelled the explanation,
     * the ones not yet granted).
     */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }
}
