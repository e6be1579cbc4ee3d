/*
 * Connects LookLiveFragment's fields to the views of its live-viewing layout and routes clicks
 * from nine of those views to the fragment's onViewClicked. The constructor looks up each view by
 * id and casts it to the field's type. For each clickable view it also keeps the View in a private
 * field of its own and installs a DebouncingOnClickListener. unbind reverses both steps: it nulls
 * every fragment field, then removes each stored listener and drops the stored View. One instance
 * serves one inflated view hierarchy and can be unbound only once.
 */
package com.velvoza.hfb.ui.fragment;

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
import com.velvoza.hfb.ui.widget.RollAdsLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yundangbao.commoncore.widget.CircleImageView;

import org.limlee.hiframeanimationlib.FrameAnimationView;

public class LookLiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which also marks the binding as already
   * released.
   */
  private LookLiveFragment target;

  /**
   * Views that carry click listeners are kept here, apart from the fragment fields, so unbind can
   * still reach them after those fields are nulled.
   */
  private View civUserPhotoView;

  private View tvGuanzhuView;

  private View rlytGuanzhuView;

  private View rlytCloseView;

  private View ivLiveShoppingView;

  private View ivLiveGiftView;

  private View ivLiveShareView;

  private View ivLiveLikeView;

  /**
   * Last of the nine listener-holding views; each of these fields is set in the constructor
   * together with its listener and cleared in unbind.
   */
  private View llGoodsInfoView;

  /**
   * target is final because every anonymous listener below captures it; those listeners call the
   * fragment directly, not through this.target, so only removing them in unbind stops clicks from
   * reaching the fragment.
   */
  public LookLiveFragment_ViewBinding(final LookLiveFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view across its lookup, its cast and its
    // listener setup.
    View view;
    // Required lookups fail when the layout lacks the id or the view is not of the stated class;
    // the quoted text names the field in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.ivDisconnectShow = Utils.findRequiredViewAsType(source, R.id.iv_disconnect_show, "field 'ivDisconnectShow'", ImageView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    // Looked up without a type check, so any kind of view with this id is accepted.
    target.loveLyt = Utils.findRequiredView(source, R.id.love_lyt, "field 'loveLyt'");
    // Lookup and cast are split so that the same View fills the field and also receives the
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.civ_user_photo, "field 'civUserPhoto' and method 'onViewClicked'");
    target.civUserPhoto = Utils.castView(view, R.id.civ_user_photo, "field 'civUserPhoto'", CircleImageView.class);
    civUserPhotoView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views call this same method, which has to tell them apart by the view
        // passed in.
        target.onViewClicked(v);
      }
    });
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    target.llytUserInfo = Utils.findRequiredViewAsType(source, R.id.llyt_user_info, "field 'llytUserInfo'", LinearLayout.class);
    // tvGuanzhu and rlytGuanzhu each get their own listener, so onViewClicked receives whichever
    // of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_guanzhu, "field 'rlytGuanzhu' and method 'onViewClicked'");
    target.rlytGuanzhu = Utils.castView(view, R.id.rlyt_guanzhu, "field 'rlytGuanzhu'", RelativeLayout.class);
    rlytGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_close, "field 'rlytClose' and method 'onViewClicked'");
    target.rlytClose = Utils.castView(view, R.id.rlyt_close, "field 'rlytClose'", RelativeLayout.class);
    rlytCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytTop = Utils.findRequiredViewAsType(source, R.id.rlyt_top, "field 'rlytTop'", RelativeLayout.class);
    target.rollAdsMsg = Utils.findRequiredViewAsType(source, R.id.roll_ads_msg, "field 'rollAdsMsg'", RollAdsLayout.class);
    target.galtLittleGift = Utils.findRequiredViewAsType(source, R.id.galt_little_gift, "field 'galtLittleGift'", GiftAnimLayout.class);
    target.frameAnimation = Utils.findRequiredViewAsType(source, R.id.frame_animation, "field 'frameAnimation'", FrameAnimationView.class);
    target.ivHuodong = Utils.findRequiredViewAsType(source, R.id.iv_huodong, "field 'ivHuodong'", ImageView.class);
    target.rlvChatInfo = Utils.findRequiredViewAsType(source, R.id.rlv_chat_info, "field 'rlvChatInfo'", RecyclerView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.rlytRedEnvelopesInfo = Utils.findRequiredViewAsType(source, R.id.rlyt_red_envelopes_info, "field 'rlytRedEnvelopesInfo'", RelativeLayout.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.llytJinbiInfo = Utils.findRequiredViewAsType(source, R.id.llyt_jinbi_info, "field 'llytJinbiInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_live_shopping, "field 'ivLiveShopping' and method 'onViewClicked'");
    target.ivLiveShopping = Utils.castView(view, R.id.iv_live_shopping, "field 'ivLiveShopping'", ImageView.class);
    ivLiveShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_gift, "field 'ivLiveGift' and method 'onViewClicked'");
    target.ivLiveGift = Utils.castView(view, R.id.iv_live_gift, "field 'ivLiveGift'", ImageView.class);
    ivLiveGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edtInputContent and imageSend are bound without any click handling in this class.
    target.edtInputContent = Utils.findRequiredViewAsType(source, R.id.edt_input_content, "field 'edtInputContent'", EditText.class);
    target.imageSend = Utils.findRequiredViewAsType(source, R.id.image_send, "field 'imageSend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_share, "field 'ivLiveShare' and method 'onViewClicked'");
    target.ivLiveShare = Utils.castView(view, R.id.iv_live_share, "field 'ivLiveShare'", ImageView.class);
    ivLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_like, "field 'ivLiveLike' and method 'onViewClicked'");
    target.ivLiveLike = Utils.castView(view, R.id.iv_live_like, "field 'ivLiveLike'", ImageView.class);
    ivLiveLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llytOptions = Utils.findRequiredViewAsType(source, R.id.llyt_options, "field 'llytOptions'", RelativeLayout.class);
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", RelativeLayout.class);
    // Like loveLyt, this is looked up without a cast, so any kind of view with this id fits.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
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
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookLiveFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first, so the fragment holds no views after unbind; the listener
    // views are released afterwards through this object's own references.
    target.videoView = null;
    target.ivDisconnectShow = null;
    target.imgThumb = null;
    target.loveLyt = null;
    target.civUserPhoto = null;
    target.tvUserNickname = null;
    target.tvOtherInfo = null;
    target.llytUserInfo = null;
    target.tvGuanzhu = null;
    target.rlytGuanzhu = null;
    target.rlytClose = null;
    target.rlytTop = null;
    target.rollAdsMsg = null;
    target.galtLittleGift = null;
    target.frameAnimation = null;
    target.ivHuodong = null;
    target.rlvChatInfo = null;
    target.tvCountDown = null;
    target.rlytRedEnvelopesInfo = null;
    target.tvJinbi = null;
    target.llytJinbiInfo = null;
    target.ivLiveShopping = null;
    target.ivLiveGift = null;
    target.edtInputContent = null;
    target.imageSend = null;
    target.ivLiveShare = null;
    target.ivLiveLike = null;
    target.llytOptions = null;
    target.llytRoot = null;
    target.viewStatusBar = null;
    target.tvGoodsName = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.llGoodsInfo = null;
    target.ivGoods = null;
    target.tvNickName = null;
    target.ivAvatar = null;

    // Removing each listener stops a view that outlives the binding from passing clicks to the
    // fragment through the captured target.
    civUserPhotoView.setOnClickListener(null);
    civUserPhotoView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    rlytGuanzhuView.setOnClickListener(null);
    rlytGuanzhuView = null;
    rlytCloseView.setOnClickListener(null);
    rlytCloseView = null;
    ivLiveShoppingView.setOnClickListener(null);
    ivLiveShoppingView = null;
    ivLiveGiftView.setOnClickListener(null);
    ivLiveGiftView = null;
    ivLiveShareView.setOnClickListener(null);
    ivLiveShareView = null;
    ivLiveLikeView.setOnClickListener(null);
    ivLiveLikeView = null;
    llGoodsInfoView.setOnClickListener(null);
    // After this, the binding holds no views and no fragment, and a later unbind throws.
    llGoodsInfoView = null;
  }
}
