/*
 * Logs in through HttpService.userLogin against the test server under Robolectric, then checks
 * both the decoded reply and the latest dialog. setUp prepares the server and builds a fresh,
 * fully set-up activity for each test to host the dialog. login turns the callback into a blocking
 * wait so the tests can assert on a plain value.
 */
package com.syvalin.http;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.syvalin.TestServer;
import com.syvalin.http.bean.UserLoginBean;
import com.syvalin.http.post.UserLoginPostBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpServiceLoginTest {

    private Activity activity;

    @Before
    public void setUp() {
        TestServer.url();
        // setup() carries the activity through create, start and resume, so it is ready to host a
        // dialog.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private UserLoginBean login(String name, String password) throws InterruptedException {
        // The callback may run off the test thread; the AtomicReference makes its value visible to
        // the polling loop, and null here means no reply yet.
        AtomicReference<UserLoginBean> reply = new AtomicReference<>();
        HttpService.userLogin(activity, reply::set, new UserLoginPostBean(name, password));
        // Allows up to 10 seconds. Each pass idles the main looper so posted callbacks and dialog
        // changes run, then sleeps 10 ms to give the request time to finish.
        long deadline = System.currentTimeMillis() + 10_000;
        while (reply.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Reached with null only when the deadline passed first.
        assertNotNull("no reply from the server", reply.get());
        return reply.get();
    }

    @Test
    public void rightPasswordGivesTheMemberAndClosesTheDialog() throws Exception {
        UserLoginBean bean = login("dealer01", "dealer123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(0, bean.getData().getCode());
        assertEquals("1", bean.getData().getInfo().get(0).getMember_id());
        assertEquals(2, bean.getData().getInfo().get(0).getMember_type());
        // The dialog is read after the reply, so it must already be closed once the callback has
        // run.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wrongPasswordGivesTheServersMessageAndClosesTheDialog() throws Exception {
        UserLoginBean bean = login("dealer01", "wrong-password");
        // Any nonzero code counts as a refusal, and the message is expected exactly as the server
        // sent it.
        assertNotEquals(0, bean.getData().getCode());
        assertEquals("密码错误", bean.getData().getMsg());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
