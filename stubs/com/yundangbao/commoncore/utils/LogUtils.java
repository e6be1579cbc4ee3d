// Replacement for the commoncore library's LogUtils (not served by any registry): error logs through android.util.Log.
package com.yundangbao.commoncore.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg + "");
    }
}
