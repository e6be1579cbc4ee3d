/*
 * Binds the activity_live_home_page layout, whose RelativeLayout root holds fourteen required
 * views: an AppBarLayout, a CircleImageView, a back ImageView, three layout containers, a
 * CustomRecyclerView, five text views, a status-bar View and a NoScrollViewPager. Both inflate
 * overloads end in bind, which checks each id in field order and stops at the first missing one
 * with a NullPointerException naming it. A built binding therefore holds only non-null views, and
 * callers reach them through the public final fields and getRoot.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velvoza.hfb.R;
import com.velvoza.hfb.widget.CustomRecyclerView;
import com.velvoza.hfb.widget.NoScrollViewPager;
import com.yundangbao.commoncore.widget.CircleImageView;

public final class ActivityLiveHomePageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llytClass;

  @NonNull
  public final RelativeLayout rlltInfo;

  @NonNull
  public final RelativeLayout rlltTitle;

  @NonNull
  public final CustomRecyclerView rlvLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityLiveHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CircleImageView civHead, @NonNull ImageView ivBack,
      @NonNull LinearLayout llytClass, @NonNull RelativeLayout rlltInfo,
      @NonNull RelativeLayout rlltTitle, @NonNull CustomRecyclerView rlvLayout,
      @NonNull TextView tvContent, @NonNull TextView tvFans, @NonNull TextView tvNickname,
      @NonNull TextView tvPhoto, @NonNull TextView tvVideo, @NonNull View viewStatusBar,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.civHead = civHead;
    this.ivBack = ivBack;
    this.llytClass = llytClass;
    this.rlltInfo = rlltInfo;
    this.rlltTitle = rlltTitle;
    this.rlvLayout = rlvLayout;
    this.tvContent = tvContent;
    this.tvFans = tvFans;
    this.tvNickname = tvNickname;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
    this.viewStatusBar = viewStatusBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is unattached and its root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so bind always sees the finished tree; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveHomePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the error names
      // app_bar before any later id.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.civ_head;
      // findViewById is generic, so its result is assigned straight to CircleImageView with no
      // written cast; a view of another type under this id would throw ClassCastException on
      // assignment.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llyt_class;
      LinearLayout llytClass = rootView.findViewById(id);
      if (llytClass == null) {
        break missingId;
      }

      id = R.id.rllt_info;
      RelativeLayout rlltInfo = rootView.findViewById(id);
      if (rlltInfo == null) {
        break missingId;
      }

      id = R.id.rllt_title;
      RelativeLayout rlltTitle = rootView.findViewById(id);
      if (rlltTitle == null) {
        break missingId;
      }

      id = R.id.rlv_layout;
      CustomRecyclerView rlvLayout = rootView.findViewById(id);
      if (rlvLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the rootView field type, so the layout's top element
      // has to be one.
      return new ActivityLiveHomePageBinding((RelativeLayout) rootView, appBar, civHead, ivBack,
          llytClass, rlltInfo, rlltTitle, rlvLayout, tvContent, tvFans, tvNickname, tvPhoto,
          tvVideo, viewStatusBar, vpContent);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
