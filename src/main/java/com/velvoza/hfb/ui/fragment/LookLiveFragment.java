/*
 * Runs the viewer side of a live room. It asks the server to enter the room, then uses the reply
 * to start a TXLivePlayer or TXVodPlayer, fill the anchor header and goods card, and open a socket
 * that carries chat, gifts, viewer counts and end-of-live notices. Socket callbacks parse each
 * frame, append chat entries to a shared concurrent deque and post message codes to mHandler,
 * which then updates the views. getLiveData must succeed before most actions work, because the
 * like, follow, gift and avatar taps, the socket handshake and the goods request all read the
 * beans it fills. Popups are set up in initView and released in onDestroy, along with the players
 * and the socket.
 */
package com.velvoza.hfb.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.bean.UserDemoInfo;
import cn.qssq666.giftmodule.interfacei.UserInfoI;
import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvoza.hfb.MyApplication;
import com.velvoza.hfb.R;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.base.LazyBaseFragments;
import com.velvoza.hfb.bean.GifUserInfoBean;
import com.velvoza.hfb.bean.LiveInfoBean;
import com.velvoza.hfb.bean.GoodsBean;
import com.velvoza.hfb.bean.GoodsInfoBean;
import com.velvoza.hfb.bean.socket.GiftCategoryInfoBean;
import com.velvoza.hfb.bean.socket.SendMessageUtils;
import com.velvoza.hfb.config.SystemDir;
import com.velvoza.hfb.http.BaseCallBack;
import com.velvoza.hfb.http.BaseOkHttpClient;
import com.velvoza.hfb.http.StringCallBack;
import com.velvoza.hfb.pop.AnchorSetPopup;
import com.velvoza.hfb.pop.ExitLiveRoomPop;
import com.velvoza.hfb.pop.GiftPopup;
import com.velvoza.hfb.pop.GoodsListPop;
import com.velvoza.hfb.pop.GoodsPopup;
import com.velvoza.hfb.pop.PersonalInformationPopup;
import com.velvoza.hfb.pop.ShapePopup;
import com.velvoza.hfb.pop.bean.GiftBean;
import com.velvoza.hfb.pop.bean.ShareInfoBean;
import com.velvoza.hfb.ui.activity.LiveHomePageActivity;
import com.velvoza.hfb.ui.activity.PayMoneyActivity;
import com.velvoza.hfb.ui.adapter.LiveChatMessageAdapter;
import com.velvoza.hfb.ui.adapter.LookLiveGiftBarAdapter;
import com.velvoza.hfb.ui.bean.CTMessageBean;
import com.velvoza.hfb.ui.bean.CommodityBean;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;
import com.velvoza.hfb.ui.bean.LiveRoomBean;
import com.velvoza.hfb.ui.bean.SocketResponseBodyBean;
import com.velvoza.hfb.ui.bean.SocketResponseHeaderBean;
import com.velvoza.hfb.ui.widget.RollAdsLayout;
import com.velvoza.hfb.utils.FileUtils2;
import com.velvoza.hfb.utils.SocketCallbackListener;
import com.velvoza.hfb.utils.SocketIoUtils;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yundangbao.commoncore.utils.ImageUtils;
import com.yundangbao.commoncore.utils.JSONUtils;
import com.yundangbao.commoncore.utils.LogUtils;
import com.yundangbao.commoncore.utils.SoftInputUtils;
import com.yundangbao.commoncore.utils.StatusBarUtils;
import com.yundangbao.commoncore.utils.StringUtils;
import com.yundangbao.commoncore.utils.ToastUtils;
import com.yundangbao.commoncore.widget.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import okhttp3.Call;

import org.apache.commons.lang3.StringEscapeUtils;
import org.limlee.hiframeanimationlib.FrameAnimationView;
import org.limlee.hiframeanimationlib.FrameDrawable;

/**
 * Implements three callback interfaces so that the gift popup, the anchor-info popup and the
 * socket client can all report back here; the socket listener is this same object, kept in
 * mSocketCallbackListener.
 */
public class LookLiveFragment extends LazyBaseFragments implements GiftPopup.OnGiftListener, PersonalInformationPopup.OnPersonalInformationListener,SocketCallbackListener {
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.rlyt_top)
    RelativeLayout rlytTop;
    @BindView(R.id.civ_user_photo)
    CircleImageView civUserPhoto;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.rlyt_guanzhu)
    RelativeLayout rlytGuanzhu;
    @BindView(R.id.rlyt_close)
    RelativeLayout rlytClose;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.llyt_options)
    RelativeLayout llytOptions;
    @BindView(R.id.edt_input_content)
    EditText edtInputContent;
    @BindView(R.id.image_send)
    ImageView imageSend;
    @BindView(R.id.rlv_chat_info)
    RecyclerView rlvChatInfo;
    @BindView(R.id.llyt_user_info)
    LinearLayout llytUserInfo;

    @BindView(R.id.iv_disconnect_show)
    ImageView ivDisconnectShow;

    @BindView(R.id.iv_live_shopping)
    ImageView ivLiveShopping;
    @BindView(R.id.iv_live_like)
    ImageView ivLiveLike;
    @BindView(R.id.iv_live_gift)
    ImageView ivLiveGift;
    @BindView(R.id.iv_live_share)
    ImageView ivLiveShare;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.llyt_root)
    RelativeLayout llytRoot;
    @BindView(R.id.roll_ads_msg)
    RollAdsLayout rollAdsMsg;
    @BindView(R.id.love_lyt)
    View loveLyt;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.iv_huodong)
    ImageView ivHuodong;
    /**
     * Rebuilt in full from mResponseHeaderBeanList on every REFRESH_RECYCLERVIEW message.
     */
    private LiveChatMessageAdapter mLiveChatMessageAdapter;
    private TXLivePlayer mLivePlayer;
    /**
     * Checked by initTxPlayer, which returns early while it is true; it starts false, so the first
     * call creates a player.
     */
    private boolean mPlaying = false;
    /**
     * Holds the headers parsed from the latest socket payload; disposeBroadCastMessage replaces it
     * on each payload and indexes into it while looping.
     */
    private List<SocketResponseHeaderBean> mLastResponseHeaderBeanList;
    private List<GiftCategoryInfoBean> mGiftCategoryInfoBeanList;
    /**
     * Filled by getLiveData and replaced by onNewBean; it stays null until the enter-room request
     * succeeds, which is why the click handlers test it first.
     */
    private LiveHomePageBean mLiveHomePageBean;
    private LiveInfoBean mLiveInfoBean;

    /**
     * Last red envelope id, parsed from the ct text of a SendRedEnvelopes frame with action 80 and
     * msgtype 1; that text must hold a whole number or Integer.parseInt throws, and
     * onBroadCastingListener catches it.
     */
    private int mRedEnvelopesId = 0;
    /**
     * Parsed from the same enter-room reply as mLiveHomePageBean; it supplies the socket URL, the
     * handshake payload sent in onConnect, the pull URL and the stream compared in StartEndLive.
     */
    private LiveRoomBean mLiveRoomBean;
    private LookLiveGiftBarAdapter lookLiveGiftBarAdapter;

    /**
     * Message codes handled by mHandler; the socket callbacks and sendTextComment post these codes
     * instead of changing views themselves.
     */
    private static final int REFRESH_RECYCLERVIEW = 0x00;//刷新聊天列表
    private static final int REFRESH_ENTER_ROOM_USER = 0x01;//刷新进入房间用户
    private static final int SHOW_GIFT_ANMITION = 0x02;//刷新礼物动画
    private static final int SHOW_RED_ENVELOPES_VIEW =0x03;//显示红包
    private static final int SHOW_JINYAN_TOAST =0x04;//显示禁言Toast
    private static final int REFRESH_HEART_INFO=0x05;//刷新点赞数
    private static final int CLOSE_VIDEO =0x06;//关闭直播界面
    private static final int SEND_MESSAGE =0x07;//发送评论
    /**
     * The viewer codes use 11 and 22, which do not clash with 0x00 to 0x07 above.
     */
    private static final int ADD_VIEWER =11;//用户进入
    private  static final int SUB_VIEWER=22;//用户退出
    /**
     * Chat history shared between the socket callbacks, which append with addLast, and mHandler,
     * which copies it into the adapter; the concurrent deque lets one side iterate while the other
     * appends.
     */
    private ConcurrentLinkedDeque<SocketResponseHeaderBean> mResponseHeaderBeanList = new ConcurrentLinkedDeque<>();
    /**
     * Users seen entering through ADD-type SendMsg frames; removeUser drops them on disconnect
     * frames and onDisConnect clears the list.
     */
    private List<CTMessageBean> mEnterRoomUserList = new ArrayList<>();
    List<CommodityBean> mCommodityBeanList = new ArrayList<>();
    /**
     * mLookNum rises on each ADD message and falls on each disconnect frame, never below zero;
     * mHeartNum counts light frames. The viewer count on screen is kept separately as the text of
     * tvOtherInfo.
     */
    private long mLookNum = 0;
    private long mHeartNum = 0;
    private long mStartTime = 0;

    @BindView(R.id.frame_animation)
    FrameAnimationView frameAnimation;

    @BindView(R.id.galt_little_gift)
    GiftAnimLayout galtLittleGift;
    @BindView(R.id.img_thumb)
    ImageView imgThumb;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.llyt_jinbi_info)
    LinearLayout llytJinbiInfo;
    @BindView(R.id.rlyt_red_envelopes_info)
    RelativeLayout rlytRedEnvelopesInfo;

    /**
     * Receives goods picked in goodsListPop; it may stay null, in which case picks are ignored.
     */
    onPopClickListener listener;
    private SocketCallbackListener mSocketCallbackListener;
    private TXVodPlayer mVodPlayer;

    /**
     * Argument keys. USER_ID is sent as user_id when entering the room and HISTORY is sent as
     * history. A HISTORY value of "1" also makes initTxPlayer use the on-demand player.
     */
    public static final String USER_ID="USER_ID";
    public static final String HISTORY="HISTORY";
    public static final String CALLBACKID="CALLBACKID";


    public void setListener(onPopClickListener listener) {
        this.listener = listener;
    }

    /**
     * getArguments must be non-null here, so the fragment has to be created with a Bundle holding
     * these keys.
     */
    private String getLiveId(){
        return getArguments().getString(USER_ID);
    }
    private String getHistory(){
        return getArguments().getString(HISTORY);
    }
    private String getCallbackid(){
        return getArguments().getString(CALLBACKID);
    }
    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_look_live,null);
    }

    @Override
    public void initView() {
        // Kept so that the anonymous callback in getLiveData can pass this fragment to
        // SocketIoUtils as its listener.
        mSocketCallbackListener=this;
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);

        // Sizes the spacer view to the status bar height so the top bar sits below it.
        viewStatusBar.getLayoutParams().height = statusBarHeight;
        // The popups are fetched through getInstance(mContext). Each is initialised here, the gift
        // and personal-information popups report back to this fragment, and onDestroy calls
        // onDestory on them.
        GoodsPopup.getInstance(mContext).initPopWindow();
        GiftPopup.getInstance(mContext).initPopWindow();
        GiftPopup.getInstance(mContext).setOnGiftListener(this);
        PersonalInformationPopup.getInstance(mContext).initPopWindow();
        PersonalInformationPopup.getInstance(mContext).setOnPersonalInformationListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvChatInfo.setLayoutManager(manager);
        // A dedicated pool keeps up to 20 spare message rows of type TYPE_MESSAGE for the chat
        // list.
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

        recycledViewPool.setMaxRecycledViews(LiveChatMessageAdapter.TYPE_MESSAGE, 20);
        rlvChatInfo.setRecycledViewPool(recycledViewPool);
        mLiveChatMessageAdapter = new LiveChatMessageAdapter(getActivity(),false);
        rlvChatInfo.setAdapter(mLiveChatMessageAdapter);
        // The small gift bars use this adapter and show at most three at once; the settings below
        // control how gifts queued beyond that limit are dropped or hidden.
        lookLiveGiftBarAdapter = new LookLiveGiftBarAdapter(mContext);
        galtLittleGift.setGiftAdapterAndCallBack(lookLiveGiftBarAdapter);
        galtLittleGift.setMaxShowCount(3);//最多显示3个
        galtLittleGift.setHidenAnim(R.anim.follow_anim_from_left_vertical_hidden);//控件隐藏的动画
        galtLittleGift.setShowDuration(6000);
        galtLittleGift.setMustAnimHide(true);//队列中的大于最大值的才执行动画
        galtLittleGift.setAllowAcrossAnimBug(false);//是否允许漏礼物
        galtLittleGift.setThanQueueClearFirstAndNotAddQueue(false);//true表示清理到showIdsCount个就接着添加到队列.false表示清理掉队列所有的
        galtLittleGift.setCacheVewCount(3);
        galtLittleGift.setThanMaxShowClearZero(true);//大于最大值才会只留下最新的几个
        // Tapping a gift bar's face does nothing.
        galtLittleGift.setOnGiftBarFaceClick(new GiftAnimLayout.OnGiftBarFaceClick() {
            @Override
            public void onClick(UserInfoI userInfoI) {

            }
        });
        // The frame animation plays once per start. Its listener shows the view at the first frame
        // and hides it after the last, so showGiftAnimation only has to load frames and start.
        frameAnimation.setOneShot(true);
        frameAnimation.setOnFrameListener(new FrameAnimationView.OnFrameListener() {
            @Override
            public void onFrameStart() {
                LogUtils.e("TAG", "帧动画播放开始！");
                frameAnimation.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFrameEnd() {
                LogUtils.e("TAG", "帧动画播放结束！");
                frameAnimation.setVisibility(View.INVISIBLE);
            }
        });

        // Builds the exit popup and the goods list popup used by the ll_goods_info tap.
        initPop();
    }
    /**
     * Reports a like for the current stream to the anchor whose id is sent as fuid. Callers must
     * have checked mLiveHomePageBean, which is read here without a test. A success is only logged,
     * a server error is toasted and a network failure is ignored.
     */
    private void addLight(){
        Log.i("TAG","=============addLight===>Stream:"+mLiveHomePageBean.getStream()+"socketUrl:"+mLiveHomePageBean.getSocket_url()+"fuid:"+mLiveHomePageBean.getUser_id());
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.ADD_LIGHT)
                .addParam("stream",mLiveHomePageBean.getStream())
                .addParam("fuid",mLiveHomePageBean.getUser_id())
                .get()
                .build()
                .enqueueNoDialog(mContext, new StringCallBack() {
                    @Override
                 public void onSuccess(String code, String ret, String msg) {
                        Log.i("TAG","addLight===>code:"+code+",msg=>"+msg+",result=>"+ret);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
    /**
     * Starts the enter-room request, then wires both the keyboard send action and the send icon to
     * sendTextComment.
     */
    @Override
    public void initData() {
        LogUtils.e("TAG", "initData: =>");
        getLiveData();
        edtInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendTextComment();
                    // Returning true marks the send action as consumed.
                    return true;
                }
                return false;
            }
        });
        imageSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextComment();
            }
        });
    }

    /**
     * Broadcasts one chat line, and drops input that trims to empty. Nothing is added to the chat
     * list here; the list only changes when frames arrive through disposeBroadCastMessage.
     */
    private void sendTextComment() {
        String commentInfo = edtInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(commentInfo)) {
            return;
        }
        // SendMessageUtils wraps the text in the socket message format, which is sent on the
        // broadcast event.
        String chatMsgBean = SendMessageUtils.getSendChatMsgBean(commentInfo, mContext);
        LogUtils.e("TAG", "sendTextComment: 发送评论=>" + chatMsgBean);
        SocketIoUtils.getInstance().sendMsg("broadcast", chatMsgBean);
        edtInputContent.setText("");
        // SEND_MESSAGE writes the viewer label's own text back to it, so the count shown stays the
        // same.
        mHandler.sendEmptyMessage(SEND_MESSAGE);
    }

    /**
     * Enters the room with the anchor id and history flag from the arguments. The reply is parsed
     * twice, into LiveRoomBean and LiveHomePageBean. With a room bean, the socket connects and
     * playback starts; with a home page bean, the header, follow and like state and the goods card
     * are filled. With no home page bean, or on error or network failure, a toast is shown and the
     * activity finishes.
     */
    private void getLiveData() {
        LogUtils.e("TAG", "onSuccess: getLiveData ：获取直播数据Url:" + NetUrlUtils.LIVE_ENTER_ROOM);
        BaseOkHttpClient.newBuilder()
                .addParam("user_id",getLiveId())
                .addParam("history",getHistory())
                .url(NetUrlUtils.LIVE_ENTER_ROOM)
                .post()
                .build()
                .enqueueNoDialog(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String ret, String msg) {
                LogUtils.e("TAG", "onSuccess: 观看直播LookLiveActivity进入直播间ret ：" + ret);
                LogUtils.e("TAG", "onSuccess: 观看直播LookLiveActivity进入直播间msg ：" + msg);
                mLiveRoomBean = JSONUtils.jsonString2Bean(ret, LiveRoomBean.class);
                mLiveHomePageBean = JSONUtils.jsonString2Bean(ret, LiveHomePageBean.class);
                if(mLiveRoomBean!=null){
                    LogUtils.e("TAG", "onSuccess: LookLiveActivity连接地址URL ：" + mLiveRoomBean.getSocket_url());
                    // The nickname must be set before connect, because onConnect serialises this
                    // same socket_handle as the conn handshake.
                    mLiveRoomBean.getSocket_handle().setNickname(MyApplication.mPreferenceProvider.getUserName());
                    SocketIoUtils.getInstance().setSocketCallbackListener(mSocketCallbackListener).connect(mLiveRoomBean.getSocket_url());
                    // Stores the uid and nickname from the reply's socket_handle in preferences.
                    // They are read from mLiveHomePageBean, so this line also needs that bean to
                    // have parsed.
                    MyApplication.mPreferenceProvider.setUId(mLiveHomePageBean.getSocket_handle().getUid()+"");
                    MyApplication.mPreferenceProvider.setUserName(mLiveHomePageBean.getSocket_handle().getNickname()+"");
                    // initTxPlayer reads getPull().getRtmp() from mLiveRoomBean, so it runs only
                    // inside this non-null branch.
                    initTxPlayer();
                }
                if (mLiveHomePageBean != null) {
                    LogUtils.e("TAG", "onSuccess: [mLiveHomePageBean]LookLiveActivity连接地址URL ：" + mLiveRoomBean.getSocket_url());
                    LogUtils.e("TAG", "onSuccess: [mLiveHomePageBean]LookLiveActivity连接地址UserId ：" + mLiveHomePageBean.getUser_id());
                    LogUtils.e("TAG", "onSuccess: [mLiveHomePageBean]LookLiveActivity连接地址Stream ：" + mLiveHomePageBean.getStream());
                    LogUtils.e("TAG", "onSuccess: [mLiveHomePageBean]LookLiveActivity连接地址getAvatar ：" + mLiveHomePageBean.getAvatar());

                    // Tells the goods popup which anchor id and stream to use.
                    GoodsPopup.getInstance(mContext).setmUserId(mLiveHomePageBean.getUser_id()+"");
                    GoodsPopup.getInstance(mContext).setmStream(mLiveHomePageBean.getStream()+"");
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mLiveHomePageBean.getAvatar()),
                            civUserPhoto, mContext,R.mipmap.ic_header);
                    // An empty nickname falls back to a placeholder label.
                    if(!StringUtils.isEmpty(mLiveHomePageBean.getNickname())){
                        tvUserNickname.setText(mLiveHomePageBean.getNickname()+"");
                    }else{
                        tvUserNickname.setText("昵称");
                    }
                    // An empty count is shown as "0", the text that ADD_VIEWER and SUB_VIEWER
                    // later parse and rewrite.
                    if(!StringUtils.isEmpty(mLiveHomePageBean.getNums())){
                        tvOtherInfo.setText(mLiveHomePageBean.getNums());
                    }else{
                        tvOtherInfo.setText("0");
                    }
                    // An is_follow of 1 hides the follow button; any other value shows it. An
                    // is_like of 1 shows the liked icon, and the like tap then skips onLike.
                    if(mLiveHomePageBean.getIs_follow()==1){
                        rlytGuanzhu.setVisibility(View.GONE);
                    }else{
                        rlytGuanzhu.setVisibility(View.VISIBLE);
                    }
                    if(mLiveHomePageBean.getIs_like()==1){
                        ivLiveLike.setImageResource(R.mipmap.icon_has_attention);
                    }else{
                        ivLiveLike.setImageResource(R.mipmap.ic_live_like);
                    }

                    Glide.with(mContext).load(mLiveHomePageBean.getAvatar())
                            .into(ivAvatar);
                    tvNickName.setText(mLiveHomePageBean.getNickname());
                    // The goods request needs the stream from mLiveHomePageBean, so it is sent
                    // only after the bean is set.
                    getGoodsList();
                }else{
                    // If the reply does not parse into a home page bean, the screen closes with
                    // the server message.
                    toast(msg);
                    getActivity().finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                // mContext is used as an Activity here, since finish and isDestroyed are called on
                // it; both failure paths close the screen.
                mContext.finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
                mContext.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every click first hides the keyboard. The gift, like, avatar and follow cases read
     * mLiveHomePageBean, which is null until getLiveData succeeds, so until then they do nothing.
     */
    @OnClick({ R.id.iv_live_gift,R.id.iv_live_like,R.id.iv_live_shopping,R.id.ll_goods_info,R.id.iv_live_share
            ,R.id.tv_guanzhu,R.id.rlyt_guanzhu,R.id.rlyt_close,R.id.civ_user_photo})
    public void onViewClicked(View view) {
        SoftInputUtils.hideKeyboard(edtInputContent);
        switch (view.getId()) {
            case R.id.iv_live_gift:
                if (mLiveHomePageBean == null) {
                    break;
                }
                GiftPopup.getInstance(mContext).setMoney(mLiveHomePageBean.getLives_money()+"");
                GiftPopup.getInstance(mContext).showPopWindow(llytRoot);
                break;
            case R.id.iv_live_share:
                new ShapePopup(mContext, new ShapePopup.onShareCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess(ShareInfoBean shareInfoBean, int type) {

                    }
                }).showAtLocation(ivLiveShare, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_live_like:
                if (mLiveHomePageBean == null) {
                    break;
                }
                // onLike is sent only while is_like is not 1. addLight is sent on every tap, so
                // taps after a like still report lights.
                if (mLiveHomePageBean.getIs_like() != 1) {
                    onLike();
                }
                addLight();
                break;
            case R.id.civ_user_photo:
                if (mLiveHomePageBean == null) {
                    break;
                }
                PersonalInformationPopup.getInstance(mContext).showPopWindow(llytRoot, mLiveHomePageBean);
                break;
            case R.id.iv_live_shopping:
                // Unlike the taps that test mLiveHomePageBean, this one opens the goods popup at
                // any time.
                GoodsPopup.getInstance(mContext).showPopWindow(llytRoot);

                break;
            case R.id.rlyt_close:
                // Closing is left to the activity's back handling.
                getActivity().onBackPressed();
                break;
            case R.id.ll_goods_info:
                // Shows goodsListPop, whose contents come from getGoodsList.
                goodsListPop.showPopupWindow();
                break;
            case R.id.rlyt_guanzhu:
                LogUtils.e("TAG", "关注rlyt_guanzhu ==>");
                if (mLiveHomePageBean == null) {
                    break;
                }
                // Both follow views lead to the same request; the current is_follow flag is passed
                // along but only logged on the way.
                onFollow(mLiveHomePageBean.getIs_follow());
                break;
            case R.id.tv_guanzhu:
                LogUtils.e("TAG", "关注tv_guanzhu ==>");
                if (mLiveHomePageBean == null) {
                    break;
                }
                onFollow(mLiveHomePageBean.getIs_follow());
                break;

        }
    }

    /**
     * Posts the anchor id to ADD_FOLLOW, and the request is the same whatever isFollow holds. On
     * success, the follow button is hidden and the server message is toasted; is_follow on the
     * bean is left as it was.
     */
    private void follow(int isFollow) {
        if(mLiveHomePageBean==null){
            return;
        }
        BaseOkHttpClient
                .newBuilder()
                .addParam("user_id",mLiveHomePageBean.getUser_id())
                .url(NetUrlUtils.ADD_FOLLOW)
                .form()
                .post()
                .build()
                .enqueueNoDialog(mContext, new StringCallBack() {
                    @Override
                    public void onSuccess(String code, String ret, String msg) {
                        LogUtils.e("TAG", "onSuccess: 关注主播LookLiveFragement:Code ：" + code);
                        LogUtils.e("TAG", "onSuccess: 关注主播LookLiveFragement:Ret ：" + ret);
                        LogUtils.e("TAG", "onSuccess: 关注主播LookLiveFragement:Msg ：" + msg);
                        rlytGuanzhu.setVisibility(View.GONE);
                        toast(msg);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
    /**
     * Sends a heart for the current stream. On success, the icon switches and is_like is set to 1
     * on the bean, so the next like tap skips this call and only sends addLight.
     */
    private void onLike(){
        if(mLiveHomePageBean==null){
            return;
        }
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.LIVE_ADD_HEART)
                .addParam("stream",mLiveHomePageBean.getStream())
                .form()
                .get()
                .build()
                .enqueueNoDialog(mContext, new StringCallBack() {
                    @Override
                    public void onSuccess(String code, String ret, String msg) {
                        ivLiveLike.setImageResource(R.mipmap.icon_has_attention);
                        mLiveHomePageBean.setIs_like(1);
                        toast(msg);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    /**
     * Both are built once in initPop, called from initView. The goods list popup is shown by the
     * ll_goods_info tap and filled by getGoodsList.
     */
    ExitLiveRoomPop exitLiveRoomPop;
    GoodsListPop goodsListPop;
    private void initPop() {
        exitLiveRoomPop = new ExitLiveRoomPop(mContext);
        // Confirming in the exit popup does nothing here.
        exitLiveRoomPop.setOnSureListener(new ExitLiveRoomPop.OnSureListener() {
            @Override
            public void onSure() {

            }
        });
        goodsListPop = new GoodsListPop(mContext);
        // Item picks are forwarded to the listener set through setListener, if there is one.
        goodsListPop.setListener(new GoodsListPop.onPopClickListener() {
            @Override
            public void onItemClick(GoodsBean goodsBean) {
                if(listener!=null){
                    listener.onItemClick(goodsBean);
                }
            }
        });
    }

    /**
     * Loads page 1 of the stream's goods. It needs mLiveHomePageBean, so it is called from
     * getLiveData's success path. The whole list goes to goodsListPop, and the first item also
     * fills the goods card, which is made visible only when the list has at least one entry.
     */
    private void getGoodsList(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LIVE_GOODS_LIST)
                .addParam("stream",mLiveHomePageBean.getStream()+"")
                .addParam("page","1")
                .post()
                .build()
                .enqueue(mContext, new StringCallBack() {
            @Override
            public void onSuccess(String code, String ret, String msg) {
                Log.i("TAG","[LookLiveFragment]getGoodsList => onSuccess");
                GoodsInfoBean goodsInfoBean=JSONUtils.jsonString2Bean(ret,GoodsInfoBean.class);
                goodsListPop.showGoodsInfo(goodsInfoBean.getData());
                if(goodsInfoBean.getData()!=null&&goodsInfoBean.getData().size()>0){
                    llGoodsInfo.setVisibility(View.VISIBLE);
                    // Example: with three goods in the list, the card shows the thumbnail, name,
                    // price and sales of element 0 only.
                    Glide.with(mContext).load(goodsInfoBean.getData().get(0).getThumb()).into(ivGoods);
                    tvGoodsName.setText(goodsInfoBean.getData().get(0).getName());
                    tvGoodsPrice.setText(goodsInfoBean.getData().get(0).getShop_price());
                    tvGoodsNum.setText(goodsInfoBean.getData().get(0).getSales()+"");

                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
    /**
     * Logs the follow flag and hands off to follow; used by both follow taps and by onIsAttention
     * from the information popup.
     */
    private void onFollow(int isFollow) {
        LogUtils.e("TAG", "onFollow ==> " + isFollow);
        follow(isFollow);
    }

    /**
     * Releases what initView and getLiveData set up: the popups, whichever player was created, the
     * video view, the socket client and the frame animation, whose listener is cleared last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GoodsPopup.getInstance(mContext).onDestory();
        GiftPopup.getInstance(mContext).onDestory();
        AnchorSetPopup.getInstance(mContext).onDestory();
        PersonalInformationPopup.getInstance(mContext).onDestory();
        if(mLivePlayer!=null){
            mLivePlayer.stopPlay(true);
        }
        if(mVodPlayer!=null){
            mVodPlayer.stopPlay(true);
        }
        videoView.onDestroy();
        SocketIoUtils.getInstance().onDestory();
        frameAnimation.stop();
        frameAnimation.setOnFrameListener(null);
    }

    /**
     * Opens the pay screen with the amount passed by the gift popup, stored as a string under
     * "money".
     */
    @Override
    public void onGiftPay(String money) {
        Bundle bundle = new Bundle();
        bundle.putString("money", money + "");
        MyApplication.openActivity(mContext, PayMoneyActivity.class, bundle);
    }

    /**
     * 在个人信息Pop中点击了关注之后执行
     *
     * @param isFollow
     */
    @Override
    public void onIsAttention(int isFollow) {
        onFollow(isFollow);
    }

    /**
     * Opens the anchor's home page activity with the bean passed as the serializable "model"
     * extra.
     */
    @Override
    public void onHomePageClcik(LiveHomePageBean liveHomePageBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", liveHomePageBean);
        MyApplication.openActivity(mContext, LiveHomePageActivity.class, bundle);
    }

    /**
     * 打开了个人信息界面
     *
     * @param liveHomePageBean
     */
    @Override
    public void onNewBean(LiveHomePageBean liveHomePageBean) {
        // Replaces the fragment's bean with the popup's, so later taps, follows and likes read the
        // popup's copy.
        mLiveHomePageBean = liveHomePageBean;
    }
    @Override
    public void onGiftSend(GiftBean.DataBean giftBean) {
        // ct carries what showGiftAnimation reads back: the sender's photo and the chosen gift.
        CTMessageBean ctMessageBean = new CTMessageBean();
        ctMessageBean.setAvatar(MyApplication.mPreferenceProvider.getPhoto());
        ctMessageBean.setGift_id(giftBean.getId());
        ctMessageBean.setGift_name(giftBean.getName());
        ctMessageBean.setGift_thumb(giftBean.getThumb());
        ctMessageBean.setZip_addr(giftBean.getZip_addr());
        ctMessageBean.setZip_name(giftBean.getZip_name());
        // The gift description is serialised into ct and wrapped as a gift message for the
        // broadcast event. No animation starts here; showGiftAnimation runs only for SendGift
        // frames that arrive over the socket.
        String giftMsgBean = SendMessageUtils.getSendGiftBean(JSONUtils.toJsonString(ctMessageBean), mContext);
        SocketIoUtils.getInstance().sendMsg("broadcast", giftMsgBean);
    }

    @Override
    public void onReportClcik(LiveHomePageBean liveHomePageBean) {

    }

    /**
     * Carries out UI work for the message codes posted by the socket callbacks and
     * sendTextComment. It is built with the no-argument Handler constructor, so it uses the Looper
     * of the thread that creates the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtils.e("TAG", "Msg====>what" + msg.what + ",");
            super.handleMessage(msg);
            // A socket frame still being handled while the screen closes posts after onDestroy.
            if (mContext.isDestroyed()) {
                return;
            }

            switch (msg.what) {
                case REFRESH_RECYCLERVIEW:
                    // The adapter is cleared and refilled from the whole deque, then scrolled to
                    // the last row; an empty deque leaves an empty list with no scroll. Example:
                    // with 5 stored messages, the list shows 5 rows and scrolls to position 4.
                    mLiveChatMessageAdapter.clear();
                    mLiveChatMessageAdapter.appendToList(mResponseHeaderBeanList);
                    if (!mResponseHeaderBeanList.isEmpty()) {
                        rlvChatInfo.smoothScrollToPosition(mResponseHeaderBeanList.size() - 1);
                    }
                    break;
                // REFRESH_ENTER_ROOM_USER, SHOW_RED_ENVELOPES_VIEW and REFRESH_HEART_INFO are
                // accepted but change nothing on screen.
                case REFRESH_ENTER_ROOM_USER:
                    break;
                case SHOW_GIFT_ANMITION:
                    // The body was stored under gift_info_list by the SendGift branch of
                    // disposeBroadCastMessage.
                    SocketResponseBodyBean giftInfo = (SocketResponseBodyBean)msg.getData().getSerializable("gift_info_list");
                    showGiftAnimation(giftInfo);
                    break;
                case SHOW_RED_ENVELOPES_VIEW:
                    break;
                case SHOW_JINYAN_TOAST:
                    toast(getString(R.string.text_limit_talk));
                    break;
                case REFRESH_HEART_INFO:
                    break;
                case SEND_MESSAGE:
                    // The label text is parsed, and the same text that was read is written back.
                    String strNum3 = tvOtherInfo.getText().toString().trim();
                    Log.e("TAG","SEND_MESSAGE strNum3:  =>"+strNum3);
                    Integer.parseInt(strNum3);
                    Log.e("TAG","SEND_MESSAGE strNum3:  =>"+strNum3);
                    Log.e("TAG","SEND_MESSAGE strNum3:  =>"+strNum3);
                    tvOtherInfo.setText(strNum3);
                    break;
                case CLOSE_VIDEO:
                    // Ends the screen when the live stops; finish closes the hosting activity.
                    ToastUtils.show(mContext, "直播已结束，请观看其他直播");
                    mContext.finish();
                    break;
                case ADD_VIEWER:
                    String strNum = tvOtherInfo.getText().toString().trim();
                    Log.e("TAG","ADD_VIEWER strNum:  =>"+strNum);
                    // An empty label becomes "1". Otherwise the text is parsed and incremented, so
                    // "12" becomes "13"; text that is not a whole number makes parseInt throw.
                    if(TextUtils.isEmpty(strNum)){
                        tvOtherInfo.setText("1");
                        break;
                    }
                    int num=Integer.parseInt(strNum);
                    Log.e("TAG","ADD_VIEWER strNum:  =>"+strNum);
                    Log.e("TAG","ADD_VIEWER strNum:  =>"+strNum);
                    num+=1;
                    tvOtherInfo.setText(num+"");
                    break;
                case SUB_VIEWER:
                    String strNum2 = tvOtherInfo.getText().toString().trim();
                    Log.e("TAG","SUB_VIEWER strNum2:  =>"+strNum2);
                    // Mirrors ADD_VIEWER: an empty label is set to "1", and otherwise the number
                    // drops by one, so "12" becomes "11". There is no floor, so "0" becomes "-1".
                    if(TextUtils.isEmpty(strNum2)){
                        tvOtherInfo.setText("1");
                        break;
                    }
                    int num2=Integer.parseInt(strNum2);
                    Log.e("TAG","SUB_VIEWER strNum2:  =>"+strNum2);
                    Log.e("TAG","SUB_VIEWER strNum2:  =>"+strNum2);
                    num2-=1;
                    tvOtherInfo.setText(num2+"");

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows a received gift as a small gift bar built from the sender's name, id and avatar plus
     * the gift's id, thumbnail and name. When the gift has a zip address, it also plays a
     * full-screen frame animation from pictures already stored on disk.
     */
    private void showGiftAnimation(SocketResponseBodyBean tempBean){

        UserDemoInfo info = new UserDemoInfo();
        info.setName(tempBean.getUname());
        info.setUserId(tempBean.getUid());
        Gson gson = new Gson();
        // The ct text is parsed twice: as GifUserInfoBean for the avatar path, which is appended
        // to BASEURL, and as CTMessageBean for the gift fields.
        GifUserInfoBean bean = gson.fromJson(tempBean.getCt(),GifUserInfoBean.class);
        info.setPortraitUri(NetUrlUtils.BASEURL+bean.getAvatar());
        CTMessageBean data = JSONUtils.jsonString2Bean(tempBean.getCt(),CTMessageBean.class);
        GiftDemoModel giftModel=new GiftDemoModel();
        // gift_id arrives as text and must hold a whole number for the gift model.
        giftModel.setId(Integer.parseInt(data.getGift_id()));
        giftModel.setImage(data.getGift_thumb());
        giftModel.setTitle(data.getGift_name());

        galtLittleGift.showNewGift(mContext,
                info,
                giftModel);
        if(!StringUtils.isEmpty(data.getZip_addr())){
            List<FrameDrawable> frameDrawableList = new ArrayList<>();

            // Frames are read from the icon folder under the gift's zip_name inside DIR_GIFT_FILE;
            // nothing on this path downloads or unpacks them.
            String dirPath = SystemDir.DIR_GIFT_FILE+"/"+data.getZip_name()+"/icon";
            Log.e("TAG", "handleMessage: dirPath = "+dirPath );
            List<String> imageList = FileUtils2.getPictures(dirPath);
            // A null picture list skips the frame animation, but the gift bar above is still
            // shown.
            if(imageList !=null){
                Log.e("TAG", "handleMessage: imageList = "+imageList );
                for(String path:imageList){
                    // Each picture becomes one frame with 100 as its duration value, in the order
                    // getPictures returns them.
                    FrameDrawable frameDrawable = new FrameDrawable(path,100);
                    frameDrawableList.add(frameDrawable);
                }
                Log.e("TAG", "handleMessage: add(frameDrawable) " );
                // A running animation is stopped before the new frames are added and started.
                if(frameAnimation.isRunning()){
                    frameAnimation.stop();
                }
                frameAnimation.addFrameDrawable(frameDrawableList);
                frameAnimation.setVisibility(View.VISIBLE);
                frameAnimation.start();
            }

        }

    }


    /**
     * Starts playback unless mPlaying is set. A HISTORY argument of "1" picks TXVodPlayer, and
     * anything else picks TXLivePlayer in RTMP live mode. Both render into videoView, fill the
     * screen in portrait and take the same pull URL from mLiveRoomBean. The chosen player is kept
     * in its field so onDestroy can stop it.
     */
    private void initTxPlayer() {
        if (mPlaying) {
            return;
        }
        if("1".equals(getHistory())){
            mVodPlayer=new TXVodPlayer(mContext);
            mVodPlayer.setPlayerView(videoView);
            mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            String pullUrl = mLiveRoomBean.getPull().getRtmp();
            LogUtils.e("TAG", " 历史流地址 ：" + pullUrl);
            mVodPlayer.startPlay(pullUrl);


        }else{
            mLivePlayer = new TXLivePlayer(mContext);
            mLivePlayer.setPlayerView(videoView);
            mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            String pullUrl = mLiveRoomBean.getPull().getRtmp();

            mLivePlayer.startPlay(pullUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
            LogUtils.e("TAG", " 直播流地址 ：" + pullUrl);

        }

    }

    /**
     * Once connected, sends the room's socket_handle, which carries the nickname set in
     * getLiveData, as the conn handshake.
     */
    @Override
    public void onConnect(Object... args) {
        String jsonHandShakeBean = JSONUtils.toJsonString(mLiveRoomBean.getSocket_handle());
        SocketIoUtils.getInstance().sendMsg("conn", jsonHandShakeBean);
    }

    @Override
    public void onDisConnect(Object... args) {
        // Forgets all entered users when the socket drops; the refresh code posted here does
        // nothing in the handler.
        mEnterRoomUserList.clear();
        mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);
    }

    /**
     * Each argument is one socket payload. Empty payloads and the literal stopPlay array are
     * skipped, and the rest are unescaped and dispatched. An exception from one payload is printed
     * and the loop moves on to the next, so one bad payload does not stop the others.
     */
    @Override
    public void onBroadCastingListener(Object... args) {
        LogUtils.e("TAG", "onBroadCastingListener: json= " + args.length);
        for (int i = 0; i < args.length; i++) {
            if (StringUtils.isEmpty(args[i].toString())) {
                continue;
            }

            if("[\"stopPlay\"]".equals(args[i].toString())){
                continue;
            }
            try {
                String json = getUnescapeJson(args[i].toString());
                LogUtils.e("TAG", "onBroadCastingListener: json= " + json);
                disposeBroadCastMessage(json);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Parses one unescaped payload into headers and handles them in order, reading only the first
     * entry of each header's msg list. A retcode of 409002 on any header posts the mute toast and
     * returns at once, skipping later headers and the final refresh. Most methods append the
     * header to the chat deque; others post handler codes or change the counters.
     */
    private void disposeBroadCastMessage(String json) {
        LogUtils.e("TAG", "disposeBroadCastMessage: json= " + json);
        mLastResponseHeaderBeanList = JSONUtils.jsonString2Beans(json, SocketResponseHeaderBean.class);
        if(mLastResponseHeaderBeanList == null||mLastResponseHeaderBeanList.isEmpty()){
            return;
        }
        for (int i= 0;i<mLastResponseHeaderBeanList.size();i++){
            if("409002".equals(mLastResponseHeaderBeanList.get(i).getRetcode())){
                mHandler.sendEmptyMessage(SHOW_JINYAN_TOAST);
                return;
            }
            // getMsg() must hold at least one entry. Otherwise get(0) throws, and the rest of this
            // payload is abandoned in onBroadCastingListener's catch.
            String __method__ = mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_();
            String code = mLastResponseHeaderBeanList.get(i).getRetcode();
            String msgType = mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype();
            String action = mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction();
            String content = mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt();//消息
            String stream = mLastResponseHeaderBeanList.get(i).getMsg().get(0).getStream();
            LogUtils.e("TAG", "disposeBroadCastMessage: __method__[" + __method__ + "]");
            LogUtils.e("TAG", "disposeBroadCastMessage: code[" + code + "]");
            LogUtils.e("TAG", "disposeBroadCastMessage: msgType[" + msgType + "]");
            LogUtils.e("TAG", "disposeBroadCastMessage: action[" + action + "]");
            LogUtils.e("TAG", "disposeBroadCastMessage: content[" + content + "]");
            LogUtils.e("TAG", "disposeBroadCastMessage: stream[" + stream + "]");
            // Most cases only append to mResponseHeaderBeanList. The chat list is redrawn after
            // the batch, and also when a requestFans frame or an unlisted method arrives.
            switch (__method__){
                case "SystemNot":
                    mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    break;
                // sendGoodsNum frames are ignored.
                case "sendGoodsNum":
                    break;
                // Kick notices reach the chat only with action 2 and msgtype 4; ShutUpUser works
                // the same way with action 1 and msgtype 4.
                case "KickUser":
                    if("2".equals(action)&&"4".equals(msgType)){
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    }
                    break;
                case "disconnect":
                    //退出房间
                    if("1".equals(action)&&"0".equals(msgType)){
                        // A leave frame with action 1 and msgtype 0 lowers mLookNum (not below
                        // zero), lowers the on-screen count and removes the user whose id is in
                        // ct.
                        if(mLookNum>0){
                            mLookNum-=1;
                        }
                        mHandler.sendEmptyMessage(SUB_VIEWER);
                        CTMessageBean ctMessageBean=JSONUtils.jsonString2Bean(content,CTMessageBean.class);
                        String userId=ctMessageBean.getId();
                        removeUser(userId);
                        mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);
                    }

                    break;
                case "light":
                    //点赞
                    if("2".equals(action)&&"0".equals(msgType)){
                        mHeartNum+=1;
                        mHandler.sendEmptyMessage(REFRESH_HEART_INFO);
                    }
                    break;
                case "requestFans":
                    //请求用户信息
                    mHandler.sendEmptyMessage(REFRESH_RECYCLERVIEW);
                    break;
                // APPEND-type messages join the chat. ADD-type messages also record the entering
                // user and raise mLookNum. Whatever the msgtype, action 0 raises the on-screen
                // viewer count and action 1 lowers it.
                case "SendMsg":
                    if("409002".equals(code)){
                        // 没有说话的权限
                        mHandler.sendEmptyMessage(SHOW_JINYAN_TOAST);
                    }else{
                        SocketResponseHeaderBean mTempBean = mLastResponseHeaderBeanList.get(i);
                        if (String.valueOf(com.velvoza.hfb.bean.action.Message.MsgType.APPEND.getIndex()).equals(msgType)) {
                            mResponseHeaderBeanList.addLast(mTempBean);
                        }else if(String.valueOf(com.velvoza.hfb.bean.action.Message.MsgType.ADD.getIndex()).equals(msgType)){
                            CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(content, CTMessageBean.class);
                            mEnterRoomUserList.add(ctMessageBean);
                            mResponseHeaderBeanList.addLast(mTempBean);
                            mLookNum+=1;
                            mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);
                        }
                    }

                    // Example: a frame with action 0 and the ADD msgtype joins the chat, is
                    // counted in mLookNum and also posts ADD_VIEWER, so "12" on screen becomes
                    // "13".
                    if("0".equals(action) ){
                        //入房
                        mHandler.sendEmptyMessage(ADD_VIEWER);
                    }
                    if("1".equals(action)){
                        mHandler.sendEmptyMessage(SUB_VIEWER);
                    }
                    break;
                case "ShutUpUser":
                    if("1".equals(action)&&"4".equals(msgType)){
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    }
                    break;
                // The body is passed to the handler for the animation, and the header also joins
                // the chat.
                case "SendGift":
                    // 显示礼物动画
                    if(mLastResponseHeaderBeanList == null||mLastResponseHeaderBeanList.size() <=0) {
                        return;
                    }
                    Message message =new Message();
                    Bundle bundle =new Bundle();
                    bundle.putSerializable("gift_info_list",mLastResponseHeaderBeanList.get(i).getMsg().get(0));
                    message.setData(bundle);
                    message.what=SHOW_GIFT_ANMITION;
                    mHandler.sendMessage(message);
                    mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    break;
                case "SendRedEnvelopes":
                    // Action 81 with msgtype 2 only joins the chat. Action 80 with msgtype 1 also
                    // records the envelope id from ct and posts SHOW_RED_ENVELOPES_VIEW.
                    if("81".equals(action)&&"2".equals(msgType)){
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    }else if("80".equals(action)&&"1".equals(msgType)){
                        CTMessageBean bean=JSONUtils.jsonString2Bean(content,CTMessageBean.class);
                        mRedEnvelopesId = Integer.parseInt(bean.getRed_envelopes_id());
                        //红包
                        mHandler.sendEmptyMessage(SHOW_RED_ENVELOPES_VIEW);
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    }
                    break;
                // When the frame has a stream and the room bean exists, only a matching stream
                // closes the screen; if either is missing, the screen closes anyway.
                case "StartEndLive":
                    // 只关闭当前直播间的流
                    if(!StringUtils.isEmpty(stream)&&mLiveRoomBean!=null){
                        if(stream.equals(mLiveRoomBean.getStream())){
                            mHandler.sendEmptyMessage(CLOSE_VIDEO);
                        }
                        break;
                    }
                    mHandler.sendEmptyMessage(CLOSE_VIDEO);
                    break;
                // CloseLive falls through, so it closes the screen exactly as stopLives does.
                case "CloseLive":

                case "stopLives":
                    mHandler.sendEmptyMessage(CLOSE_VIDEO);
                    break;
                // Unknown methods only trigger an extra chat refresh.
                default:
                    mHandler.sendEmptyMessage(REFRESH_RECYCLERVIEW);
                    break;

            }
        }
        // One refresh per payload after all its headers are handled, so appends from the loop
        // appear together.
        mHandler.sendEmptyMessage(REFRESH_RECYCLERVIEW);
    }

    /**
     * Drops every entered-user entry with this id, not only the first; removing through the
     * iterator avoids a ConcurrentModificationException during the scan. userId must not be null.
     */
    private void removeUser(String userId){
        Iterator<CTMessageBean> iter = mEnterRoomUserList.iterator();
        while(iter.hasNext()){
            if(userId.equals(iter.next().getId())){
                iter.remove();
            }
        }
    }

    @Override
    public void onHandShakeListener(Object... args) {
        LogUtils.e("TAG", "握手成功");
    }

    /**
     * Turns a socket payload whose array holds quoted, escaped JSON into a plain JSON array.
     * Example: ["{\"x\":1}"] has its first two characters replaced by "[ and its last two by ]",
     * giving "[{\"x\":1}]". unescapeJson then yields "[{"x":1}]", and cutting the outer quotes
     * leaves [{"x":1}].
     */
    private String getUnescapeJson(String json) {
        StringBuilder stringBuilder = new StringBuilder(json);
        String newJson;
        String startJson = "\"[";
        String endJson = "]\"";
        // replace returns the same StringBuilder, so the second replace sees the length after the
        // first; each call swaps exactly two characters, so the length is unchanged.
        newJson = stringBuilder.replace(0, 2, startJson)
                .replace(stringBuilder.length() - 2, stringBuilder.length(), endJson)
                .toString();
        String unNewJson = StringEscapeUtils.unescapeJson(newJson);
        // \"{\"__method__\"
        unNewJson = unNewJson.replaceAll("\"\\{", "\\{");
        // Together with the line above, any "{ becomes { and any }" becomes }, so objects sent as
        // quoted strings inside the array become nested objects.
        unNewJson = unNewJson.replaceAll("\\}\"", "\\}");
        // Strips the outer quotes that the first step added.
        unNewJson = unNewJson.substring(1, unNewJson.length() - 1);
        return unNewJson;
    }

    /**
     * Callback for goods picked in goodsListPop, set through setListener.
     */
    public interface onPopClickListener {
        void onItemClick(GoodsBean goodsBean);
    }
}
