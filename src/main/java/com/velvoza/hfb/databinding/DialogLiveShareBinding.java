/*
 * Binds the dialog_live_share layout, a LinearLayout root with three TextViews, to public final
 * fields. inflate produces the tree, and bind resolves tv_cancel, tv_cricle and tv_wx in that
 * order, building the binding only once all three lookups return a view. The first null result
 * ends the search and raises a NullPointerException carrying that id's resource name.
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

public final class DialogLiveShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCricle;

  @NonNull
  public final TextView tvWx;

  /**
   * All three view parameters are TextViews, so the argument order in bind is the only thing tying
   * each field to its id.
   */
  private DialogLiveShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCricle, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCricle = tvCricle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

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

      return new DialogLiveShareBinding((LinearLayout) rootView, tvCancel, tvCricle, tvWx);
    }
    // getResourceName maps the failing numeric id to its package:type/entry form; for example, a
    // missing tv_wx yields a message ending in id/tv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
