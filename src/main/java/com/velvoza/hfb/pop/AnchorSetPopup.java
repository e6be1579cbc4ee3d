/*
 * Shares one popup through a static field and reuses it while the same context is passed.
 * initPopWindow must run before showPopWindow, and the user id and name are set before showing,
 * since a tap reports whatever values are stored at that moment. onDestory closes the window and
 * clears the shared instance, so the next call starts over.
 */
package com.velvoza.hfb.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvoza.hfb.databinding.PopAnchorSetBinding;

/**
 * The anchor's actions on a viewer picked in the chat: ban (no talking) or blacklist (kick out).
 * One instance per context.
 */
public class AnchorSetPopup {
    public static final int SET_TYPE_BANNED = 1;
    public static final int SET_TYPE_BLACKLIST = 2;

    private static AnchorSetPopup mInstance;
    private Context mContext;
    private PopupWindow mPopupWindow;
    private String mUserId;
    private String mUserName;
    private OnSetClickListener mOnSetClickListener;

    private AnchorSetPopup(Context context) {
        mContext = context;
    }

    public static AnchorSetPopup getInstance(Context context) {
        // Contexts are compared by reference; a different one replaces the instance, so its user,
        // listener and window start unset.
        if (mInstance == null || mInstance.mContext != context) {
            mInstance = new AnchorSetPopup(context);
        }
        return mInstance;
    }

    public void initPopWindow() {
        PopAnchorSetBinding binding = PopAnchorSetBinding.inflate(LayoutInflater.from(mContext));
        // The true flag makes the window focusable, so it takes the back key while shown.
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The empty ColorDrawable gives the window a background, which together with
        // setOutsideTouchable lets a tap outside close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        binding.tvBanned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSet(SET_TYPE_BANNED);
            }
        });
        binding.tvBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSet(SET_TYPE_BLACKLIST);
            }
        });
    }

    private void onSet(int setType) {
        if (mOnSetClickListener != null) {
            mOnSetClickListener.onSetClick(mUserId, mUserName, setType);
        }
        // Closes after either choice, even when no listener is set.
        mPopupWindow.dismiss();
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setOnSetClickListener(OnSetClickListener onSetClickListener) {
        mOnSetClickListener = onSetClickListener;
    }

    public void showPopWindow(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void onDestory() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        mInstance = null;
    }

    public interface OnSetClickListener {
        void onSetClick(String userid, String userName, int setType);
    }
}
