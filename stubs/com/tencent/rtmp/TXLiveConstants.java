// Stand-in for Tencent's live SDK (camera, encoder, RTMP push and playback are native code not rebuilt here): its constants.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_ROTATION_PORTRAIT = 0;
    /** Push event: the camera opened (the preview started). */
    public static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
}
