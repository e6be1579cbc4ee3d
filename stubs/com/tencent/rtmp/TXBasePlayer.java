// Stand-in for Tencent's live SDK (camera, encoder, RTMP push and playback are native code not rebuilt here): what both players keep.
package com.tencent.rtmp;

import com.tencent.rtmp.ui.TXCloudVideoView;

abstract class TXBasePlayer {
    TXCloudVideoView mPlayerView;
    int mRenderMode;
    int mRenderRotation;
    String mPlayUrl;
    boolean mPlaying;

    public void setPlayerView(TXCloudVideoView view) {
        mPlayerView = view;
    }

    public void setRenderMode(int mode) {
        mRenderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        mRenderRotation = rotation;
    }

    public int stopPlay(boolean clearLastFrame) {
        mPlaying = false;
        return 0;
    }
}
