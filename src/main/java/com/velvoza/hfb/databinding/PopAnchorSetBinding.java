/*
 * Wraps the pop_anchor_set layout, a LinearLayout root with two text views, tvBanned and
 * tvBlacklist. inflate creates the tree and hands it to bind, which requires both IDs and throws
 * naming the first missing one.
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

public final class PopAnchorSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final TextView tvBlacklist;

  private PopAnchorSetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBanned,
      @NonNull TextView tvBlacklist) {
    this.rootView = rootView;
    this.tvBanned = tvBanned;
    this.tvBlacklist = tvBlacklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnchorSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnchorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_anchor_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnchorSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // tv_banned is checked first, so if both are absent only tv_banned appears in the message.
    missingId: {
      id = R.id.tv_banned;
      TextView tvBanned = rootView.findViewById(id);
      if (tvBanned == null) {
        break missingId;
      }

      id = R.id.tv_blacklist;
      TextView tvBlacklist = rootView.findViewById(id);
      if (tvBlacklist == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root changes type,
      // separate from the missing-view exception.
      return new PopAnchorSetBinding((LinearLayout) rootView, tvBanned, tvBlacklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
