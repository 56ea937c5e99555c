/*
 * Stand-in for EasyPermission (com.zyq.easypermission, not served): the title and message that tell
 * the user why permissions are wanted, shown before the system asks for them.
 */
package com.zyq.easypermission.bean;

public class PermissionAlertInfo {

    private final String title;
    private final String message;

    public PermissionAlertInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
