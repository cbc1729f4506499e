package com.syvalin.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bm.base.widget.ProgressDialog;
import com.google.gson.JsonObject;
import com.syvalin.Jobs;
import com.syvalin.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account tests share: the text messages, which the server replacement (in this JVM) prints
 * to standard output (read from the time this class is loaded: call settled() before the app asks for
 * a code), and typing into screens.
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

    /** Registers a new ordinary member through the server; returns its member id. */
    static String register(String phone, String password) {
        Jobs.call("User.getVcode", "{\"phone\":\"" + phone + "\",\"type\":1}");
        JsonObject reply = Jobs.call("User.regist", "{\"username\":\"" + phone + "\",\"password\":\"" + password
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
