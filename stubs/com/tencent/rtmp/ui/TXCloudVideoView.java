// Stand-in for Tencent's live SDK (camera, encoder, RTMP push and playback are native code not rebuilt here): the video view, an empty FrameLayout.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases what the view holds. */
    public void onDestroy() {
        removeAllViews();
    }
}
