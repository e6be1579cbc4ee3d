package com.velvoza.hfb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The rolling notice strip of the viewer screen (frag_look_live); nothing fills it yet.
 */
public class RollAdsLayout extends LinearLayout {

    public RollAdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
