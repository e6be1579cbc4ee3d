/*
 * Binds the pop_live_goods layout, a LinearLayout root with a single RecyclerView, rlv_layout.
 * Both inflate overloads route through bind, which refuses to build the binding without that
 * child.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class PopLiveGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvLayout;

    private PopLiveGoodsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvLayout) {
        this.rootView = rootView;
        this.rlvLayout = rlvLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then attached by hand, so that bind sees the layout
        // root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_live_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLiveGoodsBinding bind(@NonNull View rootView) {
        // R IDs are shared across the app, so rlv_layout is the same ID other layouts use. Only
        // the search beneath rootView decides which instance is bound.
        RecyclerView rlvLayout = rootView.findViewById(R.id.rlv_layout);
        if (rlvLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rlv_layout);
            // getResourceName gives the full package:type/entry name, so the message identifies
            // the ID without ambiguity.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PopLiveGoodsBinding((LinearLayout) rootView, rlvLayout);
    }
}
