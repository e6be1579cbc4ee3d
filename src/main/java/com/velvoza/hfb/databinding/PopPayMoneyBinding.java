/*
 * Gives typed references into the pop_payMoney layout's LinearLayout root: a back ImageView, two
 * selection ImageViews (iv_pay_select_wx, iv_pay_select_zfb) and two RelativeLayouts (rllt_wx,
 * rllt_zfb). Either inflate overload ends in bind, which finds the five children once, in
 * declaration order. It then returns a binding whose fields are never null, or throws for the
 * first missing ID.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class PopPayMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPaySelectWx;

    @NonNull
    public final ImageView ivPaySelectZfb;

    @NonNull
    public final RelativeLayout rlltWx;

    @NonNull
    public final RelativeLayout rlltZfb;

    private PopPayMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivPaySelectWx, @NonNull ImageView ivPaySelectZfb,
            @NonNull RelativeLayout rlltWx, @NonNull RelativeLayout rlltZfb) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPaySelectWx = ivPaySelectWx;
        this.ivPaySelectZfb = ivPaySelectZfb;
        this.rlltWx = rlltWx;
        this.rlltZfb = rlltZfb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root. The manual addView
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_pay_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPayMoneyBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that it always names the child being searched.
        // With ivBack, ivPaySelectWx and ivPaySelectZfb found but rllt_wx absent, the message
        // names rllt_wx.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_pay_select_wx;
            ImageView ivPaySelectWx = rootView.findViewById(id);
            if (ivPaySelectWx == null) {
                break missingId;
            }

            id = R.id.iv_pay_select_zfb;
            ImageView ivPaySelectZfb = rootView.findViewById(id);
            if (ivPaySelectZfb == null) {
                break missingId;
            }

            id = R.id.rllt_wx;
            RelativeLayout rlltWx = rootView.findViewById(id);
            if (rlltWx == null) {
                break missingId;
            }

            id = R.id.rllt_zfb;
            RelativeLayout rlltZfb = rootView.findViewById(id);
            if (rlltZfb == null) {
                break missingId;
            }

            // Children are passed in the same order they were looked up, and the root cast
            // requires a LinearLayout root.
            return new PopPayMoneyBinding((LinearLayout) rootView, ivBack, ivPaySelectWx,
                    ivPaySelectZfb, rlltWx, rlltZfb);
        }
        // The resource name is resolved only on failure, so the successful path does no name
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
