/*
 * Wraps the pop_live_gift_dot layout, a RelativeLayout root with one required child, v_dot, which
 * bind looks up after either inflate overload or on a root inflated elsewhere.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class PopLiveGiftDotBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View vDot;

    private PopLiveGiftDotBinding(@NonNull RelativeLayout rootView, @NonNull View vDot) {
        this.rootView = rootView;
        this.vDot = vDot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLiveGiftDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLiveGiftDotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so that bind gets the layout root
        // rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_live_gift_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLiveGiftDotBinding bind(@NonNull View rootView) {
        // With a single child there is no ID variable or labeled block, so the error path repeats
        // the same ID for its message.
        View vDot = rootView.findViewById(R.id.v_dot);
        if (vDot == null) {
            String missingId = rootView.getResources().getResourceName(R.id.v_dot);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new PopLiveGiftDotBinding((RelativeLayout) rootView, vDot);
    }
}
