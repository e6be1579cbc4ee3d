/*
 * Creates one PreferenceProvider when the process starts, keeps it in a static field for the whole
 * app, and hands it with the application to SignIn.signIn; openActivity is a shared helper for
 * starting screens.
 */
package com.velvoza.hfb;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvoza.hfb.standin.SignIn;
import com.yundangbao.commoncore.utils.PreferenceProvider;

public class MyApplication extends Application {
    public static PreferenceProvider mPreferenceProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        mPreferenceProvider = new PreferenceProvider(this);
        SignIn.signIn(this, mPreferenceProvider);
    }

    /**
     * Starts cls with the bundle as its extras.
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
