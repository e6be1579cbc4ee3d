// Stand-in for Tencent's live SDK (camera, encoder, RTMP push and playback are native code not rebuilt here): a recording player that keeps its state and plays nothing.
package com.tencent.rtmp;

import android.content.Context;

public class TXVodPlayer extends TXBasePlayer {

    public TXVodPlayer(Context context) {
    }

    public int startPlay(String url) {
        mPlayUrl = url;
        mPlaying = true;
        return 0;
    }
}
