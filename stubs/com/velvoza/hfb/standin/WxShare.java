// Stand-in for WeChat sharing (not rebuilt): WeChat is not on this machine, so nothing can be shared.
package com.velvoza.hfb.standin;

import android.content.Context;

import com.velvoza.hfb.pop.bean.ShareInfoBean;

public class WxShare {
    /** WeChat's scenes: a chat, or the friends' circle (moments). */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;

    /**
     * Shares the info to the scene; true when WeChat took it.
     */
    public static boolean share(Context context, ShareInfoBean shareInfoBean, int scene) {
        return false;
    }
}
