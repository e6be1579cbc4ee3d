/*
 * Gives typed access to the pop_live_profit layout: a RelativeLayout root, the llyt_pop
 * LinearLayout and four text views. Both inflate overloads finish in bind, which resolves the five
 * children in a fixed order. It either returns a fully populated binding or throws
 * NullPointerException for the first ID it cannot find.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class PopLiveProfitBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llytPop;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWatch;

    private PopLiveProfitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llytPop,
            @NonNull TextView tvOrder, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
            @NonNull TextView tvWatch) {
        this.rootView = rootView;
        this.llytPop = llytPop;
        this.tvOrder = tvOrder;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
        this.tvWatch = tvWatch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLiveProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLiveProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because it would then return the parent. Attaching happens
        // here instead, so bind always gets the layout root.
        View root = inflater.inflate(R.layout.pop_live_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLiveProfitBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to that lookup. For example, a missing
        // tv_time leaves id equal to R.id.tv_time, and tv_watch is never searched.
        missingId: {
            id = R.id.llyt_pop;
            LinearLayout llytPop = rootView.findViewById(id);
            if (llytPop == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TextView tvWatch = rootView.findViewById(id);
            if (tvWatch == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, which is why every field can be
            // declared @NonNull.
            return new PopLiveProfitBinding((RelativeLayout) rootView, llytPop, tvOrder, tvSubmit,
                    tvTime, tvWatch);
        }
        // Runs only after a break. Since id is assigned before the first break, it is always set
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
