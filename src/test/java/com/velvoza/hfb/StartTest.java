/*
 * Runs MainActivity under Robolectric against the stub server, which is started once for the
 * class. One test checks both entries and, when hfb.tap is set, follows the tap. One checks the
 * intent the start entry sends, and one checks the error toast for an unknown account. Each waits
 * with TestServer.waitFor, which idles the main looper while replies come in on network threads.
 * text() builds the screen dumps that the asserts search.
 */
package com.velvoza.hfb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velvoza.hfb.ui.activity.LookLiveActivity;
import com.velvoza.hfb.ui.activity.MainActivity;
import com.velvoza.hfb.ui.activity.OpenLiveActivity;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start and the README's start command: the launcher under Robolectric against the
 * stub server. -Dhfb.tap=start or -Dhfb.tap=look taps that entry and prints the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Starts the server before any test in this class. TestServer.start returns at once if the
     * server is already up.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void launcherShowsBothEntriesAndOpensTheTappedScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String screen = text(main);
        System.out.print(screen);
        assertTrue(screen, screen.contains("观看直播") && screen.contains("开始直播"));
        // Empty by default, so a normal run checks only the launcher text. Any value other than
        // "look" taps the start entry.
        String tap = System.getProperty("hfb.tap", "");
        if (tap.isEmpty()) {
            return;
        }
        main.findViewById("look".equals(tap) ? R.id.tv_look_live : R.id.tv_start_live).performClick();
        // The next activity starts only after work on other threads, so the looper is idled until
        // an intent is queued.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen2 = "look".equals(tap) ? LookLiveActivity.class : OpenLiveActivity.class;
        // The next screen is built from the captured intent, so it gets the same extras.
        Activity shown = Robolectric.buildActivity(screen2, next).setup().get();
        // Waits for a name from the stub data, "阿杰好物" for look and "小薇" otherwise, because the
        // screen fills only after its own requests.
        TestServer.waitFor(() -> text(shown).contains(tap.equals("look") ? "阿杰好物" : "小薇"));
        System.out.print(text(shown));
    }

    /** "start live" opens OpenLiveActivity with the signed-in account's room. */
    @Test
    public void startLiveOpensTheAnchorsRoom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_start_live).performClick();
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenLiveActivity.class.getName(), next.getComponent().getClassName());
        LiveHomePageBean room = (LiveHomePageBean) next.getSerializableExtra("model");
        // 1001 is the signed-in account. The room's user and the socket handle's uid must both be
        // that account.
        assertEquals("1001", room.getUser_id());
        assertEquals("1001", room.getSocket_handle().getUid());
    }

    @Test
    public void startLiveWithAnUnknownAccountShowsTheServersMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The uid changes after setup but before the click, so the request goes out for "999". The
        // server rejects it with the message asserted below.
        MyApplication.mPreferenceProvider.setUId("999");
        main.findViewById(R.id.tv_start_live).performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("主播不存在", ShadowToast.getTextOfLatestToast());
        // No started activity shows that the failed request opened nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** The shown texts of the screen, one per line. */
    static String text(Activity activity) {
        // A heading line, "== " plus the activity's simple name, then each visible non-empty text
        // on its own line.
        return "== " + activity.getClass().getSimpleName() + "\n" + TestServer.texts(activity.getWindow().getDecorView());
    }
}
