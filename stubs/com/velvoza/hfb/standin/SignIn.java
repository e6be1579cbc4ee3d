// Stand-in for the account sign-in (not rebuilt): the app starts signed in as the account of res/values/settings.xml.
package com.velvoza.hfb.standin;

import android.content.Context;

import com.velvoza.hfb.R;
import com.yundangbao.commoncore.utils.PreferenceProvider;
import com.yundangbao.commoncore.utils.StringUtils;

public class SignIn {
    /**
     * Stores the signed-in account when no uid is stored yet.
     */
    public static void signIn(Context context, PreferenceProvider preferenceProvider) {
        if (StringUtils.isEmpty(preferenceProvider.getUId())) {
            preferenceProvider.setUId(context.getString(R.string.signed_in_uid));
            preferenceProvider.setUserName(context.getString(R.string.signed_in_name));
            preferenceProvider.setPhoto(context.getString(R.string.signed_in_photo));
        }
    }
}
