package com.velvoza.hfb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/** Starts the stub live server of stubs/ once per test run, in its own process, and waits on it. */
public final class TestServer {
    private static Process sProcess;

    public static synchronized void start() throws Exception {
        if (sProcess != null || isUp()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        sProcess = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "stubserver.StubServer")
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(sProcess::destroy));
        long end = System.currentTimeMillis() + 30000;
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
}
