/*
 * Drives LookLiveActivity and its first fragment as a viewer of anchor 1002's room under
 * Robolectric against TestServer. A RoomClient joined as the anchor records what the viewer sends
 * and sends frames into the room. enter starts the screen, then waits for the room to load, for
 * the anchor to see the viewer's enter frame and for the viewer's enter row. closeViewer destroys
 * the screen, waits for the room to hear the viewer leave, and clears the anchor's received
 * frames. The rule tests call onBroadCastingListener directly with frames built by body, head and
 * wire.
 */
package com.velvoza.hfb.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.velvoza.hfb.MyApplication;
import com.velvoza.hfb.R;
import com.velvoza.hfb.RoomClient;
import com.velvoza.hfb.TestServer;
import com.velvoza.hfb.bean.socket.SendMessageUtils;
import com.velvoza.hfb.pop.GoodsListPop;
import com.velvoza.hfb.pop.ShapePopup;
import com.velvoza.hfb.ui.activity.LiveHomePageActivity;
import com.velvoza.hfb.ui.activity.LookLiveActivity;
import com.velvoza.hfb.ui.activity.PayMoneyActivity;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The viewer's room: LookLiveActivity on 1002's live room against the stub server,
 * with a RoomClient as the anchor's side of the room; then the socket frame rules of the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LookLiveFragmentTest {
    /**
     * The toast text expected whenever this viewer's live ends.
     */
    private static final String ENDED = "直播已结束，请观看其他直播";
    /** ADD_FOLLOW's messages: the first follow, and any later one. */
    private static final List<String> FOLLOWED = Arrays.asList("关注成功", "已关注");
    /**
     * The enter reply for 1002 taken at setup; tests compare the screen against its nickname,
     * nums, is_follow, is_like, pull rtmp and lives_money.
     */
    private JSONObject room;
    /**
     * Joined in the room's socket as the anchor for every test; its received list holds the frames
     * it got.
     */
    private RoomClient anchor;
    /**
     * The second viewer of the chat test, closed in leave when it is set.
     */
    private RoomClient other;
    /**
     * Null whenever no viewer screen is open, which is what closeViewer checks.
     */
    private ActivityController<LookLiveActivity> controller;
    private LookLiveActivity activity;
    private LookLiveFragment fragment;
    /**
     * The viewer's own uid, read from preferences in enter; it is null after closeViewer, so a
     * later closeViewer does not wait for a leave.
     */
    private String uid;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void anchorJoins() throws Exception {
        // history 0 asks for the live room rather than a recording; the reply supplies the stream,
        // nickname and socket_url for the anchor's client.
        room = RoomClient.http("api/live/enter", "user_id", "1002", "history", "0");
        // The anchor's handle carries the room's stream, uid 1002 and the room's nickname.
        JSONObject handle = new JSONObject().fluentPut("stream", room.getString("stream"))
                .fluentPut("uid", "1002").fluentPut("nickname", room.getString("nickname"));
        anchor = new RoomClient(room.getString("socket_url"), handle);
    }

    @After
    public void leave() {
        // The viewer leaves before the anchor's client closes, so closeViewer can still wait for
        // the leave frame on that client.
        closeViewer();
        anchor.close();
        if (other != null) {
            other.close();
        }
    }

    // Header, live player on the pull rtmp, socket conn (the anchor sees the enter), goods bar.
    @Test
    public void watchLiveShowsTheRoom() {
        enter("0");
        assertEquals("阿杰好物", text(R.id.tv_user_nickname));
        assertEquals(String.valueOf(room.getIntValue("nums") + 1), text(R.id.tv_other_info)); // with this viewer
        assertEquals(View.VISIBLE, view(R.id.civ_user_photo).getVisibility());
        // The follow button hides, and the like icon shows as liked, according to the room's
        // is_follow and is_like flags, where 1 means set.
        assertEquals(room.getIntValue("is_follow") == 1 ? View.GONE : View.VISIBLE, view(R.id.rlyt_guanzhu).getVisibility());
        assertEquals(room.getIntValue("is_like") == 1 ? R.mipmap.icon_has_attention : R.mipmap.ic_live_like, likeIcon());
        // The player's private URL and playing flag, read by reflection, show it plays the pull
        // rtmp.
        TXLivePlayer player = ReflectionHelpers.getField(fragment, "mLivePlayer");
        assertEquals(room.getJSONObject("pull").getString("rtmp"), ReflectionHelpers.getField(player, "mPlayUrl"));
        assertTrue(ReflectionHelpers.getField(player, "mPlaying"));
        // The viewer joins as the signed-in account, which stays the app's own.
        assertEquals("1001", uid);
        assertEquals("小薇", MyApplication.mPreferenceProvider.getUserName());
        // The anchor sees this viewer's enter as a SendMsg frame whose ct holds the viewer's id.
        assertTrue(anchor.await("\"id\":\"" + uid + "\"").contains("\"_method_\":\"SendMsg\""));
        TestServer.waitFor(() -> view(R.id.ll_goods_info).getVisibility() == View.VISIBLE);
        assertEquals("蓝牙耳机", text(R.id.tv_goods_name));
        assertEquals("199.00", text(R.id.tv_goods_price));
        assertEquals("310", text(R.id.tv_goods_num));
        // The images load from the stub server asynchronously, so the test waits for all three.
        TestServer.waitFor(() -> TestServer.loaded(view(R.id.civ_user_photo)) && TestServer.loaded(view(R.id.iv_avatar))
                && TestServer.loaded(view(R.id.iv_goods)));
    }

    // A room that is not live gives the server's message and closes.
    @Test
    public void roomThatIsNotLiveToastsAndCloses() throws Exception {
        // Anchor 1001 is set not live before its room is opened as a viewer, so the enter fails.
        RoomClient.http("api/live/status", "status", "0", "anchor_id", "1001");
        start("1001", "0");
        // Taps on the header and buttons before the room has loaded (here it never does) do nothing.
        for (int id : new int[]{R.id.iv_live_like, R.id.iv_live_gift, R.id.tv_guanzhu, R.id.rlyt_guanzhu, R.id.civ_user_photo}) {
            view(id).performClick();
            // Idling after each tap runs whatever the tap posted before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestServer.waitFor(() -> activity.isFinishing());
        assertEquals("直播未开始", ShadowToast.getTextOfLatestToast());
    }

    // HISTORY "1" plays the recording in the VOD player.
    @Test
    public void recordingPlaysInTheVodPlayer() {
        // Passing history 1 opens the recording rather than the live room.
        enter("1");
        TXVodPlayer vod = ReflectionHelpers.getField(fragment, "mVodPlayer");
        // The VOD URL comes from the stub's recording for 1002, and no live player is created.
        assertEquals("rtmp://127.0.0.1/vod/1002_record.mp4", ReflectionHelpers.getField(vod, "mPlayUrl"));
        assertTrue(ReflectionHelpers.getField(vod, "mPlaying"));
        assertNull(ReflectionHelpers.getField(fragment, "mLivePlayer"));
        // Destroying the screen stops the VOD player.
        closeViewer();
        assertFalse(ReflectionHelpers.getField(vod, "mPlaying"));
    }

    // Trimmed comment sent, empty ignored; rows for room events; watcher count; 409002 toast.
    @Test
    public void chatAndRoomEvents() throws Exception {
        enter("0");
        EditText input = activity.findViewById(R.id.edt_input_content);
        // Blank input is not sent and stays in the field as typed.
        input.setText("   ");
        view(R.id.image_send).performClick();
        assertEquals("   ", input.getText().toString());
        // The text is trimmed to hi before it is sent, and the input is then cleared.
        input.setText("  hi  ");
        view(R.id.image_send).performClick();
        assertTrue(anchor.await("\"ct\":\"hi\"").contains(uid));
        assertEquals("", input.getText().toString());
        assertFalse(anchor.received.toString(), anchor.received.stream().anyMatch(h -> h.contains("\"ct\":\"\"")));
        // Frames from the anchor: a system notice, a kick of another user, a red envelope result
        // and a mute of this viewer; the mute row reads as the name followed by the five-minute
        // text.
        anchor.send(head(body("SystemNot", "2", "1", "欢迎来到直播间")));
        anchor.send(SendMessageUtils.sendKickUserMsg("nobody", "路人"));
        anchor.send(SendMessageUtils.getSendRedEnvelopesResultBean("抢到3个金币", activity));
        anchor.send(SendMessageUtils.getShutUpUserMsgBean(uid, "我"));
        waitForRows("hi", "欢迎来到直播间", "路人被踢出房间", "抢到3个金币", "我被禁言5分钟");

        // A second viewer joining raises the header count by one, and its leaving lowers it back.
        int watchers = Integer.parseInt(text(R.id.tv_other_info));
        other = RoomClient.viewer("1002", "1003", "阿梅");
        TestServer.waitFor(() -> text(R.id.tv_other_info).equals(String.valueOf(watchers + 1)));
        other.close();
        TestServer.waitFor(() -> text(R.id.tv_other_info).equals(String.valueOf(watchers)));

        // This viewer was muted above, so this send is refused and the limit-talk toast shows.
        input.setText("muted");
        view(R.id.image_send).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.text_limit_talk)));
    }

    // CloseLive (one case with stopLives) or StartEndLive of this stream -> toast and the screen closes.
    @Test
    public void liveEndsClosesTheScreen() {
        // Each method gets a freshly opened screen; closeViewer and the toast reset let each round
        // start clean.
        for (String method : Arrays.asList("CloseLive", "StartEndLive")) {
            enter("0");
            // The body carries no stream, which the screen treats as its own room ending.
            anchor.send(head(body(method, "10", "4", "直播关闭")));
            TestServer.waitFor(() -> activity.isFinishing());
            assertTrue(method, ShadowToast.showedToast(ENDED));
            closeViewer();
            // Clears the recorded toasts, so the next round's showedToast check sees only its own
            // toasts.
            ShadowToast.reset();
        }
    }

    // tv_guanzhu and rlyt_guanzhu follow the anchor (ADD_FOLLOW) and hide the follow button.
    @Test
    public void followHidesTheFollowButton() throws Exception {
        enter("0");
        view(R.id.tv_guanzhu).performClick();
        // Exactly one toast must show, with either follow message, and the server then reports
        // is_follow 1.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(FOLLOWED.contains(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, view(R.id.rlyt_guanzhu).getVisibility());
        assertEquals(1, RoomClient.http("api/live/enter", "user_id", "1002", "history", "0").getIntValue("is_follow"));
    }

    // Like -> liked icon (LIVE_ADD_HEART) and the room gets `light` (ADD_LIGHT).
    @Test
    public void likeShowsTheLikedIconAndLightsTheRoom() throws Exception {
        enter("0");
        view(R.id.iv_live_like).performClick();
        // The light frame the anchor receives names uid 1002, the room's anchor.
        String light = anchor.await("\"_method_\":\"light\"");
        assertTrue(light, light.contains("\"uid\":\"1002\""));
        TestServer.waitFor(() -> likeIcon() == R.mipmap.icon_has_attention);
        // The server now reports is_like 1 for the room.
        assertEquals(1, RoomClient.http("api/live/enter", "user_id", "1002", "history", "0").getIntValue("is_like"));
    }

    // GiftPopup with the balance and gifts; send one to the room; pay -> PayMoneyActivity (balance, amounts, select, unpaid).
    @Test
    public void giftsAndRecharge() {
        enter("0");
        view(R.id.iv_live_gift).performClick();
        PopupWindow gifts = waitForPopup();
        String shown = TestServer.texts(gifts.getContentView());
        // The popup shows the balance from the room's lives_money together with the gift names.
        assertTrue(shown, shown.contains(room.getString("lives_money")) && shown.contains("鲜花") && shown.contains("火箭"));
        // The car gift row is selected once its image has loaded, then sent.
        View car = row(gifts.getContentView(), "跑车");
        TestServer.waitFor(() -> TestServer.loaded(car.findViewById(R.id.iv_gift_img)));
        car.performClick();
        gifts.getContentView().findViewById(R.id.tv_live_gift_send).performClick();
        String sent = anchor.await("\"_method_\":\"SendGift\"");
        // The sent gift carries id 3 and the viewer's own avatar path.
        assertTrue(sent, sent.contains("\"gift_id\":\"3\"") && sent.contains("\"avatar\":\"upload/avatar/1001.png\""));
        ViewGroup bars = activity.findViewById(R.id.galt_little_gift);
        // The viewer also sees its own gift as a bar.
        TestServer.waitFor(() -> bars.getChildCount() == 1 && TestServer.loaded(bars.getChildAt(0).findViewById(R.id.iv_head)));
        assertEquals("跑车", ((TextView) bars.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
        // The pay button starts PayMoneyActivity with the balance as its money extra.
        gifts.getContentView().findViewById(R.id.tv_live_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(room.getString("lives_money"), pay.getStringExtra("money"));

        // The pay screen is built from the captured intent, and the finally block destroys it even
        // when an assertion fails.
        ActivityController<PayMoneyActivity> payController = Robolectric.buildActivity(PayMoneyActivity.class, pay).setup();
        try {
            PayMoneyActivity payScreen = payController.get();
            assertEquals(room.getString("lives_money"), ((TextView) payScreen.findViewById(R.id.tv_balance)).getText().toString());
            RecyclerView amounts = payScreen.findViewById(R.id.rlv_layout);
            TestServer.waitFor(() -> amounts.getChildCount() == 6);
            String rows = TestServer.texts(amounts);
            for (String money : new String[]{"¥6", "¥30", "¥68", "¥128", "¥328", "¥648"}) {
                assertTrue(rows, rows.contains(money));
            }
            // Submitting with no amount selected only toasts.
            payScreen.findViewById(R.id.tv_submit).performClick();
            assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
            // Tapping row 2 gives only that row the select background; the other five keep the
            // plain shape.
            amounts.getChildAt(2).performClick();
            TestServer.waitFor(() -> background(amounts, 2) == R.mipmap.ic_pay_select);
            for (int i : new int[]{0, 1, 3, 4, 5}) {
                assertEquals("row " + i, R.drawable.shape_4_f6f6f6, background(amounts, i));
            }
            // With an amount chosen, submit reports the payment as not finished, and the screen
            // stays open.
            payScreen.findViewById(R.id.tv_submit).performClick();
            assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
            assertFalse(payScreen.isFinishing());
        } finally {
            payController.destroy();
        }
    }

    // iv_live_shopping -> GoodsPopup with the room's goods; goods bar -> GoodsListPop.
    @Test
    public void shoppingShowsTheRoomsGoods() {
        enter("0");
        // The shopping button's popup lists the room's three goods.
        view(R.id.iv_live_shopping).performClick();
        PopupWindow goods = waitForPopup();
        assertGoods(goods);
        goods.dismiss();
        TestServer.waitFor(() -> view(R.id.ll_goods_info).getVisibility() == View.VISIBLE);
        // The goods bar opens a GoodsListPop with the same three goods.
        view(R.id.ll_goods_info).performClick();
        PopupWindow list = waitForPopup();
        assertTrue(list instanceof GoodsListPop);
        assertGoods(list);
    }

    // Share -> ShapePopup; WeChat cannot share (popup dismissed); the tap does not like the room.
    @Test
    public void shareShowsThePopupAndDoesNotLike() {
        enter("0");
        int icon = likeIcon();
        view(R.id.iv_live_share).performClick();
        PopupWindow share = waitForPopup();
        assertTrue(share instanceof ShapePopup);
        // The tv_wx option dismisses the popup.
        share.getContentView().findViewById(R.id.tv_wx).performClick();
        assertFalse(share.isShowing());
        // quiet runs the main looper for a second, so a light frame or an icon change caused by
        // the tap would have time to show.
        quiet(1000);
        assertFalse(anchor.received.stream().anyMatch(h -> h.contains("\"_method_\":\"light\"")));
        assertEquals(icon, likeIcon());
        assertFalse(activity.isFinishing());
    }

    // Anchor avatar -> PersonalInformationPopup; follow from it; home page -> LiveHomePageActivity,
    // its grid loads the shown tab's items, load more appends page 2, refresh reloads page 1.
    @Test
    public void anchorInfoFollowAndHomePage() {
        enter("0");
        view(R.id.civ_user_photo).performClick();
        PopupWindow info = waitForPopup();
        assertTrue(TestServer.texts(info.getContentView()).contains("阿杰好物"));
        // Following from the info popup also hides the header's follow button.
        info.getContentView().findViewById(R.id.tv_live_attention).performClick();
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(FOLLOWED.contains(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, view(R.id.rlyt_guanzhu).getVisibility());
        view(R.id.civ_user_photo).performClick();
        waitForPopup().getContentView().findViewById(R.id.tv_live_homepage).performClick();
        // The home page intent carries the anchor's model.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveHomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("阿杰好物", ((LiveHomePageBean) home.getSerializableExtra("model")).getNickname());

        ActivityController<LiveHomePageActivity> homeController = Robolectric.buildActivity(LiveHomePageActivity.class, home).setup();
        try {
            LiveHomePageActivity page = homeController.get();
            assertEquals("阿杰好物", ((TextView) page.findViewById(R.id.tv_nickname)).getText().toString());
            // The photo tab is the one selected on open.
            assertTrue(page.findViewById(R.id.tv_photo).isSelected());
            assertFalse(page.findViewById(R.id.tv_video).isSelected());
            View grid = shownGrid(page, 0);
            RecyclerView photos = grid.findViewById(R.id.rlv_layout);
            // The photo grid has three columns, and its first page holds six items.
            assertEquals(3, ((GridLayoutManager) photos.getLayoutManager()).getSpanCount());
            TestServer.waitFor(() -> photos.getAdapter().getItemCount() == 6);
            assertEquals(View.GONE, grid.findViewById(R.id.llyt_no_data).getVisibility());
            TestServer.waitFor(() -> TestServer.loaded(photos.getChildAt(0).findViewById(R.id.iv_photo)));
            // Scrolling past the end loads page 2, which adds two items for a total of eight.
            photos.scrollBy(0, 2000);     // to the end of the grid
            TestServer.waitFor(() -> photos.getAdapter().getItemCount() == 8);
            SwipeRefreshLayout srf = grid.findViewById(R.id.srf_layout);
            // The refresh listener is called by reflection, as a pull would call it; once page 1
            // has reloaded, refreshing ends with six items again.
            srf.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(srf, "mListener")).onRefresh();
            TestServer.waitFor(() -> !srf.isRefreshing());
            assertEquals(6, photos.getAdapter().getItemCount());
            // Tapping the video tab moves the pager to page 1, whose grid loads two items.
            page.findViewById(R.id.tv_video).performClick();
            assertTrue(page.findViewById(R.id.tv_video).isSelected());
            assertFalse(page.findViewById(R.id.tv_photo).isSelected());
            RecyclerView videos = shownGrid(page, 1).findViewById(R.id.rlv_layout);
            TestServer.waitFor(() -> videos.getAdapter().getItemCount() == 2);
        } finally {
            homeController.destroy();
        }
    }

    // rlyt_close closes the screen; after destroy the player is stopped and the room hears `disconnect`.
    @Test
    public void closeLeavesTheRoom() {
        enter("0");
        TXLivePlayer player = ReflectionHelpers.getField(fragment, "mLivePlayer");
        // The close view finishes the screen before it is destroyed.
        view(R.id.rlyt_close).performClick();
        assertTrue(activity.isFinishing());
        // A gift still being handled as the screen goes must not reach it.
        JSONObject gift = new JSONObject(true).fluentPut("gift_id", "4").fluentPut("gift_name", "火箭")
                .fluentPut("gift_thumb", "upload/gift/4.png").fluentPut("avatar", "upload/avatar/1002.png");
        // A gift frame handled between finish and destroy; the test passes as long as handling it
        // throws nothing.
        fragment.onBroadCastingListener(wire(head(body("SendGift", "0", "1", gift))));
        closeViewer(); // destroys the screen and waits for the room's `disconnect` of this viewer
        shadowOf(Looper.getMainLooper()).idle();
        // The live player no longer plays after destroy.
        assertFalse(ReflectionHelpers.getField(player, "mPlaying"));
    }

    // Rules: a home page tab with no items shows the no-data view.
    @Test
    public void homePageTabWithNoItemsShowsNoData() {
        // A model built by hand for 1003, whose video tab the stub serves empty.
        LiveHomePageBean model = new LiveHomePageBean();
        model.setUser_id("1003");
        model.setNickname("阿梅");
        model.setAvatar("upload/avatar/1003.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveHomePageActivity.class).putExtra("model", model);
        ActivityController<LiveHomePageActivity> homeController = Robolectric.buildActivity(LiveHomePageActivity.class, intent).setup();
        try {
            LiveHomePageActivity page = homeController.get();
            page.findViewById(R.id.tv_video).performClick();
            View grid = shownGrid(page, 1);
            TestServer.waitFor(() -> grid.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
            assertEquals(0, ((RecyclerView) grid.findViewById(R.id.rlv_layout)).getAdapter().getItemCount());
        } finally {
            homeController.destroy();
        }
    }

    // Rules: getUnescapeJson undoes one frame, several frames in one argument, and several arguments.
    @Test
    public void everyFrameOfEveryArgumentIsHandled() {
        enter("0");
        fragment.onBroadCastingListener(wire(head(body("SystemNot", "2", "1", "one"))));
        // Two arguments: the first holds two frames, one of them with quotes in its ct that must
        // survive the escaping.
        fragment.onBroadCastingListener(wire(head(body("SystemNot", "2", "1", "two")), head(body("SystemNot", "2", "1", "say \"three\""))),
                wire(head(body("SystemNot", "2", "1", "four"))));
        waitForRows("one", "two", "say \"three\"", "four");
    }

    // Rules: a 409002 frame shows the toast and ends its batch; the next argument is handled.
    @Test
    public void muteReplyEndsTheBatch() {
        enter("0");
        // The first argument begins with a 409002 frame, so neither its muted body nor the frame
        // after it becomes a row; the second argument still adds next.
        fragment.onBroadCastingListener(wire(head("409002", body("SendMsg", "3", "2", "muted")), head(body("SystemNot", "2", "1", "after"))),
                wire(head(body("SystemNot", "2", "1", "next"))));
        waitForRows("next");
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.text_limit_talk)));
        assertFalse(rows().contains("after"));
        assertFalse(rows().contains("muted"));
    }

    // Rules: StartEndLive of another stream leaves the room open; with no stream it closes.
    @Test
    public void startEndLiveClosesOnlyItsOwnStream() {
        enter("0");
        // fluentPut returns the body, so the stream field is added to it; stream 9999_1 belongs to
        // another room.
        fragment.onBroadCastingListener(wire(head(body("StartEndLive", "10", "4", "end").fluentPut("stream", "9999_1"))));
        fragment.onBroadCastingListener(wire(head(body("SystemNot", "2", "1", "still here"))));
        waitForRows("still here");
        assertFalse(activity.isFinishing());
        // Without a stream, the frame ends this room.
        fragment.onBroadCastingListener(wire(head(body("StartEndLive", "10", "4", "end"))));
        TestServer.waitFor(() -> activity.isFinishing());
        assertTrue(ShadowToast.showedToast(ENDED));
    }

    // Rules: a ct sent as a JSON object reaches the bean as that object's text; ct text that is not JSON does not crash.
    @Test
    public void structuredCtIsReadAsItsJsonText() {
        enter("0");
        int watchers = Integer.parseInt(text(R.id.tv_other_info));
        JSONObject gift = new JSONObject(true).fluentPut("gift_id", "4").fluentPut("gift_name", "火箭")
                .fluentPut("gift_thumb", "upload/gift/4.png").fluentPut("avatar", "upload/avatar/1002.png");
        // A disconnect with an object ct lowers the watcher count by one, and a gift with an
        // object ct gives the row 送出了火箭.
        fragment.onBroadCastingListener(wire(head(body("disconnect", "1", "0", new JSONObject().fluentPut("id", "v0"))),
                head(body("SendGift", "0", "1", gift))));
        waitForRows("送出了火箭");
        assertEquals(String.valueOf(watchers - 1), text(R.id.tv_other_info));
        // A disconnect whose ct is plain text causes no crash, and the next argument still adds
        // its row.
        fragment.onBroadCastingListener(wire(head(body("disconnect", "1", "0", "not json"))), wire(head(body("SystemNot", "2", "1", "later"))));
        waitForRows("later");
        assertFalse(activity.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private void start(String userId, String history) {
        // The user id and the history flag go in under the fragment's own extra keys.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookLiveActivity.class)
                .putExtra(LookLiveFragment.USER_ID, userId).putExtra(LookLiveFragment.HISTORY, history);
        controller = Robolectric.buildActivity(LookLiveActivity.class, intent).setup();
        activity = controller.get();
        // The screen's fragment is the first one in the activity's fragment manager.
        fragment = (LookLiveFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Opens 1002's room and waits until it is loaded and this viewer's own enter row is shown. */
    private void enter(String history) {
        start("1002", history);
        TestServer.waitFor(() -> "阿杰好物".equals(text(R.id.tv_user_nickname)));
        // The preference uid is the signed-in account the viewer joins as; the anchor waits for an
        // enter frame that names it.
        uid = MyApplication.mPreferenceProvider.getUId();
        anchor.await("\"id\":\"" + uid + "\"");
        waitForRows("进入了直播间");
    }

    /** Destroys the viewer screen and waits until the room heard it leave. */
    private void closeViewer() {
        // Returns at once when no screen is open, so leave can call this after a test has already
        // closed the screen.
        if (controller == null) {
            return;
        }
        controller.destroy();
        controller = null;
        if (uid != null) {
            // The leave frame's ct is exactly the viewer's id object; clearing received afterwards
            // keeps old frames from matching later awaits.
            anchor.await("\"ct\":{\"id\":\"" + uid + "\"}");
            anchor.received.clear();
        }
        uid = null;
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int likeIcon() {
        // Robolectric records which resource a drawable was created from, which tells the liked
        // icon apart from the plain one.
        return shadowOf(((ImageView) view(R.id.iv_live_like)).getDrawable()).getCreatedFromResId();
    }

    private static int background(RecyclerView list, int row) {
        // The row's background resource shows whether that amount is the selected one.
        return shadowOf(list.getChildAt(row).findViewById(R.id.rllt_bg).getBackground()).getCreatedFromResId();
    }

    private PopupWindow waitForPopup() {
        // The latest popup is returned once it is showing.
        TestServer.waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void assertGoods(PopupWindow popup) {
        RecyclerView list = findRecycler(popup.getContentView());
        // The goods list must show exactly three rows.
        TestServer.waitFor(() -> list.getChildCount() == 3);
        String shown = TestServer.texts(list);
        assertTrue(shown, shown.contains("蓝牙耳机") && shown.contains("便携充电宝") && shown.contains("数据线三合一"));
    }

    /**
     * A depth-first search for the first RecyclerView at or under view; it returns null when there
     * is none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The loop condition checks for ViewGroup first, so a leaf view ends the loop before any
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The chat rows' texts. */
    private List<String> rows() {
        RecyclerView chat = activity.findViewById(R.id.rlv_chat_info);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < chat.getChildCount(); i++) {
            // Only the content text is read, so tests here match rows on content alone.
            rows.add(((TextView) chat.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return rows;
    }

    private void waitForRows(String... texts) {
        // containsAll ignores both order and duplicates.
        TestServer.waitFor(() -> rows().containsAll(Arrays.asList(texts)));
    }

    /** Runs the main looper for a while, for checks that nothing arrives. */
    private static void quiet(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping between idles lets work posted from other threads arrive before the
                // next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row (a direct child of a RecyclerView) that shows the text. */
    private static View row(View view, String text) {
        // The search is depth-first; a TextView with the exact text is climbed up to the ancestor
        // whose parent is a RecyclerView.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The grid of the home page's shown tab, which must be the page at position. */
    private static View shownGrid(LiveHomePageActivity page, int position) {
        // The looper is idled before the lookup so the page's fragment is attached; the tag is the
        // one FragmentPagerAdapter gives each page.
        assertEquals(position, ((ViewPager) page.findViewById(R.id.vp_content)).getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        return page.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + position).getView();
    }

    private static JSONObject body(String method, String action, String msgtype, Object ct) {
        // Every body is sent as from anchor 1002 under the room's nickname, with its keys in
        // insertion order.
        return new JSONObject(true).fluentPut("_method_", method).fluentPut("action", action)
                .fluentPut("msgtype", msgtype).fluentPut("ct", ct).fluentPut("uid", "1002").fluentPut("uname", "阿杰好物");
    }

    private static String head(JSONObject body) {
        return head("000000", body);
    }

    private static String head(String retcode, JSONObject body) {
        // A retcode other than 000000, such as 409002, marks a refused message.
        return new JSONObject(true).fluentPut("retcode", retcode).fluentPut("retmsg", "ok")
                .fluentPut("msg", Collections.singletonList(body)).toJSONString();
    }

    /** One socket.io argument in the server's wire format: a JSON array of header strings. */
    private static String wire(String... heads) {
        // Each header is a string element of the array, so its quotes are escaped, and
        // getUnescapeJson undoes that escaping.
        return JSON.toJSONString(Arrays.asList(heads));
    }
}
