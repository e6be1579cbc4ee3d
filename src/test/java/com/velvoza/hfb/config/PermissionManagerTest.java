/*
 * Checks that PermissionManager reports the write permission as missing on a fresh activity, that
 * a request reaches the activity with the given code and permission array, and that the check
 * becomes true once Robolectric grants those permissions.
 */
package com.velvoza.hfb.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velvoza.hfb.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The permission helpers check and request through EasyPermissions. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    @Test
    public void checksAndRequests() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric grants no permissions by default, so the first check must be false.
        assertFalse(PermissionManager.checkPermission(activity, Constance.PERMS_WRITE));
        PermissionManager.requestPermission(activity, Constance.WRITE_PERMISSION_TIP,
                Constance.WRITE_PERMISSION_CODE, Constance.PERMS_WRITE);
        // The shadow records the last requestPermissions call, and comparing it shows the helper
        // passed both the request code and the array through unchanged.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Constance.WRITE_PERMISSION_CODE, request.requestCode);
        assertArrayEquals(Constance.PERMS_WRITE, request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(Constance.PERMS_WRITE);
        assertTrue(PermissionManager.checkPermission(activity, Constance.PERMS_WRITE));
    }
}
