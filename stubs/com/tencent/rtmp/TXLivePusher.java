// Stand-in for Tencent's live SDK (camera, encoder, RTMP push and playback are native code not rebuilt here): a pusher that keeps its state and pushes nothing.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Keeps what it is given. Starting the camera preview reports PUSH_EVT_OPEN_CAMERA_SUCC (1003) to
 * the push listener, posted to the main looper as the SDK reports it later, and only when the
 * preview was not already running.
 */
public class TXLivePusher {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXLivePushListener mPushListener;
    private TXLivePushConfig mConfig;
    private TXCloudVideoView mPreviewView;
    private String mPushUrl;
    private boolean mFrontCamera = true;
    private boolean mMirror;
    private boolean mMute;
    private int mVideoQuality;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        mPushListener = listener;
    }

    public void setConfig(TXLivePushConfig config) {
        mConfig = config;
    }

    public void setMirror(boolean mirror) {
        mMirror = mirror;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        mVideoQuality = quality;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        boolean wasRunning = mPreviewView != null;
        mPreviewView = view;
        if (wasRunning) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPushListener != null) {
                    mPushListener.onPushEvent(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC, new Bundle());
                }
            }
        });
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        mPreviewView = null;
    }

    public int startPusher(String url) {
        mPushUrl = url;
        return 0;
    }

    public void stopPusher() {
        mPushUrl = null;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }
}
