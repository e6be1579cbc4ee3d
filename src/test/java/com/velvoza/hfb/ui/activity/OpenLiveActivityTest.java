/*
 * Drives OpenLiveActivity, the anchor's live screen for anchor 1001, under Robolectric against the
 * stub TestServer. Before each test the room is set to not live and opened again. Each test then
 * starts the screen with the room as its model and uses RoomClient viewers on the socket to check
 * pushing, chat, goods, gifts, moderation, camera switching and stopping. The rule tests stop the
 * screen's poll timer and feed onBroadCastingListener hand-made frames built by the header
 * helpers.
 */
package com.velvoza.hfb.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.rtmp.TXLivePusher;
import com.velvoza.hfb.R;
import com.velvoza.hfb.RoomClient;
import com.velvoza.hfb.TestServer;
import com.velvoza.hfb.bean.socket.SendMessageUtils;
import com.velvoza.hfb.config.SystemDir;
import com.velvoza.hfb.pop.GoodsListPop;
import com.velvoza.hfb.pop.LiveProfitPopup;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;
import com.yundangbao.commoncore.utils.JSONUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.limlee.hiframeanimationlib.FrameAnimationView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

/** The anchor's screen against the stub server, and the rules of its socket handling. */
@RunWith(RobolectricTestRunner.class)
public class OpenLiveActivityTest {
    /** data.json: the orders of 1001's goods, 3 + 1, as the server counts them for requestFans. */
    private static final String ORDERS = "4";
    /**
     * The bytes written as the 1.png and 2.png frame files in the gift test's folder.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /**
     * Every viewer a test joins; tearDown closes them only after the screen is destroyed.
     */
    private final List<RoomClient> mViewers = new ArrayList<>();
    /**
     * Null until start runs; a test that destroys the screen itself sets it back to null, so
     * tearDown does not destroy it a second time.
     */
    private ActivityController<OpenLiveActivity> mController;
    private OpenLiveActivity mActivity;
    /**
     * The open reply; start turns it into the screen's LiveHomePageBean model, and tests read its
     * rtmp and stream.
     */
    private JSONObject mRoom;
    private JSONObject mHandle;   // the last joined viewer's socket handle
    /**
     * Set only by the gift test; tearDown removes it when it is non-null.
     */
    private File mGiftDir;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void openRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the application shadow before any screen starts, so the screen's camera,
        // audio and storage checks see them as held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Not live first, so open gives this test a fresh stream (no viewers, mutes or stale sockets).
        RoomClient.http("api/live/status", "status", "0", "anchor_id", "1001");
        // Kept as mRoom for start and for the tests that compare against its rtmp and stream.
        mRoom = RoomClient.http("api/live/open", "anchor_id", "1001");
    }

    @After
    public void tearDown() {
        // The screen (and with it the anchor's socket) goes first: a viewer leaving later must not
        // post to this screen's handler, whose messages would run on the next test's main looper.
        if (mController != null) {
            mController.destroy();
        }
        mViewers.forEach(RoomClient::close);
        if (mGiftDir != null) {
            // Children go first, then the icon folder, then the test folder, because File.delete
            // does not remove a non-empty directory.
            for (File f : new File(mGiftDir, "icon").listFiles()) f.delete();
            new File(mGiftDir, "icon").delete();
            mGiftDir.delete();
        }
    }

    // ------------------------------------------------------------------ the screen in use

    @Test
    public void goLivePushesToTheRoomJoinsItsSocketAndReportsLiveStatus() throws Exception {
        // The room was opened in openRoom, yet enter still fails; only the screen's own live
        // status report makes it enterable.
        assertFalse(enterable());
        start();
        assertEquals("小薇", text(R.id.tv_nick_name));
        // The avatar loads from the stub server asynchronously, so the test waits for it instead
        // of asserting at once.
        TestServer.waitFor(() -> TestServer.loaded(mActivity.findViewById(R.id.iv_avatar)));
        TXLivePusher pusher = ReflectionHelpers.getField(mActivity, "mLivePusher");
        // Reads the pusher's private push URL by reflection, which must equal the rtmp from the
        // open reply.
        assertEquals(mRoom.getString("rtmp"), ReflectionHelpers.getField(pusher, "mPushUrl"));
        TestServer.waitFor(this::enterable);            // LIVE_STATUS after push event 1003
        polled();                                       // requestFans answered: the socket sent conn
        // join adds a viewer over the socket; the screen shows its enter row as the viewer's
        // nickname followed by the entered text.
        join();
        TestServer.waitFor(() -> rows().contains(mHandle.getString("nickname") + ": 进入了直播间"));
    }

    @Test
    public void viewersAndGoodsBarOpenTheGoodsList() throws Exception {
        // The room is set live first, so the viewer can join before the screen starts.
        RoomClient.http("api/live/status", "status", "1", "anchor_id", "1001");
        join();
        start();
        // With one viewer, the third avatar slot is the one that shows, and visibleAvatars counts
        // visible views across all three slots.
        TestServer.waitFor(() -> visible(R.id.iv_viewer_avatar3) && visible(R.id.ll_goods_info));
        assertEquals(1, visibleAvatars());
        assertEquals("手工玫瑰香皂", text(R.id.tv_goods_name));
        TestServer.waitFor(() -> TestServer.loaded(mActivity.findViewById(R.id.iv_viewer_avatar3))
                && TestServer.loaded(mActivity.findViewById(R.id.iv_goods)));
        click(mActivity.findViewById(R.id.ll_goods_info));
        TestServer.waitFor(() -> popup() instanceof GoodsListPop && popup().isShowing());
        // The popup content is measured and laid out here, so its list has child rows for texts to
        // read.
        layout(popup().getContentView());
        String goods = TestServer.texts(popup().getContentView());
        assertTrue(goods, goods.contains("手工玫瑰香皂") && goods.contains("桂花乌龙茶 250g"));
    }

    @Test
    public void chatSendsFromButtonAndKeyboardAndShowsIncomingRows() throws Exception {
        start();
        RoomClient viewer = live();
        EditText input = mActivity.findViewById(R.id.edt_input_content);
        // The masked IME action must be SEND, because onEditorAction(SEND) further down relies on
        // it to send.
        assertEquals(EditorInfo.IME_ACTION_SEND, input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        input.setText("你好主播");
        click(mActivity.findViewById(R.id.image_send));
        viewer.await("你好主播");
        // A successful send clears the input.
        assertEquals("", input.getText().toString());
        input.setText("键盘发送");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        viewer.await("键盘发送");
        click(mActivity.findViewById(R.id.image_send));  // empty: nothing is sent
        input.setText("结束");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        viewer.await("结束");
        // The last awaited message arrives after the empty click, so any frame that click sent
        // would already be in received; none may have an empty ct.
        assertFalse(viewer.received.toString(), viewer.received.stream().anyMatch(h -> h.contains("\"ct\":\"\"")));
        // A viewer's chat shows under the viewer's nickname, and the anchor's own earlier chat
        // shows under the anchor's name.
        viewer.send(chat("观众的话", mHandle));
        TestServer.waitFor(() -> rows().contains(mHandle.getString("nickname") + ": 观众的话"));
        assertTrue(rows().toString(), rows().contains("小薇: 你好主播"));
    }

    @Test
    public void requestFansPollSetsWatcherAndOrderCounts() throws Exception {
        start();
        live();
        // waitLong is used because the count only arrives with the periodic requestFans poll.
        waitLong(() -> "1".equals(text(R.id.tv_avatar_num)));
        // The order count comes from the server's data for anchor 1001's goods.
        assertEquals(ORDERS, text(R.id.tv_order_num));
        assertEquals(1, visibleAvatars());
        // A reconnect calls onConnect again: its timer replaces the first one, which stops polling.
        Timer first = mActivity.timer;
        mActivity.onConnect();
        // Timer.schedule throws IllegalStateException once a timer is cancelled, which proves that
        // onConnect cancelled the first timer.
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void giftShowsABarCountsUpAndPlaysItsFrames() throws Exception {
        // A new folder per run, named with System.nanoTime, under the gift directory; its name
        // becomes the gift's zip_name.
        mGiftDir = new File(SystemDir.DIR_GIFT_FILE, "open_live_test_" + System.nanoTime());
        File icon = new File(mGiftDir, "icon");
        assertTrue(icon.mkdirs());
        Files.write(new File(icon, "1.png").toPath(), PNG);
        Files.write(new File(icon, "2.png").toPath(), PNG);
        start();
        RoomClient viewer = live();
        // The gift names this folder as its zip_name, and the folder's icon files hold the frames.
        String gift = gift(mGiftDir.getName());
        ViewGroup bars = mActivity.findViewById(R.id.galt_little_gift);
        viewer.send(gift);
        // One gift gives exactly one bar in the little-gift layout, and that bar shows the gift's
        // name.
        TestServer.waitFor(() -> bars.getChildCount() == 1);
        assertEquals("跑车", ((TextView) bars.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
        TestServer.waitFor(() -> TestServer.loaded(bars.getChildAt(0).findViewById(R.id.iv_head))
                && TestServer.loaded(bars.getChildAt(0).findViewById(R.id.iv_gift)));
        FrameAnimationView frames = mActivity.findViewById(R.id.frame_animation);
        assertEquals(View.VISIBLE, frames.getVisibility());
        assertTrue(frames.isRunning());
        // A second identical gift updates the same bar to x2 rather than adding another bar.
        viewer.send(gift);
        TestServer.waitFor(() -> "x2".equals(((TextView) bars.getChildAt(0).findViewById(R.id.tv_value)).getText().toString()));
        assertEquals(1, bars.getChildCount());
    }

    @Test
    public void chatRowOpensAnchorSetToBanAndBlacklistTheViewer() throws Exception {
        start();
        RoomClient viewer = live();
        viewer.send(chat("我是观众", mHandle));
        // Tapping a viewer's chat row opens the anchor's set popup for that viewer.
        click(waitRow("我是观众"));
        PopupWindow set = popup();
        assertTrue(set.isShowing());
        // Banning dismisses the popup and sends ShutUpUser into the room.
        click(set.getContentView().findViewById(R.id.tv_banned));
        assertFalse(set.isShowing());
        viewer.await("ShutUpUser");
        viewer.send(chat("还想说", mHandle));
        // The muted viewer's next chat is refused with retcode 409002, and the refusal frame
        // carries the refused text.
        assertTrue(viewer.await("409002").contains("还想说"));
        click(waitRow("我是观众"));
        click(popup().getContentView().findViewById(R.id.tv_blacklist));
        // Blacklisting sends KickUser, and the server then drops the viewer from the stream's
        // viewer list.
        viewer.await("KickUser");
        String stream = mRoom.getString("stream");
        TestServer.waitFor(() -> viewerCount(stream) == 0);
    }

    @Test
    public void switchButtonsFlipThePushersCamera() {
        // The pusher starts on the front camera, and each of the two switch views flips it.
        start();
        TXLivePusher pusher = ReflectionHelpers.getField(mActivity, "mLivePusher");
        assertTrue(ReflectionHelpers.getField(pusher, "mFrontCamera"));
        click(mActivity.findViewById(R.id.iv_switch));
        assertFalse(ReflectionHelpers.getField(pusher, "mFrontCamera"));
        click(mActivity.findViewById(R.id.tv_switch));
        assertTrue(ReflectionHelpers.getField(pusher, "mFrontCamera"));
    }

    @Test
    public void stopLiveConfirmsClosesTheRoomAndShowsTheSummary() throws Exception {
        start();
        RoomClient viewer = live();
        // stop confirms the exit; the viewer then hears CloseLive, and the room can no longer be
        // entered.
        LiveProfitPopup summary = stop();
        viewer.await("CloseLive");
        assertFalse(enterable());
        // The summary shows the order count, one watcher and a time under a minute in HH:mm:ss
        // form.
        assertEquals(ORDERS, summaryText(summary, R.id.tv_order));
        assertEquals("1", summaryText(summary, R.id.tv_watch));
        assertTrue(summaryText(summary, R.id.tv_time).matches("00:00:\\d\\d"));
        // The screen finishes only when the summary's submit is tapped, not when the summary
        // appears.
        assertFalse(mActivity.isFinishing());
        click(summary.getContentView().findViewById(R.id.tv_submit));
        assertFalse(summary.isShowing());
        assertTrue(mActivity.isFinishing());
        TXLivePusher pusher = ReflectionHelpers.getField(mActivity, "mLivePusher");
        // The closed screen has left the room: a gift sent in it now must not reach the screen.
        mController.destroy();
        // Nulled so that tearDown does not destroy the screen again.
        mController = null;
        // Destroying the screen releases the pusher's preview view.
        assertNull(ReflectionHelpers.getField(pusher, "mPreviewView"));
        // Nor a count reply that the socket thread was still handling as the screen went.
        mActivity.onBroadCastingListener(frames(fans(7, 2)));
        // A gift sent after destroy; the viewer only waits until it sees its own SendGift frame
        // come back.
        viewer.send(gift("none"));
        viewer.await("SendGift");
        // The sleep and idle run any work these late frames posted; with no assertions after this,
        // the test passes as long as nothing throws.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ rules

    @Test // getUnescapeJson: one frame per argument, and several frames in one argument
    public void broadcastArgumentsWithOneOrSeveralFramesAllBecomeRows() {
        // Polling is stopped so that only the hand-made frames below reach the screen.
        start();
        stopPolling();
        // The first call carries one frame and the second carries two; all three must become rows,
        // in this order.
        mActivity.onBroadCastingListener(frames(chat("甲", "u1", "张三")));
        mActivity.onBroadCastingListener(frames(chat("乙", "u1", "张三"), chat("丙", "u2", "李四")));
        // Rows appear only after the main looper runs what the handler posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("张三: 甲", "张三: 乙", "李四: 丙"), rows());
    }

    @Test // requestFans pass: counts and up to three avatars, returns before the chat pass
    public void requestFansFramesSetCountsAndAvatarsButAddNoRow() {
        start();
        stopPolling();
        // For example {5, 3}: five viewers in the reply show only three avatars while the count
        // text reads 5, and zero viewers hide every avatar.
        int[][] cases = {{2, 2}, {5, 3}, {0, 0}};   // viewers in the reply -> avatars shown
        for (int[] c : cases) {
            mActivity.onBroadCastingListener(frames(fans(7, c[0])));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[1], visibleAvatars());
            assertEquals(String.valueOf(c[0]), text(R.id.tv_avatar_num));
        }
        // The order count is the last reply's 7, not the server's figure from the first poll,
        // because polling was stopped.
        assertEquals("7", text(R.id.tv_order_num));
        // No requestFans frame adds a chat row.
        assertEquals(List.of(), rows());
    }

    @Test // an empty chat list refreshes; watcher count floors at zero; summary time is HH:mm:ss of mLiveTime in GMT
    public void summaryNeverShowsNegativeWatchersAndFormatsTheLiveTime() {
        start();
        stopPolling();
        // A leave before any chat row: the refresh of the empty list must not scroll to -1.
        mActivity.onBroadCastingListener(frames(left("v8")));
        shadowOf(Looper.getMainLooper()).idle();
        mActivity.onBroadCastingListener(frames(enter("v9")));
        // One enter followed by three leaves of the same viewer would take the count below zero;
        // the summary must still show 0.
        mActivity.onBroadCastingListener(frames(left("v9"), left("v9"), left("v9")));
        // 3725000 ms is 1 h 2 min 5 s, which the summary shows as 01:02:05.
        ReflectionHelpers.setField(mActivity, "mLiveTime", 3725000);
        LiveProfitPopup summary = stop();
        assertEquals("0", summaryText(summary, R.id.tv_watch));
        assertEquals("01:02:05", summaryText(summary, R.id.tv_time));
    }

    // ------------------------------------------------------------------ helpers

    private void start() {
        // The open reply becomes the screen's model through the model extra; setup then takes the
        // activity through create, start and resume.
        LiveHomePageBean model = JSONUtils.jsonString2Bean(mRoom.toJSONString(), LiveHomePageBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenLiveActivity.class).putExtra("model", model);
        mController = Robolectric.buildActivity(OpenLiveActivity.class, intent).setup();
        mActivity = mController.get();
    }

    /** The first requestFans reply has arrived (1 s after conn): the anchor's socket is in the room. */
    private void polled() {
        TestServer.waitFor(() -> ORDERS.equals(text(R.id.tv_order_num)));
    }

    /** After the first poll the timer is cancelled, so hand-made frames are the only input. */
    private void stopPolling() {
        polled();
        // The timer is the activity's own field and is cancelled directly.
        mActivity.timer.cancel();
    }

    /** The room is live and the anchor in it; a viewer joins and its enter row shows. */
    private RoomClient live() throws Exception {
        TestServer.waitFor(this::enterable);
        polled();
        RoomClient viewer = join();
        TestServer.waitFor(() -> rows().contains(mHandle.getString("nickname") + ": 进入了直播间"));
        return viewer;
    }

    private RoomClient join() throws Exception {
        // Joins anchor 1001's room as user 1003, and keeps the handle so later chat frames can be
        // sent as this viewer.
        RoomClient viewer = RoomClient.viewer("1001", "1003", "阿梅");
        mHandle = viewer.handle;
        mViewers.add(viewer);
        return viewer;
    }

    /** A SendGift of 跑车 whose frames would be in the gift folder zipName, as a viewer sends it. */
    private String gift(String zipName) {
        // new JSONObject(true) keeps insertion order, so the ct text lists its keys in this order.
        JSONObject ct = new JSONObject(true);
        ct.put("gift_id", "3");
        ct.put("gift_name", "跑车");
        ct.put("gift_thumb", "upload/gift/3.png");
        ct.put("avatar", "upload/avatar/1003.png");
        ct.put("zip_addr", "upload/gift/car.zip");
        ct.put("zip_name", zipName);
        // Built with the app's own builder, so the body's uid and uname come from the app's
        // preferences, not from the viewer.
        return SendMessageUtils.getSendGiftBean(ct.toJSONString(), mActivity);
    }

    private boolean enterable() {
        try {
            // A refused enter surfaces from RoomClient.http as an AssertionError, which reads as
            // not live; any other exception fails the test.
            RoomClient.http("api/live/enter", "user_id", "1001", "history", "0");
            return true;
        } catch (AssertionError notLive) {
            return false;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int viewerCount(String stream) {
        try {
            // The count is the size of the lists array in the stream's viewers reply.
            return RoomClient.http("api/live/viewers", "stream", stream).getJSONArray("lists").size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Back, then the confirm alert's first button; waits for the summary popup. */
    private LiveProfitPopup stop() {
        mActivity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button of the latest alert dialog is the confirm.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        TestServer.waitFor(() -> popup() instanceof LiveProfitPopup && popup().isShowing());
        return (LiveProfitPopup) popup();
    }

    private static String summaryText(LiveProfitPopup popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    /** Clicks, then runs the main looper (also re-enables ButterKnife's debounced clicks). */
    private static void click(View view) {
        // performClick returns true only when a click listener handled the click, so a view
        // without a listener fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls with its own 15 s deadline, which spans more than one poll period, for conditions that
     * only the periodic requestFans poll can meet.
     */
    private static void waitLong(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;   // the poll comes every 5 s
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in 15 s", System.currentTimeMillis() < end);
            TestServer.waitFor(() -> true);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static PopupWindow popup() {
        // The latest PopupWindow shown anywhere in the application, so callers check both its type
        // and isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private boolean visible(int id) {
        return mActivity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int visibleAvatars() {
        int n = 0;
        // Counts the visible views among the three avatar slots.
        for (int id : new int[]{R.id.iv_viewer_avatar1, R.id.iv_viewer_avatar2, R.id.iv_viewer_avatar3}) {
            n += visible(id) ? 1 : 0;
        }
        return n;
    }

    private static void layout(View view) {
        // A fixed, exactly measured 1080 by 4000 frame, so a list has bounds in which to create
        // its child rows.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The chat rows shown, as "name: content". */
    private List<String> rows() {
        RecyclerView list = mActivity.findViewById(R.id.rlv_chat_info);
        // Laid out before reading, because a RecyclerView only has child views for the rows it has
        // laid out.
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row reads as its tv_name text, a colon and a space, then its tv_content text.
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.tv_content)).getText());
        }
        return rows;
    }

    private View waitRow(String content) {
        // Matches on content alone, so the first row with this content is returned whoever sent
        // it; that row must use the message layout id.
        TestServer.waitFor(() -> rows().stream().anyMatch(r -> r.endsWith(": " + content)));
        RecyclerView list = mActivity.findViewById(R.id.rlv_chat_info);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (content.contentEquals(((TextView) row.findViewById(R.id.tv_content)).getText())) {
                assertEquals(R.id.rlyt_message, row.getId());
                return row;
            }
        }
        throw new AssertionError(content);
    }

    // ----- frames in the server's wire format: one argument, a JSON array of header strings

    private static String frames(String... headers) {
        // Each header becomes one string element, so its JSON is escaped inside the array.
        return new JSONArray(List.of((Object[]) headers)).toJSONString();
    }

    /**
     * One ordered header with retcode 000000 and a single body; ct is an Object, so it can be
     * plain text or a nested JSON object.
     */
    private static String header(String method, String action, String msgtype, Object ct, String uid, String uname) {
        JSONObject body = new JSONObject(true);
        body.put("_method_", method);
        body.put("action", action);
        body.put("msgtype", msgtype);
        body.put("ct", ct);
        body.put("uid", uid);
        body.put("uname", uname);
        JSONObject head = new JSONObject(true);
        head.put("retcode", "000000");
        head.put("retmsg", "ok");
        head.put("msg", List.of(body));
        return head.toJSONString();
    }

    private static String chat(String words, String uid, String uname) {
        // Action 3 with msgtype 2 is the same pair the app's chat builder with a context uses.
        return header("SendMsg", "3", "2", words, uid, uname);
    }

    private static String chat(String words, JSONObject handle) {
        return chat(words, handle.getString("uid"), handle.getString("nickname"));
    }

    /**
     * An enter frame is SendMsg with action 0 and msgtype 0, and its ct gives the viewer's id and
     * nickname, both set to the uid here.
     */
    private static String enter(String uid) {
        JSONObject ct = new JSONObject(true);
        ct.put("id", uid);
        ct.put("nickname", uid);
        return header("SendMsg", "0", "0", ct, uid, uid);
    }

    /**
     * A leave is method disconnect with action 1, and its ct holds only the id.
     */
    private static String left(String uid) {
        JSONObject ct = new JSONObject(true);
        ct.put("id", uid);
        return header("disconnect", "1", "0", ct, uid, uid);
    }

    /**
     * A requestFans reply with the given order count, nums equal to the viewer count, and that
     * many entries v0, v1 and so on, all sharing one avatar path, sent as from 1001.
     */
    private static String fans(int orders, int viewers) {
        JSONArray lists = new JSONArray();
        for (int i = 0; i < viewers; i++) {
            JSONObject v = new JSONObject(true);
            v.put("uid", "v" + i);
            v.put("headimgurl", "upload/avatar/viewer.png");
            lists.add(v);
        }
        JSONObject ct = new JSONObject(true);
        ct.put("orders", orders);
        ct.put("nums", viewers);
        ct.put("lists", lists);
        return header("requestFans", "3", "0", ct, "1001", "小薇");
    }
}
