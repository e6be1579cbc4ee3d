/*
 * A full-screen focusable window built from the PopLiveProfit layout. Callers fill it with
 * setContent and show it themselves; tapping tvSubmit dismisses it.
 */
package com.velvoza.hfb.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvoza.hfb.databinding.PopLiveProfitBinding;

/**
 * The summary after the live ends: orders, watchers and time; the button closes it.
 */
public class LiveProfitPopup extends PopupWindow {
    private PopLiveProfitBinding mBinding;

    public LiveProfitPopup(Context context) {
        super(context);
        mBinding = PopLiveProfitBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A background drawable is set so the focusable window handles back presses and can be
        // dismissed by them.
        setBackgroundDrawable(new ColorDrawable());
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The texts are shown exactly as given, so callers format the counts and the duration
     * beforehand. It can be called before or after the window is shown.
     */
    public void setContent(String orders, String watchers, String time) {
        mBinding.tvOrder.setText(orders);
        mBinding.tvWatch.setText(watchers);
        mBinding.tvTime.setText(time);
    }
}
