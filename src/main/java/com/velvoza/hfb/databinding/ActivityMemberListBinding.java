/*
 * Binds the activity_member_list layout: a LinearLayout root with a back image, a
 * SmartRefreshLayout, a RecyclerView and two text views. inflate builds the tree without attaching
 * it, adds it to the parent when asked, and passes it to bind. bind looks up iv_back,
 * refresh_layout, rv_member, tv_bar and tv_title in that order and throws a NullPointerException
 * naming the first one absent, so a returned binding never holds a null view.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the refresh_layout view, typed as the SmartRefresh library's layout so its refresh API
   * can be used without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMember,
      @NonNull TextView tvBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvMember = rvMember;
    this.tvBar = tvBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation does not attach the view; the explicit addView below
    // does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // A view with this id that is not a SmartRefreshLayout throws ClassCastException on
      // assignment rather than breaking out.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = rootView.findViewById(id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMemberListBinding((LinearLayout) rootView, ivBack, refreshLayout,
          rvMember, tvBar, tvTitle);
    }
    // id still holds the failed lookup, e.g. tv_bar when that is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
