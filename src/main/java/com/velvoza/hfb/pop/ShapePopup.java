/*
 * Shows a bottom share window with two targets. Each target calls WxShare.share with its own scene
 * constant and a fresh ShareInfoBean. A true result calls the callback's onSuccess with the bean
 * and the scene, a false one calls onFail, and the window is dismissed after either.
 */
package com.velvoza.hfb.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvoza.hfb.databinding.PopShapeBinding;
import com.velvoza.hfb.pop.bean.ShareInfoBean;
import com.velvoza.hfb.standin.WxShare;

/**
 * Share to a WeChat chat (tvWx) or the friends' circle (tvCricle); the callback hears how it went.
 */
public class ShapePopup extends PopupWindow {
    private Context mContext;
    private onShareCallBack mOnShareCallBack;

    public ShapePopup(Context context, onShareCallBack callBack) {
        super(context);
        mContext = context;
        mOnShareCallBack = callBack;
        PopShapeBinding binding = PopShapeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        binding.tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(WxShare.SCENE_SESSION);
            }
        });
        binding.tvCricle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(WxShare.SCENE_TIMELINE);
            }
        });
    }

    /**
     * type is SCENE_SESSION or SCENE_TIMELINE, coming from the two click handlers. The
     * constructor's callback is called here without a null check, so it must not be null.
     */
    private void share(int type) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        if (WxShare.share(mContext, shareInfoBean, type)) {
            mOnShareCallBack.onSuccess(shareInfoBean, type);
        } else {
            mOnShareCallBack.onFail();
        }
        // Because dismissal comes after the callback, the callback runs while the window is still
        // showing.
        dismiss();
    }

    public interface onShareCallBack {
        void onCancel();

        void onFail();

        void onSuccess(ShareInfoBean shareInfoBean, int type);
    }
}
