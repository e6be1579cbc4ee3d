// Replacement for hiframeanimationlib's FrameAnimationView (not served by any registry): an ImageView playing picture files frame by frame.
package org.limlee.hiframeanimationlib;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each frame's file for its time. One shot stops after the last frame; otherwise it loops
 * until stop(). onFrameStart comes when playing starts, onFrameEnd when it ends or is stopped.
 */
public class FrameAnimationView extends AppCompatImageView {

    public interface OnFrameListener {
        void onFrameStart();

        void onFrameEnd();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<FrameDrawable> mFrames = new ArrayList<>();
    private OnFrameListener mOnFrameListener;
    private boolean mOneShot;
    private boolean mRunning;
    private int mIndex;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            mIndex++;
            if (mIndex >= mFrames.size()) {
                if (mOneShot) {
                    stop();
                    return;
                }
                mIndex = 0;
            }
            showFrame();
        }
    };

    public FrameAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOneShot(boolean oneShot) {
        mOneShot = oneShot;
    }

    public void setOnFrameListener(OnFrameListener onFrameListener) {
        mOnFrameListener = onFrameListener;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * The given frames replace the ones held, so each start plays only the latest set.
     */
    public void addFrameDrawable(List<FrameDrawable> frames) {
        mFrames.clear();
        mFrames.addAll(frames);
    }

    public void start() {
        if (mRunning || mFrames.isEmpty()) {
            return;
        }
        mRunning = true;
        mIndex = 0;
        if (mOnFrameListener != null) {
            mOnFrameListener.onFrameStart();
        }
        showFrame();
    }

    public void stop() {
        mHandler.removeCallbacks(mNextFrame);
        if (!mRunning) {
            return;
        }
        mRunning = false;
        if (mOnFrameListener != null) {
            mOnFrameListener.onFrameEnd();
        }
    }

    private void showFrame() {
        FrameDrawable frame = mFrames.get(mIndex);
        setImageBitmap(BitmapFactory.decodeFile(frame.mPath));
        mHandler.postDelayed(mNextFrame, frame.mDuration);
    }
}
