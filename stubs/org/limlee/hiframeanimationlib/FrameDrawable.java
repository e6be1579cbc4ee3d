// Replacement for hiframeanimationlib's FrameDrawable (not served by any registry): one frame, a picture file and its time.
package org.limlee.hiframeanimationlib;

public class FrameDrawable {
    final String mPath;
    final int mDuration;

    /**
     * @param duration how long the frame stays, in ms
     */
    public FrameDrawable(String path, int duration) {
        mPath = path;
        mDuration = duration;
    }
}
