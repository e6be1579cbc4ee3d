/*
 * Runs the anchor's side of a live room. It shows the camera preview, pushes it to the RTMP
 * address from the Serializable intent extra "model", and joins the room over a socket. After the
 * socket connects, it sends the "conn" handshake and starts a timer that asks for order and viewer
 * counts every five seconds. Incoming broadcast frames are unescaped, parsed and sorted by method
 * name; UI work is handed to mHandler, which rebuilds the chat list from the shared
 * mResponseHeaderBeanList deque and updates the counters. Leaving goes through a confirmation
 * dialog, a stop request and a summary popup before the activity finishes.
 */
package com.velvoza.hfb.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.bean.UserDemoInfo;
import cn.qssq666.giftmodule.interfacei.UserInfoI;
import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

import com.bumptech.glide.Glide;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.velvoza.hfb.MyApplication;
import com.velvoza.hfb.R;
import com.velvoza.hfb.adapter.AFinalRecyclerViewAdapter;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.base.BaseActivity;
import com.velvoza.hfb.bean.GoodsInfoBean;
import com.velvoza.hfb.bean.ViewerBean;
import com.velvoza.hfb.bean.ViewerInfoBean;
import com.velvoza.hfb.bean.socket.SendMessageUtils;
import com.velvoza.hfb.config.SystemDir;
import com.velvoza.hfb.http.BaseOkHttpClient;
import com.velvoza.hfb.http.StringCallBack;
import com.velvoza.hfb.pop.AnchorSetPopup;
import com.velvoza.hfb.pop.ExitLiveRoomPop;
import com.velvoza.hfb.pop.GoodsListPop;
import com.velvoza.hfb.pop.LiveProfitPopup;
import com.velvoza.hfb.ui.adapter.LiveChatMessageAdapter;
import com.velvoza.hfb.ui.adapter.LiveGoodsAdapter;
import com.velvoza.hfb.ui.adapter.LookLiveGiftBarAdapter;
import com.velvoza.hfb.ui.bean.CTMessageBean;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;
import com.velvoza.hfb.ui.bean.LiveRoomBean;
import com.velvoza.hfb.ui.bean.SocketResponseBodyBean;
import com.velvoza.hfb.ui.bean.SocketResponseHeaderBean;
import com.velvoza.hfb.ui.bean.SocketResponseHeaderBean2;
import com.velvoza.hfb.ui.bean.SocketResponseHeaderBean3;
import com.velvoza.hfb.utils.FileUtils2;
import com.velvoza.hfb.utils.SocketCallbackListener;
import com.velvoza.hfb.utils.SocketIoUtils;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yundangbao.commoncore.utils.JSONUtils;
import com.yundangbao.commoncore.utils.LogUtils;
import com.yundangbao.commoncore.utils.ScreenUtils;
import com.yundangbao.commoncore.utils.SoftInputUtils;
import com.yundangbao.commoncore.utils.StatusBarUtils;
import com.yundangbao.commoncore.utils.StringUtils;
import com.yundangbao.commoncore.utils.StyledDialogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedDeque;

import me.weyye.hipermission.PermissionItem;

import okhttp3.Call;

import org.apache.commons.lang3.StringEscapeUtils;
import org.limlee.hiframeanimationlib.FrameAnimationView;
import org.limlee.hiframeanimationlib.FrameDrawable;

/**
 * Acts as the listener for both the room socket, registered in startLiveRoom, and the
 * AnchorSetPopup, registered in initLiveData, so viewer moderation choices come back through
 * onSetClick.
 */
public class OpenLiveActivity extends BaseActivity implements SocketCallbackListener, AnchorSetPopup.OnSetClickListener {
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.iv_viewer_avatar3)
    ImageView ivViewerAvatar3;
    @BindView(R.id.iv_viewer_avatar2)
    ImageView ivViewerAvatar2;
    @BindView(R.id.iv_viewer_avatar1)
    ImageView ivViewerAvatar1;
    @BindView(R.id.tv_avatar_num)
    TextView tvAvatarNum;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_live_shopping)
    ImageView ivLiveShopping;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.image_send)
    ImageView ImgSend;
    @BindView(R.id.edt_input_content)
    EditText edtInputContent;
    @BindView(R.id.rlv_chat_info)
    RecyclerView rlvChatInfo;
    @BindView(R.id.llyt_options)
    RelativeLayout llytOptions;
    @BindView(R.id.galt_little_gift)
    GiftAnimLayout galtLittleGift;
    @BindView(R.id.iv_disconnect_show)
    ImageView ivDisconnectShow;
    @BindView(R.id.rllt_root)
    RelativeLayout rlltRoot;
    @BindView(R.id.frame_animation)
    FrameAnimationView frameAnimation;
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
    /**
     * Holds the three viewer avatar slots in display order, filled at the end of initData: index 0
     * is ivViewerAvatar3, so the first viewer in a list is drawn there.
     */
    List<ImageView> avatarList = new ArrayList<>();
    /**
     * What codes for mHandler; the codes below that mHandler handles are the ones that change the
     * UI.
     */
    private static final int ADD_VIEWER = 11;//顾客加入
    private static final int SUB_VIEWER = 22;//顾客退出
    private static final int ADD_FOLLOW = 33;
    private static final int ADD_LIKE = 55;

    private static final int REFRESH_RECYCLERVIEW = 0;//刷新聊天消息列表
    private static final int REFRESH_UI = 1;//刷新UI
    private static final int SHOW_GIFT_ANMITION = 2;//礼物播放
    private static final int REFRESH_HEART_INFO = 5;
    private static final int SET_ORDER_NUM = 66;//刷新订单数
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    private long mLookNum = 0;
    private long mOrderNum = 0;
    private long mHeartNum = 0;
    /**
     * Results of the most recent frame, parsed as two bean shapes; they are overwritten by every
     * frame disposeBroadCastMessage handles.
     */
    private List<SocketResponseHeaderBean> mLastResponseHeaderBeanList;
    private List<SocketResponseHeaderBean2> mLastResponseHeaderBeanList2;
    private LiveRoomBean mLiveRoomBean = new LiveRoomBean();
    private LiveChatMessageAdapter mLiveChatMessageAdapter;
    private LookLiveGiftBarAdapter lookLiveGiftBarAdapter;
    /**
     * Elapsed live time in milliseconds, raised by 5000 on each timer tick and formatted in
     * closeLiveRoom.
     */
    private int mLiveTime = 0;
    /**
     * Whole chat history for this session; frames append to it in disposeBroadCastMessage and the
     * handler copies all of it into the adapter on each refresh.
     */
    private ConcurrentLinkedDeque<SocketResponseHeaderBean> mResponseHeaderBeanList = new ConcurrentLinkedDeque<>();
    /**
     * Cleared below API 18 before it is turned into the hardware acceleration flag of the push
     * config.
     */
    private boolean mHWVideoEncode = true;
    /**
     * Tracks which camera is believed active; it is flipped on every switchCamera call.
     */
    private boolean mFrontCamera = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_live;
    }

    @Override
    protected void initData() {
        // The same status bar height is given to both spacer views, so the top bar sits below the
        // system status bar on the transparent background.
        int height = StatusBarUtils.getStatusBarHeight(mContext);
        viewStatusBar.getLayoutParams().height = height;
        viewTop.getLayoutParams().height = height;
        // initRecyclerView must run before initLiveData, because it creates mLivePusher and
        // mLivePushConfig, which startLiveRoom and initLivePush use at once.
        initRecyclerView();
        initLiveData();
        lookLiveGiftBarAdapter = new LookLiveGiftBarAdapter(mContext);
        galtLittleGift.setGiftAdapterAndCallBack(lookLiveGiftBarAdapter);
        galtLittleGift.setMaxShowCount(3);  //一行显示最大礼物控件数
        //设置已经显示了最大的礼物控件，接下来又来新的礼物信息，隐藏的动画，这里设置从下边隐藏出去。
        galtLittleGift.setHidenAnim(R.anim.follow_anim_from_left_vertical_hidden);
        galtLittleGift.setShowDuration(6000);  //设置最大礼物存留时间 6s
        galtLittleGift.setMustAnimHide(true);
        galtLittleGift.setAllowAcrossAnimBug(false);
        galtLittleGift.setThanQueueClearFirstAndNotAddQueue(false);
        galtLittleGift.setCacheVewCount(3);
        galtLittleGift.setThanMaxShowClearZero(true);

        galtLittleGift.setOnGiftBarFaceClick(new GiftAnimLayout.OnGiftBarFaceClick() {
            @Override
            public void onClick(UserInfoI userInfo) {
            }
        });

        // One-shot playback means each gift animation runs once; onFrameEnd then hides the view
        // again.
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

        // The popups are created before getGoodsList is called below, because its success callback
        // writes into goodsListPop.
        initPop();

        tvNickName.setText(getLiveHomePage().getNickname());
        Glide.with(mContext).load(getLiveHomePage().getAvatar()).into(ivAvatar);

        getViewerInfo();
        getGoodsList();
        avatarList.add(ivViewerAvatar3);
        avatarList.add(ivViewerAvatar2);
        avatarList.add(ivViewerAvatar1);
    }

    /*
       获取观众信息

       参数：  stream	直播间号
               page	分页
               num	每页数据条数
    * */
    private void getViewerInfo() {
        // Asks for the first page of up to 20 viewers in this stream; on success the list goes to
        // showViewer, on a server error the message is shown, and a network failure is ignored.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_VIEWER_INFO)
                .addParam("stream", getLiveHomePage().getSocket_handle().getStream() + "")
                .addParam("page", "1").addParam("num", 20).post().build().enqueue(mContext, new StringCallBack() {
            @Override
            public void onSuccess(String code, String body, String info) {
                ViewerInfoBean viewerInfoBean = JSONUtils.jsonString2Bean(body, ViewerInfoBean.class);
                showViewer(viewerInfoBean.getLists());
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
     * Created on the main thread as an activity field, so every message posted from socket
     * callbacks or the timer is handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages still queued, or posted by a socket frame handled as the screen closes, are
            // dropped once it is destroyed.
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case REFRESH_RECYCLERVIEW:
                    // The adapter is cleared and refilled from the full deque, not appended to, so
                    // the list always mirrors mResponseHeaderBeanList in order.
                    mLiveChatMessageAdapter.clear();
                    mLiveChatMessageAdapter.appendToList(mResponseHeaderBeanList);
                    if (!mResponseHeaderBeanList.isEmpty()) {
                        // Scrolls to the newest entry; the empty check avoids asking for position
                        // -1.
                        rlvChatInfo.smoothScrollToPosition(mResponseHeaderBeanList.size() - 1);
                    }
                    break;
                case SHOW_GIFT_ANMITION:
                    Bundle bundle = msg.getData();
                    SocketResponseBodyBean socketResponseBodyBean = (SocketResponseBodyBean) bundle.getSerializable("gift_info_list");
                    showGiftAnimation(socketResponseBodyBean);
                    break;
                case ADD_VIEWER:

                    break;
                case SUB_VIEWER:

                    break;
                case ADD_FOLLOW:

                    break;
                case SET_ORDER_NUM:
                    // The payload is the ct object of a requestFans reply, posted by
                    // disposeBroadCastMessage.
                    SocketResponseHeaderBean3.MsgBean.CtBean ctBean = (SocketResponseHeaderBean3.MsgBean.CtBean) msg.obj;
                    int orders = ctBean.getOrders();
                    int nums = ctBean.getNums();
                    Log.e("TAG", "mOrderNum=>" + orders);
                    Log.e("TAG", "mLookNum=>" + nums);
                    // The goods list is reloaded only when the order count grows. For example,
                    // with mOrderNum at 4, a reply of 5 reloads it, and a second reply of 5 does
                    // not.
                    if (orders > mOrderNum){
                        getGoodsList();
                    }
                    tvOrderNum.setText(orders+"");
                    tvAvatarNum.setText(nums+"");
                    // Server values replace the local counters, so any counting done between polls
                    // is overwritten by the next reply.
                    mOrderNum = ctBean.getOrders();
                    mLookNum = ctBean.getNums();
                    Log.e("TAG", "mOrderNum=>" + mOrderNum);
                    Log.e("TAG", "mLookNum=>" + mLookNum);
                    showViewer(ctBean.getLists());
                    break;
            }
        }
    };

    /**
     * Called once the pusher reports that the camera opened. It marks the room as live for the
     * anchor id stored in initLiveData; a server error or network failure closes the screen,
     * because the room is not live.
     */
    private void changeLiveStatus() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIVE_STATUS).addParam("status", "1").addParam("anchor_id", MyApplication.mPreferenceProvider.getUId() + "").post().build()
                .enqueue(mContext, new StringCallBack() {
                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常，请重新开播");
                        finish();
                    }

                    @Override
                    public void onSuccess(String code, String body, String info) {

                    }

                });
    }

    /**
     * 获取直播商品列表
     */
    private void getGoodsList() {
        // Loads the first page of this stream's goods. The whole list goes to goodsListPop, and
        // the first item fills the goods bar. An empty or null list leaves the bar's visibility as
        // it was.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_LIVE_GOODS_LIST).addParam("stream", getLiveHomePage().getSocket_handle().getStream() + "")
                .addParam("page", "1").post().build().enqueue(mContext, new StringCallBack() {
            @Override
            public void onSuccess(String code, String body, String info) {
                Log.i("TAG", "[OpenLiveActivity]getGoodsList => onSuccess");
                GoodsInfoBean goodsInfoBean = JSONUtils.jsonString2Bean(body, GoodsInfoBean.class);
                goodsListPop.showGoodsInfo(goodsInfoBean.getData());
                if (goodsInfoBean.getData() != null && goodsInfoBean.getData().size() > 0) {
                    llGoodsInfo.setVisibility(View.VISIBLE);
                    Glide.with((Activity) mContext).load(goodsInfoBean.getData().get(0).getThumb()).into(ivGoods);
                    tvGoodsName.setText(goodsInfoBean.getData().get(0).getName());
                    tvGoodsPrice.setText(goodsInfoBean.getData().get(0).getShop_price());
                    tvGoodsNum.setText(goodsInfoBean.getData().get(0).getSales() + "");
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

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here and added again in onResume, so the screen stays on only while this
        // activity is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//平时结束时清除,以免影响其他页面.
    }


    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮
    }

    ExitLiveRoomPop exitLiveRoomPop;
    GoodsListPop goodsListPop;

    private void initPop() {
        exitLiveRoomPop = new ExitLiveRoomPop(mContext);
        exitLiveRoomPop.setOnSureListener(new ExitLiveRoomPop.OnSureListener() {
            @Override
            public void onSure() {


            }
        });
        goodsListPop = new GoodsListPop(mContext);
        // The anchor type makes the shared goods popup use the adapter's anchor layout.
        goodsListPop.setmType(LiveGoodsAdapter.TYPE_ANCHOR);
    }

    /**
     * Hides all three slots, then shows and loads at most three avatars. With five viewers, three
     * slots are filled; with two, only avatar3 and avatar2 appear. A null or empty list leaves all
     * slots hidden.
     */
    private void showViewer(List<ViewerBean> list) {
        for (int i = 0; i < avatarList.size(); i++) {
            avatarList.get(i).setVisibility(View.GONE);
        }
        if (list != null && list.size() > 0) {
            int size = 3;
            if (list.size() <= 3) {
                size = list.size();
            }
            for (int i = 0; i < size; i++) {
                avatarList.get(i).setVisibility(View.VISIBLE);
                Glide.with(mContext).load(list.get(i).getHeadimgurl()).into(avatarList.get(i));
            }
        }
    }

    private void initLiveData() {
        // AnchorSetPopup is a shared instance; it is set up and bound to this activity before any
        // chat row can open it.
        AnchorSetPopup.getInstance(mContext).initPopWindow();
        AnchorSetPopup.getInstance(mContext).setOnSetClickListener(this);
        LiveHomePageBean liveHomePage = getLiveHomePage();
        LogUtils.e("TAG", "[1]homePage=" + JSONUtils.toJsonString(getLiveHomePage()));
        if (liveHomePage != null) {
            // The anchor's user id is stored in the preferences here, and changeLiveStatus later
            // reads it back as anchor_id.
            MyApplication.mPreferenceProvider.setUId(liveHomePage.getUser_id() + "");
            // The room is started only when the intent carries the "model" extra; without it, the
            // preview runs but no socket or push starts.
            startLiveRoom();
        }
    }

    private LiveHomePageBean getLiveHomePage() {
        // Every caller reads the intent extra "model"; initLiveData and stopRtmpPublish are the
        // two that check it for null.
        return (LiveHomePageBean) getIntent().getSerializableExtra("model");
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rlvChatInfo.setLayoutManager(layoutManager);



        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 20 recycled message rows, since the list is rebuilt on every refresh.
        recycledViewPool.setMaxRecycledViews(LiveChatMessageAdapter.TYPE_MESSAGE, 20);
        rlvChatInfo.setRecycledViewPool(recycledViewPool);
        mLiveChatMessageAdapter = new LiveChatMessageAdapter(mContext, false);
        rlvChatInfo.setAdapter(mLiveChatMessageAdapter);
        mLiveChatMessageAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SocketResponseHeaderBean>() {
            @Override
            public void onItemClick(View v, int p, SocketResponseHeaderBean d) {
                switch (v.getId()) {
                    case R.id.rlyt_message:
                        SoftInputUtils.hideSoftInput(mContext);
                        // Tapping a message opens the moderation popup for that message's sender;
                        // the anchor's choice returns through onSetClick.
                        AnchorSetPopup.getInstance(mContext).setUserId(d.getMsg().get(0).getUid());
                        AnchorSetPopup.getInstance(mContext).setUserName(d.getMsg().get(0).getUname());
                        AnchorSetPopup.getInstance(mContext).showPopWindow(rlltRoot);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View v, int p, SocketResponseHeaderBean d) {

            }
        });

        /****************    直播推流相关设置  *****************/
        //初始化推流sdk
        mLivePusher = new TXLivePusher(mContext);
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle bundle) {
                LogUtils.e("TAG","推流状态码："+event);
                // Only the camera-opened event is acted on; it is what marks the room as live on
                // the server.
                if (event==TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC){
                    changeLiveStatus();
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        //设置推流参数
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setMirror(false);
        // 摄像头预览
        mLivePusher.startCameraPreview(videoView);
        mLivePusher.setVideoQuality(2, true, true);
        // JELLY_BEAN_MR2 is API 18; below it, hardware encoding is turned off, and the flag
        // becomes 1 or 0 for the config.
        if (mHWVideoEncode && mLivePushConfig != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            mHWVideoEncode = false;
        }
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? 1 : 0);
        mLivePusher.setConfig(mLivePushConfig);
        // Type 0 means the camera preview is started again once the camera permission is granted,
        // or requested if it is not.
        judgePermission(0);
        edtInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard's send action posts the text to the room the same way as the send
                // button.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String inputContent = v.getText().toString();
                    //发射消息
                    ScreenUtils.closeKeybord(edtInputContent, mContext);
                    String sendChatMsgBean = SendMessageUtils.getSendChatMsgBean(inputContent, mContext);
                    SocketIoUtils.getInstance().sendMsg("broadcast", sendChatMsgBean);
                    edtInputContent.setText("");
                    edtInputContent.setHint("跟主播聊什么？");
                    return true;
                }
                return false;
            }
        });
    }

    // 监听权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 300 comes from the preview request and 336 from the camera switch, both issued in
        // judgePermission. Only the first result, the camera, is checked, and a refusal closes the
        // screen.
        if (requestCode==300){
            // 预览请求码
            if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                mLivePusher.startCameraPreview(videoView);
            }else {
                finish();
            }
        }else if(requestCode==336){
            // 切换摄像头请求码
            if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                switchCamera();
            }else {
                finish();
            }
        }
    }

    /**
     * 判断摄像头和录音权限
     *
     * @param type
     */
    private void judgePermission(int type) {
        // Only the camera permission decides the path. If it is missing, all four permissions are
        // requested with code 300 for type 0 or 336 for any other type, and
        // onRequestPermissionsResult continues. Otherwise, the preview starts or the camera
        // switches at once.
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
        permissionItems.add(new PermissionItem(Manifest.permission.RECORD_AUDIO, "录音", R.drawable.permission_ic_micro_phone));
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (type == 0) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 300);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 336);
            }
        } else {
            if (type == 0) {
                mLivePusher.startCameraPreview(videoView);
            } else {
                switchCamera();
            }
        }

    }

    @OnClick({R.id.image_send,R.id.iv_back,R.id.iv_switch,R.id.ll_goods_info,R.id.tv_switch,R.id.tv_exit,R.id.iv_live_shopping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_send:
                String inputContent = edtInputContent.getText().toString();
                // Empty input is dropped, so no blank chat message is broadcast.
                if (StringUtils.isEmpty(inputContent)) {
                    return;
                }
                //发射消息
                ScreenUtils.closeKeybord(edtInputContent, mContext);
                String sendChatMsgBean = SendMessageUtils.getSendChatMsgBean(inputContent, mContext);
                SocketIoUtils.getInstance().sendMsg("broadcast", sendChatMsgBean);
                edtInputContent.setText("");
                edtInputContent.setHint("跟主播聊什么？");
                break;
            case R.id.tv_exit:
            case R.id.iv_back:
                // Both exit controls go through onBackPressed, so leaving always shows the confirm
                // dialog.
                onBackPressed();
                break;
            case R.id.iv_switch:
            case R.id.tv_switch:
                switchCamera();
                break;
            case R.id.ll_goods_info:
                goodsListPop.showPopupWindow();
                // The popup opens at once with the list it already has, and the fresh request then
                // updates it.
                getGoodsList();
                break;
        }
    }

    /**
     * 切换摄像头
     */
    private void switchCamera() {
        // Flips the camera flag and asks the pusher to switch. A switch after a denied permission
        // comes from onRequestPermissionsResult.
        if (mFrontCamera) {
            mFrontCamera = false;
        } else {
            mFrontCamera = true;
        }
        mLivePusher.switchCamera();
    }

    private void startLiveRoom() {
        String url = getLiveHomePage().getSocket_url();
        LogUtils.e("TAG", "startLiveRoom => OpenLiveActivity连接地址URL ：" + url);
        // This activity is set as the callback before connecting, so onConnect and the broadcast
        // handlers receive this room's events.
        SocketIoUtils.getInstance().setSocketCallbackListener(this).connect(url + "");
        initLivePush();
    }

    /**
     * Applies the GOP, quality and hardware encoding settings again before pushing to the rtmp
     * address from the intent, then unmutes the audio.
     */
    private void initLivePush() {
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setVideoQuality(2, true, true);

        if (mHWVideoEncode && mLivePushConfig != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            mHWVideoEncode = false;
        }
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? 1 : 0);
        mLivePusher.setConfig(mLivePushConfig);

        String rtmp = getLiveHomePage().getRtmp();
        LogUtils.e(OpenLiveActivity.class.getSimpleName(), " [2]推流地址 " + rtmp);
        mLivePusher.startPusher(rtmp);
        mLivePusher.setMute(false);
    }

    @Override
    public void onConnect(Object... args) {
        // The stream handle is sent as the "conn" message right after connecting, and only then
        // does polling start.
        String json = JSONUtils.toJsonString(getLiveHomePage().getSocket_handle());
        LogUtils.e("TAG", "[OpenLiveActivity]onConnect=>json:" + json);
        SocketIoUtils.getInstance().sendMsg("conn", json);
        initTimer();
    }

    Timer timer;

    /**
     * The first poll runs one second after connecting and then every five seconds. Each tick adds
     * 5000 ms to mLiveTime, so the live duration shown at the end is rounded to whole ticks. A
     * reconnect calls this again, so the timer of the earlier connection is cancelled first.
     */
    private void initTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread; the send goes straight to the socket, and only
                // the reply touches the UI, through mHandler.
                requestOrderNum();
                mLiveTime += 5000;
            }
        }, 1000, 5000);

    }

    /**
     * Broadcasts a count request; disposeBroadCastMessage recognises the reply by its method name
     * requestFans and posts SET_ORDER_NUM.
     */
    private void requestOrderNum() {
        Log.e("TAG", "requestOrderNum  =>" + mContext);
        String requestFansBean = SendMessageUtils.getRequestFansBean(mContext);
        SocketIoUtils.getInstance().sendMsg("broadcast", requestFansBean);
    }

    @Override
    public void onDisConnect(Object... args) {
    }

    @Override
    public void onBroadCastingListener(Object... args) {
        // Each argument of a broadcast event is handled on its own. Empty text is skipped, and the
        // literal ["stopPlay"] is matched before any parsing.
        for (int i = 0; i < args.length; i++) {

            LogUtils.e("TAG", "onBroadCastingListener => 广播信息 " + args[i]);
            if (!StringUtils.isEmpty(args[i].toString())) {
                if ("[\"stopPlay\"]".equals(args[i].toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                } else {
                    // Other payloads are turned into a plain JSON array by getUnescapeJson before
                    // dispatch.
                    String json = getUnescapeJson(args[i].toString());
                    Log.e("TAG", "onBroadCastingListener: json=>"+json );
                    disposeBroadCastMessage(json);
                }
            }
        }
    }



    private void disposeBroadCastMessage(String json) {
        // First pass: the frame is parsed into the lighter bean shape only to detect a requestFans
        // reply.
        mLastResponseHeaderBeanList2 = JSONUtils.jsonString2Beans(json, SocketResponseHeaderBean2.class);
        if (mLastResponseHeaderBeanList2 != null) {
            try {
                if (!mLastResponseHeaderBeanList2.isEmpty()) {
                    for (int i = 0; i < mLastResponseHeaderBeanList2.size(); i++) {
                        // When any element is a requestFans reply, the frame is parsed again into
                        // the count bean shape. Each ct object goes to SET_ORDER_NUM, and the
                        // method returns, so such a frame never reaches the chat handling below.
                        if ("requestFans".equals(mLastResponseHeaderBeanList2.get(i).getMsg().get(0).get_method_())) {
                            List<SocketResponseHeaderBean3> socketResponseHeaderBean3s = JSONUtils.jsonString2Beans(json, SocketResponseHeaderBean3.class);
                            if (socketResponseHeaderBean3s!=null&&socketResponseHeaderBean3s.size()>0){
                                for (int j = 0; j < socketResponseHeaderBean3s.size(); j++) {
                                    if (socketResponseHeaderBean3s.get(j).getMsg().get(0)!=null&&socketResponseHeaderBean3s.get(j).getMsg().size()>0){
                                        Log.i("TAG", "disposeBroadCastMessage => orderNum : "+socketResponseHeaderBean3s.get(j).getMsg().get(0).getCt().getOrders());
                                        Message message = new Message();
                                        message.what = SET_ORDER_NUM;
                                        message.obj = socketResponseHeaderBean3s.get(j).getMsg().get(0).getCt();
                                        mHandler.sendMessage(message);
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Second pass: each element is sorted by the method name of its first msg entry.
        mLastResponseHeaderBeanList = JSONUtils.jsonString2Beans(json, SocketResponseHeaderBean.class);
        if (mLastResponseHeaderBeanList != null) {
            if (!mLastResponseHeaderBeanList.isEmpty()) {
                for (int i = 0; i < mLastResponseHeaderBeanList.size(); i++) {

                    if ("SendMsg".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                        //普通聊天消息
                        if ("2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                            // msgtype 2 chat is only queued; msgtype 0 also raises the local
                            // viewer count until the next poll replaces it.
                            mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                        } else if ("0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                            mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                            mLookNum++;
                            mHandler.sendEmptyMessage(REFRESH_RECYCLERVIEW);
                        }

                        if ("0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction())) {
                            //有人进入直播间
                            mHandler.sendEmptyMessage(ADD_VIEWER);
                        }

                        if ("1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction())) {
                            //有人退出直播间
                            mHandler.sendEmptyMessage(SUB_VIEWER);
                        }

                    } else if ("SystemNot".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                        //播放系统通知『广播』
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    } else if ("disconnect".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                        if ("1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction())) {
                            //退出，断连
                            if ("0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                                // The viewer count never goes below zero on a disconnect notice.
                                if (mLookNum > 0) {
                                    mLookNum -= 1;
                                }
                                mHandler.sendEmptyMessage(REFRESH_UI);
                                mHandler.sendEmptyMessage(SUB_VIEWER);
                            }
                        }
                    } else if ("ShutUpUser".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                        //禁言
                        if ("1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction())) {
                            if ("4".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                                //禁言
                                mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                            }
                        }
                    } else if ("SendGift".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                        //发送礼物

                        if (mLastResponseHeaderBeanList == null || mLastResponseHeaderBeanList.size() <= 0) {
                            return;
                        }
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        // The gift body travels in a Bundle to the UI thread, where
                        // showGiftAnimation reads it back under the same key.
                        bundle.putSerializable("gift_info_list", mLastResponseHeaderBeanList.get(i).getMsg().get(0));
                        message.setData(bundle);
                        message.what = SHOW_GIFT_ANMITION;
                        mHandler.sendMessage(message);
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));

                    } else if ("SendRedEnvelopes".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                        //红包
                        if ("81".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction())) {
                            //个人消息显示
                            if ("2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                                mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                            }
                        } else if ("80".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction())) {
                            //播放效果   广播消息
                            if ("1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                                CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt(), CTMessageBean.class);
                            }
                        }
                    } else if ("light".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                        if ("2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction())) {
                            if ("0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                                mHeartNum += 1;
                                mHandler.sendEmptyMessage(REFRESH_HEART_INFO);
                            }
                        }
                    } else if ("GuanZhu".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                        //关注
                        Message message = new Message();
                        message.what = ADD_FOLLOW;
                        message.obj = mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt();
                        mHandler.sendMessage(message);
                    } else if ("like".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                        Message message = new Message();
                        message.what = ADD_LIKE;
                        message.obj = mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt();
                        mHandler.sendMessage(message);
                    }
                    // Posted for every element, whatever its method, so the chat list is rebuilt
                    // once for each element.
                    mHandler.sendEmptyMessage(REFRESH_RECYCLERVIEW);

                }
            }
        }
    }


    private String getUnescapeJson(String json) {
        // Takes a frame such as ["{\"a\":1}"], drops the outer two characters at each end to get
        // {\"a\":1}, and wraps that as "[{\"a\":1}]".
        String decodeJSON2 = "\"[" + json.substring(2, json.length() - 2) + "]\"";
        // Unescaping gives "[{"a":1}]"; the replacements then drop quotes around any embedded
        // "{...}", so string-wrapped objects become real JSON objects.
        String unescapeJson = StringEscapeUtils.unescapeJson(decodeJSON2).replaceAll("\"\\{", "\\{").replaceAll("\\}\"", "\\}");
        // Removing the outer quotes returns [{"a":1}], the array shape the bean parsers read.
        return unescapeJson.substring(1, unescapeJson.length() - 1);
    }

    @Override
    public void onSetClick(String userid, String userName, int setType) {
        // A ban sends a shut-up message and a blacklist sends a kick message, both broadcast to
        // the room; any other set type does nothing.
        if (setType == AnchorSetPopup.SET_TYPE_BANNED) {
            SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.getShutUpUserMsgBean(userid, userName));
        } else if (setType == AnchorSetPopup.SET_TYPE_BLACKLIST) {
            SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.sendKickUserMsg(userid, userName));
        }
    }

    public void stopRtmpPublish() {
        StyledDialog.init(mContext);
        // Confirming sends the close-live broadcast, then ends the room through closeLiveRoom, or
        // finishes at once if there is no model; the second button leaves the anchor in the room.
        StyledDialog.buildIosAlert("", "您是否确认下播？", new MyDialogListener() {
            @Override
            public void onFirst() {
                StyledDialogUtils.getInstance().loading(mContext);
                //发送下播消息
                String closeLiveMsgBean = SendMessageUtils.getCloseLiveMsgBean(mContext);
                SocketIoUtils.getInstance().sendMsg("broadcast", closeLiveMsgBean);
                //关闭流
                if (getLiveHomePage() == null) {
                    finish();
                } else {
                    closeLiveRoom();
                }
            }

            @Override
            public void onSecond() {

            }
        }).show();

    }

    private void closeLiveRoom() {
        // Asks the server to stop this stream. On success, the close-live broadcast is sent again
        // and the summary popup shows orders, viewers and duration.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIVE_STOP).addParam("stream", getLiveHomePage().getSocket_handle().getStream()).get().build().enqueue(mContext, new StringCallBack() {
            @Override
            public void onSuccess(String code, String body, String info) {

                String closeLiveMsgBean = SendMessageUtils.getCloseLiveMsgBean(mContext);
                SocketIoUtils.getInstance().sendMsg("broadcast", closeLiveMsgBean);


                // The activity finishes only when this summary popup is dismissed. If the stop
                // request fails, the anchor is told and stays in the room.
                LiveProfitPopup liveProfitPopup = new LiveProfitPopup(mContext);
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss",  Locale.CHINA);
                // Formatting in GMT+0 turns the millisecond count into an elapsed time, not a
                // clock time. For example, 37 ticks give 185000 ms, shown as 00:03:05; 24 hours or
                // more wraps back to 00.
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String time = formatter.format(new Date(mLiveTime));

                liveProfitPopup.setContent(mOrderNum+"",mLookNum+"",time);
                liveProfitPopup.showAtLocation(tvAvatarNum, Gravity.CENTER, 0, 0);
                liveProfitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    public void onHandShakeListener(Object... args) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onDestroy() {
        // The pusher and its camera preview are stopped and its listener detached. The timer is
        // cancelled so polling stops after the room is gone; the room socket is closed.
        super.onDestroy();
        // The socket is shut down first, so no more frames arrive while the pusher and animation
        // are torn down.
        SocketIoUtils.getInstance().onDestory();
        if (mLivePusher != null) {
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
            mLivePusher.setPushListener(null);
        }

        // The frame listener is cleared so a late end callback cannot touch the view after
        // teardown.
        frameAnimation.stop();
        frameAnimation.setOnFrameListener(null);
        if (timer!=null){
            timer.cancel();
            timer = null;
        }

    }


    @Override
    public void onBackPressed() {
        // super is never called, so the back key cannot close the room without the confirmation
        // dialog.
        stopRtmpPublish();
    }



    /**
     * 展示礼物动画
     */
    private void showGiftAnimation(SocketResponseBodyBean socketResponseBodyBean) {
        // Takes the sender's name and id from the gift body; the avatar and gift details come from
        // its ct JSON.
        UserDemoInfo info = new UserDemoInfo();
        info.setName(socketResponseBodyBean.getUname());
        info.setUserId(socketResponseBodyBean.getUid());
        String ct = socketResponseBodyBean.getCt();
        CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(ct, CTMessageBean.class);
        info.setPortraitUri(NetUrlUtils.createPhotoUrl(ctMessageBean.getAvatar()));

        GiftDemoModel gift = new GiftDemoModel();
        // The gift id must be numeric text, or parseInt throws.
        gift.setId(Integer.parseInt(ctMessageBean.getGift_id()));
        //礼物样式,资源和标题显示
        gift.setImage(ctMessageBean.getGift_thumb());
        gift.setTitle(ctMessageBean.getGift_name());
        // The small gift bar is always shown; the full-screen frame animation plays only when the
        // gift has a zip address.
        galtLittleGift.showNewGift(mContext, info, gift);
        if (!StringUtils.isEmpty(ctMessageBean.getZip_addr())) {
            List<FrameDrawable> mFrameDrawables = new ArrayList<FrameDrawable>();
            // Frames are read from the folder named after the zip inside the local gift directory;
            // each frame lasts 100 ms, so 20 frames play for two seconds.
            List<String> pictures = FileUtils2.getPictures(SystemDir.DIR_GIFT_FILE+"/"+ctMessageBean.getZip_name()+"/icon");
            if (pictures!=null ){
                for (String path : pictures) {
                    mFrameDrawables.add(new FrameDrawable(path, 100));
                }
                // A running animation is stopped before the new frames are added, so a new gift
                // replaces the one on screen.
                if (frameAnimation.isRunning()){
                    frameAnimation.stop();
                }
                frameAnimation.addFrameDrawable(mFrameDrawables);
                frameAnimation.setVisibility(View.VISIBLE);
                frameAnimation.start();
            }
        }
    }
}
