// Stand-in for Tencent's live SDK (camera, encoder, RTMP push and playback are native code not rebuilt here): a live player that keeps its state and plays nothing.
package com.tencent.rtmp;

import android.content.Context;

public class TXLivePlayer extends TXBasePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    private int mPlayType;

    public TXLivePlayer(Context context) {
    }

    public int startPlay(String url, int playType) {
        mPlayUrl = url;
        mPlayType = playType;
        mPlaying = true;
        return 0;
    }
}
