/*
 * Declares a static, parameterless method that callers invoke without any instance.
 */
package com.dorderia.teacher.utils.permission;

public class PermissionUtil {
    public static void checkMediaPermission() {
    }
}
