/*
 * Shows a bottom sheet with one anchor's profile and reports follow, home-page and report taps to
 * the caller through OnPersonalInformationListener. getInstance keeps one static instance per
 * Context and replaces it when the Context changes. initPopWindow must run before showPopWindow,
 * since the latter writes into the binding it creates. showPopWindow stores the bean that the
 * three click handlers later pass on, so every tap refers to the anchor shown last.
 */
package com.velvoza.hfb.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvoza.hfb.R;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.databinding.PopPersonalDetailsBinding;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;
import com.yundangbao.commoncore.utils.ImageUtils;

/**
 * The room's anchor: avatar, name, follow, home page and report. One instance per context.
 */
public class PersonalInformationPopup {
    private static PersonalInformationPopup mInstance;
    private Context mContext;
    private PopupWindow mPopupWindow;
    private PopPersonalDetailsBinding mBinding;
    private LiveHomePageBean mLiveHomePageBean;
    private OnPersonalInformationListener mListener;

    private PersonalInformationPopup(Context context) {
        mContext = context;
    }

    public static PersonalInformationPopup getInstance(Context context) {
        if (mInstance == null || mInstance.mContext != context) {
            mInstance = new PersonalInformationPopup(context);
        }
        return mInstance;
    }

    public void initPopWindow() {
        mBinding = PopPersonalDetailsBinding.inflate(LayoutInflater.from(mContext));
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        // The follow tap reports the current follow flag and then dismisses the sheet. The
        // listener decides what to do with the flag, and the button label changes only on the next
        // showPopWindow.
        mBinding.tvLiveAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onIsAttention(mLiveHomePageBean.getIs_follow());
                }
                mPopupWindow.dismiss();
            }
        });
        // Unlike follow, the home-page and report taps leave the sheet open.
        mBinding.tvLiveHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onHomePageClcik(mLiveHomePageBean);
                }
            }
        });
        mBinding.tvLiveReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onReportClcik(mLiveHomePageBean);
                }
            }
        });
    }

    public void setOnPersonalInformationListener(OnPersonalInformationListener listener) {
        mListener = listener;
    }

    /**
     * Shows the anchor of bean at the bottom of parent and hands the bean to the listener.
     */
    public void showPopWindow(View parent, LiveHomePageBean bean) {
        mLiveHomePageBean = bean;
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getAvatar()), mBinding.civHead, mContext, R.mipmap.ic_header);
        mBinding.tvLiveName.setText(bean.getNickname());
        // A follow flag of 1 shows the followed label; any other value, including 0, shows the
        // follow label.
        mBinding.tvLiveAttention.setText(bean.getIs_follow() == 1 ? "已关注" : "关注");
        // onNewBean fires on every show, before the window appears, so the listener can keep track
        // of the anchor being displayed.
        if (mListener != null) {
            mListener.onNewBean(bean);
        }
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void onDestory() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        mInstance = null;
    }

    /**
     * Implemented by the hosting screen. onIsAttention receives the flag as it was when the sheet
     * was shown, not a toggled value.
     */
    public interface OnPersonalInformationListener {
        void onIsAttention(int isFollow);

        void onHomePageClcik(LiveHomePageBean liveHomePageBean);

        void onNewBean(LiveHomePageBean liveHomePageBean);

        void onReportClcik(LiveHomePageBean liveHomePageBean);
    }
}
