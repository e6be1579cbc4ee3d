/*
 * Binds the activity_pay_money layout to typed fields for a RecyclerView and two TextViews, with
 * the root LinearLayout doubling as the llytRoot field. inflate builds the tree and passes its
 * root to bind. bind casts the root and looks up rlv_layout, tv_balance and tv_submit in that
 * order. It constructs the binding only if all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class ActivityPayMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView rlvLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSubmit;

  private ActivityPayMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytRoot,
      @NonNull RecyclerView rlvLayout, @NonNull TextView tvBalance, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llytRoot = llytRoot;
    this.rlvLayout = rlvLayout;
    this.tvBalance = tvBalance;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.activity_pay_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMoneyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when all ids are present; llytRoot and rootView then refer to one object.
      LinearLayout llytRoot = (LinearLayout) rootView;

      id = R.id.rlv_layout;
      RecyclerView rlvLayout = rootView.findViewById(id);
      if (rlvLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityPayMoneyBinding((LinearLayout) rootView, llytRoot, rlvLayout, tvBalance,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
