/*
 * Wraps the item_roll_ads layout, whose root is itself the single TextView, so tvAdsInfo and
 * getRoot() return the same object.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class ItemRollAdsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAdsInfo;

  private ItemRollAdsBinding(@NonNull TextView rootView, @NonNull TextView tvAdsInfo) {
    this.rootView = rootView;
    this.tvAdsInfo = tvAdsInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roll_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollAdsBinding bind(@NonNull View rootView) {
    // An explicit check is needed because this bind calls no method on rootView, so a null would
    // otherwise pass through the casts into a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the root is the text view, and the cast throws ClassCastException if
    // the layout's root is another view type.
    TextView tvAdsInfo = (TextView) rootView;

    return new ItemRollAdsBinding((TextView) rootView, tvAdsInfo);
  }
}
