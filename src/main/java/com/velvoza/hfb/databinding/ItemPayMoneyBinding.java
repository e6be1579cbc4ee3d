/*
 * Wraps the item_pay_money layout, a LinearLayout root with a background RelativeLayout and two
 * text views, giving callers typed fields instead of repeated findViewById calls. inflate builds
 * the tree and optionally attaches it, then bind resolves all three children by ID and throws
 * naming the first one absent.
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

import com.velvoza.hfb.R;

public final class ItemPayMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlltBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTop;

  private ItemPayMoneyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlltBg,
      @NonNull TextView tvMoney, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.rlltBg = rlltBg;
    this.tvMoney = tvMoney;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_money, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root pointing at the
    // layout's own root so bind can cast it; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMoneyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // rllt_bg, tv_money and tv_top are checked in that order; if the background is missing,
    // neither text view is searched.
    missingId: {
      id = R.id.rllt_bg;
      RelativeLayout rlltBg = rootView.findViewById(id);
      if (rlltBg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // All three children are non-null here, which the @NonNull field annotations rely on.
      return new ItemPayMoneyBinding((LinearLayout) rootView, rlltBg, tvMoney, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
