/*
 * Builds its layout and both button actions once in the constructor; callers set a listener and
 * show it themselves.
 */
package com.velvoza.hfb.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvoza.hfb.databinding.PopLiveRoomExitBinding;

/**
 * Asks whether to leave the live room: sure calls the listener, cancel only closes.
 */
public class ExitLiveRoomPop extends PopupWindow {
    private OnSureListener mOnSureListener;

    public ExitLiveRoomPop(Context context) {
        super(context);
        PopLiveRoomExitBinding binding = PopLiveRoomExitBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Matching the parent in both directions makes the popup fill the screen over the live
        // room.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key events, including back, while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, sure only closes the popup, as cancel
                // does.
                if (mOnSureListener != null) {
                    mOnSureListener.onSure();
                }
                // Closes after the listener has run, so onSure still sees the popup showing.
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        mOnSureListener = onSureListener;
    }

    public interface OnSureListener {
        void onSure();
    }
}
