// Stand-in for Tencent's live SDK (camera, encoder, RTMP push and playback are native code not rebuilt here): push settings, only kept.
package com.tencent.rtmp;

public class TXLivePushConfig {
    private int mVideoEncodeGop;
    private int mHardwareAcceleration;

    public void setVideoEncodeGop(int gop) {
        mVideoEncodeGop = gop;
    }

    /** 1 hardware encoding, 0 software. */
    public void setHardwareAcceleration(int mode) {
        mHardwareAcceleration = mode;
    }
}
