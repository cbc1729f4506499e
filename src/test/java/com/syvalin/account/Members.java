package com.syvalin.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bm.base.widget.ProgressDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvalin.Jobs;
import com.syvalin.R;
import com.syvalin.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account tests share: the text messages, which the server replacement (in this JVM) prints
 * to standard output (read from the time this class is loaded: call settled() before the app asks for
 * a code), calls to the server for setting up or checking, and typing into screens.
 */
final class Members {

    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    static {
        PrintStream original = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                original.write(b);
                synchronized (PRINTED) {
                    PRINTED.write(b);
                }
            }
        }, true, StandardCharsets.UTF_8));
    }

    private Members() {
    }

    /** The last code the server texted to that phone for that type (1 register, 2 reset). */
    static String textedCode(String phone, int type) {
        Pattern line = Pattern.compile("短信验证码 phone=" + phone + " type=" + type + " code=(\\d{4})");
        String[] code = new String[1];
        Jobs.idleUntil("the text message to " + phone, () -> {
            synchronized (PRINTED) {
                Matcher m = line.matcher(PRINTED.toString(StandardCharsets.UTF_8));
                while (m.find()) {
                    code[0] = m.group(1);
                }
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** The data object of a service's reply. */
    static JsonObject call(String service, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.url() + service).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("data");
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Registers a new ordinary member through the server; returns its member id. */
    static String register(String phone, String password) {
        call("User.getVcode", "{\"phone\":\"" + phone + "\",\"type\":1}");
        JsonObject reply = call("User.regist", "{\"username\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"vcode\":\"" + textedCode(phone, 1) + "\"}");
        return reply.getAsJsonArray("info").get(0).getAsJsonObject().get("member_id").getAsString();
    }

    /** Runs the main looper until no request's progress dialog is showing any more. */
    static void settled() {
        Jobs.idleUntil("the replies", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** How many requests the screens sent in this test (each shows a progress dialog). */
    static long requestsSent() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
    }

    /** Switches to the my tab and waits for what it asks the server. */
    static void myTab(Activity main) {
        main.findViewById(R.id.activity_main_radio4).performClick();
        Jobs.idle(50);
        settled();
    }

    /** The screen the activity opened last, started from the intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view and waits for the replies to what it sent. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settled();
    }
}
