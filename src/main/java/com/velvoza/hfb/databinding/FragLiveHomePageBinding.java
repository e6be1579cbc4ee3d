/*
 * Binds the frag_live_home_page layout to a RecyclerView, a SmartRefreshLayout and a TextView
 * under a LinearLayout root. The two inflate methods create the tree and pass the root to bind,
 * which searches rlv_layout, srf_layout and tv_live_num in that order. bind constructs the binding
 * only if all three are present; a missing id ends in a NullPointerException naming it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragLiveHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvLayout;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final TextView tvLiveNum;

  private FragLiveHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvLayout, @NonNull SmartRefreshLayout srfLayout,
      @NonNull TextView tvLiveNum) {
    this.rootView = rootView;
    this.rlvLayout = rlvLayout;
    this.srfLayout = srfLayout;
    this.tvLiveNum = tvLiveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_live_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveHomePageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rlv_layout;
      RecyclerView rlvLayout = rootView.findViewById(id);
      if (rlvLayout == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      // The declared type acts as the cast: a view under srf_layout of another class throws
      // ClassCastException here instead of breaking out.
      SmartRefreshLayout srfLayout = rootView.findViewById(id);
      if (srfLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      TextView tvLiveNum = rootView.findViewById(id);
      if (tvLiveNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at construction, after all three lookups.
      return new FragLiveHomePageBinding((LinearLayout) rootView, rlvLayout, srfLayout, tvLiveNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
