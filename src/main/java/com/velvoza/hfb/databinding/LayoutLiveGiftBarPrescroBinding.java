/*
 * Wraps the layout_live_gift_bar_prescro layout, a RelativeLayout root holding a gift image, a
 * head image, an inner RelativeLayout, name and nickname text views and a StrokeTextView value.
 * Both inflate overloads end in bind, which finds all six children by ID in declaration order and
 * throws on the first absent one, so a returned binding has every field set.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.qssq666.giftmodule.ui.CircleImageView;
import cn.qssq666.giftmodule.ui.StrokeTextView;

import com.velvoza.hfb.R;

public final class LayoutLiveGiftBarPrescroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout relayoutLiveAnchor;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final StrokeTextView tvValue;

  private LayoutLiveGiftBarPrescroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGift, @NonNull CircleImageView ivHead,
      @NonNull RelativeLayout relayoutLiveAnchor, @NonNull TextView tvGiftName,
      @NonNull TextView tvNickname, @NonNull StrokeTextView tvValue) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.relayoutLiveAnchor = relayoutLiveAnchor;
    this.tvGiftName = tvGiftName;
    this.tvNickname = tvNickname;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGiftBarPrescroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGiftBarPrescroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done separately so bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_live_gift_bar_prescro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGiftBarPrescroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Six lookups share one exit: for example, if iv_head is missing, id still holds iv_head when
    // the break fires, ivGift has already been found, and the remaining four are never searched.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // This CircleImageView is the one from the imported gift module package; a view of another
      // class under iv_head fails the assignment with ClassCastException.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.relayout_live_anchor;
      RelativeLayout relayoutLiveAnchor = rootView.findViewById(id);
      if (relayoutLiveAnchor == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // tvValue is typed StrokeTextView, so the layout must declare that class for tv_value or the
      // implicit cast from findViewById throws.
      StrokeTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutLiveGiftBarPrescroBinding((RelativeLayout) rootView, ivGift, ivHead,
          relayoutLiveAnchor, tvGiftName, tvNickname, tvValue);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
