/*
 * Wraps the item_live_home_page layout, exposing a photo view, an inner RelativeLayout and a flag
 * text view beside its RelativeLayout root. inflate creates the view tree and bind checks each
 * child by ID, throwing if one is absent, so callers get either a fully populated binding or an
 * exception.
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

public final class ItemLiveHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlytRoot;

  @NonNull
  public final TextView tvLiveFlag;

  private ItemLiveHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView ivPhoto, @NonNull RelativeLayout rlytRoot,
      @NonNull TextView tvLiveFlag) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rlytRoot = rlytRoot;
    this.tvLiveFlag = tvLiveFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHomePageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_photo;
      NiceImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Unlike the root, rlytRoot is found by ID; findViewById also checks the view itself, so if
      // the root carries rlyt_root this returns the root.
      id = R.id.rlyt_root;
      RelativeLayout rlytRoot = rootView.findViewById(id);
      if (rlytRoot == null) {
        break missingId;
      }

      id = R.id.tv_live_flag;
      TextView tvLiveFlag = rootView.findViewById(id);
      if (tvLiveFlag == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ItemLiveHomePageBinding((RelativeLayout) rootView, ivPhoto, rlytRoot, tvLiveFlag);
    }
    // getResourceName gives the package:type/name form, so the message shows the ID as written in
    // the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
