package com.velvoza.hfb;

import android.app.Activity;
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
     * Starts cls with the bundle as its extras. A context that is not an Activity needs a new task.
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
