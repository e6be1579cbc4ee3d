/*
 * Wraps the views of the activity_open_live layout so callers reach each one through a typed,
 * final field instead of repeated lookups. Callers create it through one of the inflate methods,
 * which inflate the layout and hand the root to bind, or call bind directly on a root they already
 * hold. bind looks up every child id in a fixed order and casts the root itself to the
 * RelativeLayout that backs both rootView and rlltRoot. Only then does it run the private
 * constructor, so an instance exists only when all views were found. A missing id stops the lookup
 * and raises a NullPointerException naming that id.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvoza.hfb.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.limlee.hiframeanimationlib.FrameAnimationView;

public final class ActivityOpenLiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it with the same object as
   * rlltRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInputContent;

  @NonNull
  public final FrameAnimationView frameAnimation;

  @NonNull
  public final GiftAnimLayout galtLittleGift;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDisconnectShow;

  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final ImageView ivLiveShopping;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RoundedImageView ivViewerAvatar1;

  @NonNull
  public final RoundedImageView ivViewerAvatar2;

  @NonNull
  public final RoundedImageView ivViewerAvatar3;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final RelativeLayout llytOptions;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not found by id: bind casts the root view itself to RelativeLayout, so this field and rootView
   * are one object.
   */
  @NonNull
  public final RelativeLayout rlltRoot;

  @NonNull
  public final RecyclerView rlvChatInfo;

  @NonNull
  public final TextView tvAvatarNum;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final LinearLayout tvMain;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTop;

  /**
   * Private and called only from bind after every lookup succeeded, which is what keeps each final
   * field non-null. Many parameters share a type, such as the three viewer avatars or the
   * TextViews, so swapping two arguments in bind would still compile yet bind fields to the wrong
   * views.
   */
  private ActivityOpenLiveBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInputContent,
      @NonNull FrameAnimationView frameAnimation, @NonNull GiftAnimLayout galtLittleGift,
      @NonNull ImageView imageSend, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivDisconnectShow, @NonNull RoundedImageView ivGoods,
      @NonNull ImageView ivLiveShopping, @NonNull ImageView ivSwitch,
      @NonNull RoundedImageView ivViewerAvatar1, @NonNull RoundedImageView ivViewerAvatar2,
      @NonNull RoundedImageView ivViewerAvatar3, @NonNull LinearLayout llGoodsInfo,
      @NonNull RelativeLayout llytOptions, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlltRoot, @NonNull RecyclerView rlvChatInfo,
      @NonNull TextView tvAvatarNum, @NonNull TextView tvExit, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice, @NonNull LinearLayout tvMain,
      @NonNull TextView tvNickName, @NonNull TextView tvOrderNum, @NonNull TextView tvSwitch,
      @NonNull TXCloudVideoView videoView, @NonNull View viewStatusBar, @NonNull View viewTop) {
    this.rootView = rootView;
    this.edtInputContent = edtInputContent;
    this.frameAnimation = frameAnimation;
    this.galtLittleGift = galtLittleGift;
    this.imageSend = imageSend;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDisconnectShow = ivDisconnectShow;
    this.ivGoods = ivGoods;
    this.ivLiveShopping = ivLiveShopping;
    this.ivSwitch = ivSwitch;
    this.ivViewerAvatar1 = ivViewerAvatar1;
    this.ivViewerAvatar2 = ivViewerAvatar2;
    this.ivViewerAvatar3 = ivViewerAvatar3;
    this.llGoodsInfo = llGoodsInfo;
    this.llytOptions = llytOptions;
    this.rlTitle = rlTitle;
    this.rlltRoot = rlltRoot;
    this.rlvChatInfo = rlvChatInfo;
    this.tvAvatarNum = tvAvatarNum;
    this.tvExit = tvExit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMain = tvMain;
    this.tvNickName = tvNickName;
    this.tvOrderNum = tvOrderNum;
    this.tvSwitch = tvSwitch;
    this.videoView = videoView;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
  }

  /**
   * Returns the RelativeLayout bind received, not a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent, when given, only lets it build fitting
   * LayoutParams for the root, and attaching is left to addView.
   */
  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_live, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of activity_open_live and a RelativeLayout. findViewById
   * searches the root and its descendants, so each id may sit at any depth; lookups follow the
   * field order, and id holds the id of the latest lookup.
   */
  @NonNull
  public static ActivityOpenLiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Labeled block: any break skips the constructor and lands at the error with id still set to
    // the lookup that failed. Example: if edt_input_content and frame_animation are found but
    // galt_little_gift is not, id equals R.id.galt_little_gift at the break and no later id is
    // searched.
    missingId: {
      id = R.id.edt_input_content;
      // Each variable's declared type acts as a cast, so a view of another class under an id
      // throws ClassCastException at the assignment rather than breaking out.
      EditText edtInputContent = rootView.findViewById(id);
      if (edtInputContent == null) {
        break missingId;
      }

      id = R.id.frame_animation;
      FrameAnimationView frameAnimation = rootView.findViewById(id);
      if (frameAnimation == null) {
        break missingId;
      }

      id = R.id.galt_little_gift;
      GiftAnimLayout galtLittleGift = rootView.findViewById(id);
      if (galtLittleGift == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = rootView.findViewById(id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_disconnect_show;
      ImageView ivDisconnectShow = rootView.findViewById(id);
      if (ivDisconnectShow == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      RoundedImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_live_shopping;
      ImageView ivLiveShopping = rootView.findViewById(id);
      if (ivLiveShopping == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_viewer_avatar1;
      RoundedImageView ivViewerAvatar1 = rootView.findViewById(id);
      if (ivViewerAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_viewer_avatar2;
      RoundedImageView ivViewerAvatar2 = rootView.findViewById(id);
      if (ivViewerAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_viewer_avatar3;
      RoundedImageView ivViewerAvatar3 = rootView.findViewById(id);
      if (ivViewerAvatar3 == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      LinearLayout llGoodsInfo = rootView.findViewById(id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.llyt_options;
      RelativeLayout llytOptions = rootView.findViewById(id);
      if (llytOptions == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Cast, not searched, so rlltRoot can never be missing; a root of another type throws
      // ClassCastException here, only after the first sixteen lookups have passed.
      RelativeLayout rlltRoot = (RelativeLayout) rootView;

      id = R.id.rlv_chat_info;
      RecyclerView rlvChatInfo = rootView.findViewById(id);
      if (rlvChatInfo == null) {
        break missingId;
      }

      id = R.id.tv_avatar_num;
      TextView tvAvatarNum = rootView.findViewById(id);
      if (tvAvatarNum == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_main;
      // tv_main is taken as a LinearLayout despite the field name, so that view must be one for
      // this assignment to succeed.
      LinearLayout tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The video_view lookup is required like the rest; if the layout lacks it, binding fails
      // even though every other view was found.
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Last of twenty-nine lookups; passing it means every child id was found and the constructor
      // can run.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // rlltRoot is passed twice, as the root and as its own field.
      return new ActivityOpenLiveBinding(rlltRoot, edtInputContent, frameAnimation, galtLittleGift,
          imageSend, ivAvatar, ivBack, ivDisconnectShow, ivGoods, ivLiveShopping, ivSwitch,
          ivViewerAvatar1, ivViewerAvatar2, ivViewerAvatar3, llGoodsInfo, llytOptions, rlTitle,
          rlltRoot, rlvChatInfo, tvAvatarNum, tvExit, tvGoodsName, tvGoodsNum, tvGoodsPrice, tvMain,
          tvNickName, tvOrderNum, tvSwitch, videoView, viewStatusBar, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; a
    // partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
