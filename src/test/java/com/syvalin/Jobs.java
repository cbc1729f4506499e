package com.syvalin;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.bm.base.volley.HttpConnect;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the server replacement on this machine, and waiting for its replies,
 * which Volley hands to the main looper.
 */
public final class Jobs {

    static {
        TestServer.url();
    }

    private Jobs() {
    }

    /** Points the app at the server replacement; call before the app sends anything. */
    public static void useTestServer() {
        TestServer.url();
    }

    /** Runs the main looper until the condition holds, at most ten seconds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle(10);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Runs the main looper until every request the app sent has been answered and handed on. */
    public static void idleUntilAnswered() {
        idleUntil("the replies", () -> inFlight() == 0);
    }

    /** Volley keeps each request in its queue's current set until its reply is delivered. */
    private static int inFlight() {
        try {
            Field queue = HttpConnect.class.getDeclaredField("queue");
            queue.setAccessible(true);
            Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            Set<?> requests = (Set<?>) current.get(queue.get(HttpConnect.getInstance()));
            synchronized (requests) {
                return requests.size();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for about that many milliseconds, letting replies arrive. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The state the sign-in screen leaves for a member of the seed. */
    public static void signedIn(String name, String password, String memberId, int type) {
        JingKeYunApp app = JingKeYunApp.getApp();
        app.saveUserName(name);
        app.savePassword(password);
        app.saveMemberID(memberId);
        app.saveUserType(type);
        app.setLoginStatus(true);
    }

    /** dealer01 of the seed, a dealer (type 2). */
    public static void dealerSignedIn() {
        signedIn("dealer01", "dealer123", "1", 2);
    }

    /** A call to the server for setting up or checking: the "data" of its reply. */
    public static JsonObject call(String service, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(TestServer.url() + service).openConnection();
            http.setDoOutput(true);
            http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
