// Replacement for the commoncore library's StatusBarUtils (not served by any registry): the status bar height.
package com.yundangbao.commoncore.utils;

import android.content.Context;

public class StatusBarUtils {

    /**
     * The platform's status_bar_height dimen in pixels, 0 when the platform has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
