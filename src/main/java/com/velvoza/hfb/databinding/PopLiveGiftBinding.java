/*
 * Holds typed references to the views of the pop_live_gift layout: a RelativeLayout root with a
 * ViewPager, a dot row, a bottom bar and three text views. Both inflate overloads end in bind, and
 * a root inflated elsewhere can be passed to bind directly. bind looks up each child once and
 * passes it to the private constructor, so a built instance never holds a null field. A missing
 * child instead stops construction with a NullPointerException that names its ID.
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
import androidx.viewpager.widget.ViewPager;

import com.velvoza.hfb.R;

public final class PopLiveGiftBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llDot;

    @NonNull
    public final RelativeLayout rlltBottom;

    @NonNull
    public final TextView tvLiveBalance;

    @NonNull
    public final TextView tvLiveGiftSend;

    @NonNull
    public final TextView tvLivePay;

    @NonNull
    public final ViewPager vpLiveGift;

    private PopLiveGiftBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDot,
            @NonNull RelativeLayout rlltBottom, @NonNull TextView tvLiveBalance,
            @NonNull TextView tvLiveGiftSend, @NonNull TextView tvLivePay,
            @NonNull ViewPager vpLiveGift) {
        this.rootView = rootView;
        this.llDot = llDot;
        this.rlltBottom = rlltBottom;
        this.tvLiveBalance = tvLiveBalance;
        this.tvLiveGiftSend = tvLiveGiftSend;
        this.tvLivePay = tvLivePay;
        this.vpLiveGift = vpLiveGift;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because attaching makes it return the parent
        // instead of the layout root. Attaching is done by hand below so that bind still receives
        // the root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_live_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLiveGiftBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID looked up last, so leaving this block reports the first absent
        // child. For example, if ll_dot is found but rllt_bottom is not, the message names
        // rllt_bottom and the later IDs are never searched.
        missingId: {
            id = R.id.ll_dot;
            LinearLayout llDot = rootView.findViewById(id);
            if (llDot == null) {
                break missingId;
            }

            id = R.id.rllt_bottom;
            RelativeLayout rlltBottom = rootView.findViewById(id);
            if (rlltBottom == null) {
                break missingId;
            }

            id = R.id.tv_live_balance;
            TextView tvLiveBalance = rootView.findViewById(id);
            if (tvLiveBalance == null) {
                break missingId;
            }

            id = R.id.tv_live_gift_send;
            TextView tvLiveGiftSend = rootView.findViewById(id);
            if (tvLiveGiftSend == null) {
                break missingId;
            }

            id = R.id.tv_live_pay;
            TextView tvLivePay = rootView.findViewById(id);
            if (tvLivePay == null) {
                break missingId;
            }

            id = R.id.vp_live_gift;
            ViewPager vpLiveGift = rootView.findViewById(id);
            if (vpLiveGift == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new PopLiveGiftBinding((RelativeLayout) rootView, llDot, rlltBottom,
                    tvLiveBalance, tvLiveGiftSend, tvLivePay, vpLiveGift);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
