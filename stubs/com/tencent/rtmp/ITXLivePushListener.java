// Stand-in for Tencent's live SDK (camera, encoder, RTMP push and playback are native code not rebuilt here): the push listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
