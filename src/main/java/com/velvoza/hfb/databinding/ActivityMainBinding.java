/*
 * Binds the activity_main layout: a LinearLayout root with two text views, tvLookLive and
 * tvStartLive. inflate builds the view tree unattached, attaches it if asked, and hands it to
 * bind, which looks up tv_look_live then tv_start_live and throws naming the first id it cannot
 * find.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLookLive;

  @NonNull
  public final TextView tvStartLive;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLookLive,
      @NonNull TextView tvStartLive) {
    this.rootView = rootView;
    this.tvLookLive = tvLookLive;
    this.tvStartLive = tvStartLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, which leaves the
    // root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_look_live;
      TextView tvLookLive = rootView.findViewById(id);
      if (tvLookLive == null) {
        break missingId;
      }

      // Reached only after tv_look_live was found, so if both views are missing the error names
      // tv_look_live.
      id = R.id.tv_start_live;
      TextView tvStartLive = rootView.findViewById(id);
      if (tvStartLive == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field is non-null; the root must be a LinearLayout for
      // the cast.
      return new ActivityMainBinding((LinearLayout) rootView, tvLookLive, tvStartLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
