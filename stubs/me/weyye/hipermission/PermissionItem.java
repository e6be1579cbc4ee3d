// Replacement for HiPermission's PermissionItem (not served by any registry): a permission with its display name and icon.
package me.weyye.hipermission;

public class PermissionItem {
    public final String mPermission;
    public final String mPermissionName;
    public final int mPermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        mPermission = permission;
        mPermissionName = permissionName;
        mPermissionIconRes = permissionIconRes;
    }
}
