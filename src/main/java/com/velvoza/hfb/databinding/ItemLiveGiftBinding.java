/*
 * Wraps the item_live_gift layout with typed references to its gift image, two text views and
 * root, all resolved once when the binding is made. Both inflate overloads end in bind, which
 * looks up each required child by ID and throws if one is absent, so a returned binding holds no
 * null view.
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
import com.shehuan.niv.NiceImageView;

public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivGiftImg;

  @NonNull
  public final RelativeLayout rlltLiveGift;

  @NonNull
  public final TextView tvGiftIntegral;

  @NonNull
  public final TextView tvGiftName;

  private ItemLiveGiftBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView ivGiftImg,
      @NonNull RelativeLayout rlltLiveGift, @NonNull TextView tvGiftIntegral,
      @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.rlltLiveGift = rlltLiveGift;
    this.tvGiftIntegral = tvGiftIntegral;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without attaching
    // it; attaching is done below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the throw below; lookups run in
    // order, so only the first missing view is named.
    missingId: {
      id = R.id.iv_gift_img;
      NiceImageView ivGiftImg = rootView.findViewById(id);
      if (ivGiftImg == null) {
        break missingId;
      }

      // No lookup: this field is the root itself, so it and getRoot() are the same object, and the
      // cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlltLiveGift = (RelativeLayout) rootView;

      id = R.id.tv_gift_integral;
      TextView tvGiftIntegral = rootView.findViewById(id);
      if (tvGiftIntegral == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new ItemLiveGiftBinding((RelativeLayout) rootView, ivGiftImg, rlltLiveGift,
          tvGiftIntegral, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
