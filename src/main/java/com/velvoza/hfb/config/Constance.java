/*
 * Holds fixed request codes for picture, gallery and storage-permission requests, plus the storage
 * permission array and its prompt text.
 */
package com.velvoza.hfb.config;

import android.Manifest;

public final class Constance {
    public static final int PICTURE_CODE = 10;
    public static final int GALLERY_CODE = 11;
    public static final int WRITE_PERMISSION_CODE = 110;
    public static final String[] PERMS_WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String WRITE_PERMISSION_TIP = "为了正常使用，请允许读写权限!";
}
