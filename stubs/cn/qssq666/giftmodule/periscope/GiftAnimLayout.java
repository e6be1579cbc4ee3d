// Replacement for the gift module's GiftAnimLayout (not served by any registry): a column of gift bars that count up and time out.
package cn.qssq666.giftmodule.periscope;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.interfacei.UserInfoI;

import java.util.LinkedList;

/**
 * Shows at most maxShowCount gift bars, oldest on top. Each bar leaves after showDuration ms with
 * the hide animation. The same sender sending the same gift while its bar is shown counts that bar
 * up (x2, x3) and restarts its time. Over the maximum the oldest bar leaves at once.
 */
public class GiftAnimLayout extends LinearLayout {

    /**
     * Makes the bars. Implemented by the app's LookLiveGiftBarAdapter.
     */
    public interface GiftAdapter {
        /** A new bar showing the sender and the gift, with a count of 1. */
        View onCreateView(Context context, UserInfoI userInfo, GiftDemoModel gift);

        /** Shows count (2, 3, ...) on a bar made by onCreateView. */
        void onUpdateCount(View view, int count);
    }

    public interface OnGiftBarFaceClick {
        void onClick(UserInfoI userInfo);
    }

    private static class GiftBar {
        UserInfoI mUser;
        GiftDemoModel mGift;
        View mView;
        int mCount = 1;
        Runnable mHide;
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinkedList<GiftBar> mBars = new LinkedList<>();
    private GiftAdapter mAdapter;
    private OnGiftBarFaceClick mOnGiftBarFaceClick;
    private int mMaxShowCount = 3;
    private int mHideAnim;
    private long mShowDuration = 3000;
    // Options of the original library that this replacement has no use for; only kept.
    private boolean mMustAnimHide, mAllowAcrossAnimBug, mThanQueueClearFirstAndNotAddQueue, mThanMaxShowClearZero;
    private int mCacheViewCount;

    public GiftAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapterAndCallBack(GiftAdapter adapter) {
        mAdapter = adapter;
    }

    public void setMaxShowCount(int maxShowCount) {
        mMaxShowCount = maxShowCount;
    }

    public void setHidenAnim(int animRes) {
        mHideAnim = animRes;
    }

    public void setShowDuration(long showDuration) {
        mShowDuration = showDuration;
    }

    public void setMustAnimHide(boolean mustAnimHide) {
        mMustAnimHide = mustAnimHide;
    }

    public void setAllowAcrossAnimBug(boolean allow) {
        mAllowAcrossAnimBug = allow;
    }

    public void setThanQueueClearFirstAndNotAddQueue(boolean value) {
        mThanQueueClearFirstAndNotAddQueue = value;
    }

    public void setCacheVewCount(int count) {
        mCacheViewCount = count;
    }

    public void setThanMaxShowClearZero(boolean value) {
        mThanMaxShowClearZero = value;
    }

    public void setOnGiftBarFaceClick(OnGiftBarFaceClick onGiftBarFaceClick) {
        mOnGiftBarFaceClick = onGiftBarFaceClick;
    }

    public void showNewGift(Context context, final UserInfoI user, GiftDemoModel gift) {
        for (GiftBar bar : mBars) {
            if (TextUtils.equals(bar.mUser.getUserId(), user.getUserId()) && bar.mGift.getId() == gift.getId()) {
                bar.mCount++;
                mAdapter.onUpdateCount(bar.mView, bar.mCount);
                mHandler.removeCallbacks(bar.mHide);
                mHandler.postDelayed(bar.mHide, mShowDuration);
                return;
            }
        }
        while (mMaxShowCount > 0 && mBars.size() >= mMaxShowCount) {
            hide(mBars.getFirst());
        }
        final GiftBar bar = new GiftBar();
        bar.mUser = user;
        bar.mGift = gift;
        bar.mView = mAdapter.onCreateView(context, user, gift);
        bar.mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGiftBarFaceClick != null) {
                    mOnGiftBarFaceClick.onClick(user);
                }
            }
        });
        bar.mHide = new Runnable() {
            @Override
            public void run() {
                hide(bar);
            }
        };
        mBars.addLast(bar);
        addView(bar.mView);
        mHandler.postDelayed(bar.mHide, mShowDuration);
    }

    /**
     * The bar leaves the layout at once; a child removed while its animation runs is still drawn
     * until the animation ends.
     */
    private void hide(GiftBar bar) {
        mHandler.removeCallbacks(bar.mHide);
        mBars.remove(bar);
        if (mHideAnim != 0) {
            bar.mView.startAnimation(AnimationUtils.loadAnimation(getContext(), mHideAnim));
        }
        removeView(bar.mView);
    }
}
