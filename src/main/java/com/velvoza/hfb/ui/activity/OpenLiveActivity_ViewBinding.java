/*
 * Finds each view of the live-broadcast screen by id inside a source view and stores it in the
 * matching field of the OpenLiveActivity target. It then wires seven clickable views to the
 * target's single onViewClicked handler. The one-argument constructor uses the window's decor view
 * as the source, so it must be called after the content view is set. unbind clears every target
 * field, removes the seven listeners and forgets the target; a second unbind throws.
 */
package com.velvoza.hfb.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

import com.velvoza.hfb.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.limlee.hiframeanimationlib.FrameAnimationView;

/**
 * Binds OpenLiveActivity's views and sends clicks on seven of them to target.onViewClicked(v).
 */
public class OpenLiveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how unbind detects a repeat call.
   */
  private OpenLiveActivity target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener. The
   * target's typed field is nulled separately.
   */
  private View tvExitView;

  private View tvSwitchView;

  private View ivSwitchView;

  private View ivLiveShoppingView;

  private View ivBackView;

  private View imgSendView;

  private View llGoodsInfoView;

  public OpenLiveActivity_ViewBinding(OpenLiveActivity target) {
    // getDecorView is the window's root view, so the lookups cover the whole screen, including the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public OpenLiveActivity_ViewBinding(final OpenLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the source, so every id listed here must exist in the layout.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // For clickable views, the plain View is found first so the listener can be attached to it.
    // castView then checks the type before storing it in the typed field. The description names
    // both the field and the method, for use in the exception message.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that follows another too closely.
    // Each handler passes on the view itself, so onViewClicked can tell the seven sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that take
    // no click.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.ivViewerAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_viewer_avatar3, "field 'ivViewerAvatar3'", ImageView.class);
    target.ivViewerAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_viewer_avatar2, "field 'ivViewerAvatar2'", ImageView.class);
    target.ivViewerAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_viewer_avatar1, "field 'ivViewerAvatar1'", ImageView.class);
    target.tvAvatarNum = Utils.findRequiredViewAsType(source, R.id.tv_avatar_num, "field 'tvAvatarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_shopping, "field 'ivLiveShopping' and method 'onViewClicked'");
    target.ivLiveShopping = Utils.castView(view, R.id.iv_live_shopping, "field 'ivLiveShopping'", ImageView.class);
    ivLiveShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The video_view element must be a TXCloudVideoView, from the Tencent RTMP SDK, or a subclass
    // of it; any other type throws here.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The target field is named ImgSend, while its click view is kept as imgSendView; both refer
    // to the image_send view.
    view = Utils.findRequiredView(source, R.id.image_send, "field 'ImgSend' and method 'onViewClicked'");
    target.ImgSend = Utils.castView(view, R.id.image_send, "field 'ImgSend'", ImageView.class);
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtInputContent = Utils.findRequiredViewAsType(source, R.id.edt_input_content, "field 'edtInputContent'", EditText.class);
    target.rlvChatInfo = Utils.findRequiredViewAsType(source, R.id.rlv_chat_info, "field 'rlvChatInfo'", RecyclerView.class);
    // llyt_options must be a RelativeLayout, or a subclass, in the layout, since that is the type
    // checked here.
    target.llytOptions = Utils.findRequiredViewAsType(source, R.id.llyt_options, "field 'llytOptions'", RelativeLayout.class);
    target.galtLittleGift = Utils.findRequiredViewAsType(source, R.id.galt_little_gift, "field 'galtLittleGift'", GiftAnimLayout.class);
    target.ivDisconnectShow = Utils.findRequiredViewAsType(source, R.id.iv_disconnect_show, "field 'ivDisconnectShow'", ImageView.class);
    target.rlltRoot = Utils.findRequiredViewAsType(source, R.id.rllt_root, "field 'rlltRoot'", RelativeLayout.class);
    target.frameAnimation = Utils.findRequiredViewAsType(source, R.id.frame_animation, "field 'frameAnimation'", FrameAnimationView.class);
    // The last of the seven clickable views; the four goods views after it take no clicks.
    view = Utils.findRequiredView(source, R.id.ll_goods_info, "field 'llGoodsInfo' and method 'onViewClicked'");
    target.llGoodsInfo = Utils.castView(view, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
    llGoodsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenLiveActivity target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so the guard above trips even if a later
    // line throws.
    this.target = null;

    // After this, the activity's view fields are null, so activity code that runs after unbind
    // must not touch them.
    target.viewStatusBar = null;
    target.viewTop = null;
    target.tvExit = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvOrderNum = null;
    target.ivViewerAvatar3 = null;
    target.ivViewerAvatar2 = null;
    target.ivViewerAvatar1 = null;
    target.tvAvatarNum = null;
    target.tvSwitch = null;
    target.ivSwitch = null;
    target.ivLiveShopping = null;
    target.rlTitle = null;
    target.videoView = null;
    target.ivBack = null;
    target.ImgSend = null;
    target.edtInputContent = null;
    target.rlvChatInfo = null;
    target.llytOptions = null;
    target.galtLittleGift = null;
    target.ivDisconnectShow = null;
    target.rlltRoot = null;
    target.frameAnimation = null;
    target.llGoodsInfo = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;

    // The anonymous listeners capture target. Removing them breaks the references from the views
    // back to the activity.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    ivLiveShoppingView.setOnClickListener(null);
    ivLiveShoppingView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    llGoodsInfoView.setOnClickListener(null);
    llGoodsInfoView = null;
  }
}
