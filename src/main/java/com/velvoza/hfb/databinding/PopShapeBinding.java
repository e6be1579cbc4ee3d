/*
 * Binds the pop_shape layout: a RelativeLayout root that also serves as the rlytPop field, plus
 * two required text views, tv_cricle and tv_wx. bind finds these after either inflate overload.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class PopShapeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as the private root, so getRoot and rlytPop return one view.
     */
    @NonNull
    public final RelativeLayout rlytPop;

    @NonNull
    public final TextView tvCricle;

    @NonNull
    public final TextView tvWx;

    private PopShapeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlytPop,
            @NonNull TextView tvCricle, @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.rlytPop = rlytPop;
        this.tvCricle = tvCricle;
        this.tvWx = tvWx;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind gets the layout root and not parent.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_shape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShapeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself is the pop container
            RelativeLayout rlytPop = (RelativeLayout) rootView;

            // The first ID assignment comes after the rlytPop cast because that field needs no
            // lookup. id is still set before any break, so the error path always has a value.
            id = R.id.tv_cricle;
            TextView tvCricle = rootView.findViewById(id);
            if (tvCricle == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView tvWx = rootView.findViewById(id);
            if (tvWx == null) {
                break missingId;
            }

            // rootView is cast twice, for the root and as rlytPop. A root that is not a
            // RelativeLayout therefore throws ClassCastException at the earlier cast, before
            // either text view is searched.
            return new PopShapeBinding((RelativeLayout) rootView, rlytPop, tvCricle, tvWx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
