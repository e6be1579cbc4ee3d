/*
 * Binds the pop_live_room_exit layout, a LinearLayout root with two required text views, tv_cancel
 * and tv_sure. Callers get them from either inflate overload or from bind on an existing root.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class PopLiveRoomExitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    private PopLiveRoomExitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLiveRoomExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLiveRoomExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent afterwards, so bind receives the
        // root rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_live_room_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLiveRoomExitBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tv_cancel then tv_sure. If both are absent, only tv_cancel is reported,
        // because the block exits at the first null.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // LinearLayout.
            return new PopLiveRoomExitBinding((LinearLayout) rootView, tvCancel, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
