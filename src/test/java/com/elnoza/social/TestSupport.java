package com.elnoza.social;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elnoza.social.server.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in once for all tests and waits on the main looper for results. */
public final class TestSupport {
    private static BackendServer server;

    private TestSupport() {
    }

    /**
     * The stand-in, started once. Also clears the click throttles that outlive a test in the shared
     * sandbox (their re-enable task dies with the test's looper): ButterKnife's debounce flag and
     * throttleClick's last click time (set before the test clock's start, so a first tap counts).
     */
    public static synchronized BackendServer server() {
        com.elnoza.social.utils.ExtensionsKt.setLast(-1000);
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            server = BackendServer.start(18080, 18081);
        }
        return server;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds or 20 s pass. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
