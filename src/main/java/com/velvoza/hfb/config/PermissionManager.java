/*
 * Thin static wrappers over EasyPermissions: one checks whether the activity already holds every
 * permission in the array, and the other asks for them with a rationale and a request code.
 */
package com.velvoza.hfb.config;

import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionManager {

    public static boolean checkPermission(Activity activity, String[] perms)
    {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    public static void requestPermission(Activity activity, String tip, int code, String[] perms)
    {
        EasyPermissions.requestPermissions(activity, tip, code, perms);
    }
}
