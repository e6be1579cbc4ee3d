/*
 * Starts the stub server as a child JVM on the test class path. It then polls ports 18090 and
 * 18091 until both accept connections; later calls in the same JVM return at once. waitFor drives
 * Robolectric's main looper in a polling loop, texts walks a view tree, and loaded reads Glide's
 * request tag on a view.
 */
package com.velvoza.hfb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.Request;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/**
 * Starts the stub live server of stubs/ once per test run, in its own process, and waits on it;
 * reads what the screens show.
 */
public final class TestServer {
    private static Process sProcess;

    public static synchronized void start() throws Exception {
        // Also returns when something already listens on 18090. In that case sProcess stays null
        // and no shutdown hook is added.
        if (sProcess != null || isUp()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Uses the test JVM's own java binary and class path, so stubserver.StubServer is found.
        // The child's output goes to target/stub-server.log, which the timeout message names.
        sProcess = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "stubserver.StubServer")
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
        // Ends the child process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(sProcess::destroy));
        long end = System.currentTimeMillis() + 30000;
        // Both ports must accept; RoomClient.http posts to 18090. Polls every 100 ms and gives up
        // after 30 s.
        while (!isUp() || !isUp(18091)) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("stub server did not start, see target/stub-server.log");
            }
            Thread.sleep(100);
        }
    }

    private static boolean isUp() {
        return isUp(18090);
    }

    private static boolean isUp(int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass idles the main looper first, so posted callbacks run before the check.
            // With a 10 s limit and 30 ms sleeps, that is at most about 330 passes.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown texts under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A hidden view, INVISIBLE or GONE, adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // The loop condition includes the ViewGroup check, so a plain view ends after its own
        // text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Glide has loaded a picture from the server into the view. */
    public static boolean loaded(View view) {
        // Glide keeps its request under this tag. A view never loaded has no tag, so this returns
        // false.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request instanceof Request && ((Request) request).isComplete();
    }
}
