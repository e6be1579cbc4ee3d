// Replacement for the commoncore library's PreferenceProvider (not served by any registry): the signed-in user in SharedPreferences.
package com.yundangbao.commoncore.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every getter gives "" when the value was never set.
 */
public class PreferenceProvider {
    private static final String KEY_UID = "uid";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PHOTO = "photo";
    private final SharedPreferences mPreferences;

    public PreferenceProvider(Context context) {
        mPreferences = context.getSharedPreferences("commoncore_preference", Context.MODE_PRIVATE);
    }

    public String getUId() {
        return mPreferences.getString(KEY_UID, "");
    }

    public void setUId(String uid) {
        mPreferences.edit().putString(KEY_UID, uid).apply();
    }

    public String getUserName() {
        return mPreferences.getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        mPreferences.edit().putString(KEY_USER_NAME, userName).apply();
    }

    public String getPhoto() {
        return mPreferences.getString(KEY_PHOTO, "");
    }

    public void setPhoto(String photo) {
        mPreferences.edit().putString(KEY_PHOTO, photo).apply();
    }
}
