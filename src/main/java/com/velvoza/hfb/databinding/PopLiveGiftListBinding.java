/*
 * Binds the pop_live_gift_list layout, a LinearLayout root holding one RecyclerView with ID
 * rlv_layout. bind finds it once so that callers reach it through the rlvLayout field.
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

public final class PopLiveGiftListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvLayout;

    private PopLiveGiftListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rlvLayout) {
        this.rootView = rootView;
        this.rlvLayout = rlvLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLiveGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLiveGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than by the inflater, so bind receives
        // the inflated root itself and not the parent.
        View root = inflater.inflate(R.layout.pop_live_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLiveGiftListBinding bind(@NonNull View rootView) {
        // findViewById returns its generic type, so a view with this ID that is not a RecyclerView
        // fails here with ClassCastException rather than returning null.
        RecyclerView rlvLayout = rootView.findViewById(R.id.rlv_layout);
        if (rlvLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rlv_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new PopLiveGiftListBinding((LinearLayout) rootView, rlvLayout);
    }
}
