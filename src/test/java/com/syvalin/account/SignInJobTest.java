/*
 * Robolectric tests of signing in from the not-signed-in text on MainActivity's my tab, and of the
 * registration and password-reset screens reached from sign-in. start builds MainActivity, opens
 * the my tab and captures the started SignInActivity, which every test drives. signsIn fills the
 * name and password, presses sign in and checks the latest toast. registration goes from sign-in
 * to RegisteredActivity, fills it and asks for a texted code, whose dialog codeDialogText reads.
 * The tests check local refusals, the stored member id and user type, automatic sign-in from saved
 * credentials at app start, and the number of code requests left.
 */
package com.syvalin.account;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvalin.JingKeYunApp;
import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.ForgetPasswordActivity;
import com.syvalin.activity.ForgetPasswordNewActivity;
import com.syvalin.activity.RegisteredActivity;
import com.syvalin.activity.SignInActivity;
import com.syvalin.dialog.RegisterCodeDialog;
import com.syvalin.dialog.RegisterVipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syvalin.account.Members.click;
import static com.syvalin.account.Members.next;
import static com.syvalin.account.Members.set;
import static org.junit.Assert.*;

/** Sign in (also by itself on a later start), registration and forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    /**
     * Kept as a controller rather than an activity, so a test can pause, stop, restart and resume
     * MainActivity to refresh the my tab.
     */
    private ActivityController<MainActivity> main;
    private SignInActivity signIn;

    @Before
    public void start() {
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Members.settled();
        Members.myTab(main.get());
        main.get().findViewById(R.id.fragment_my_not_login_text).performClick();
        // next, from Members, returns the SignInActivity the click started; every test begins on
        // this screen.
        signIn = next(main.get(), SignInActivity.class);
    }

    /**
     * Presses the sign-in button through Members.click. The toast is the only outcome checked
     * here, so callers check finishing or login state themselves.
     */
    private void signsIn(String name, String password, String toast) {
        set(signIn, R.id.activity_sign_in_user_name_edit, name);
        set(signIn, R.id.activity_sign_in_user_password_edit, password);
        click(signIn, R.id.activity_sign_in_button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The code dialog's message sits in the first child of its text layout. The test fails if the
     * latest dialog is not a RegisterCodeDialog.
     */
    private static String codeDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RegisterCodeDialog);
        ViewGroup lines = dialog.findViewById(R.id.dialog_forget_register_code_text_linearLayout);
        return ((TextView) lines.getChildAt(0)).getText().toString();
    }

    /**
     * Opens registration from the sign-in screen and fills the phone as the user name with
     * password abc12345. It ticks agreement and asks for a code, leaving the resulting dialog or
     * toast for the caller to check.
     */
    private RegisteredActivity registration(String phone) {
        signIn.findViewById(R.id.activity_registered_button).performClick();
        RegisteredActivity r = next(signIn, RegisteredActivity.class);
        set(r, R.id.activity_registered_user_name, phone);
        set(r, R.id.activity_registered_password, "abc12345");
        ((CheckBox) r.findViewById(R.id.activity_registered_agree)).setChecked(true);
        click(r, R.id.activity_registered_verification_code_button);
        return r;
    }

    @Test
    public void theMemberSignsInAndTheMyTabShowsThem() {
        signsIn("user01", "user123", "登录成功");
        assertTrue(signIn.isFinishing());
        // After sign-in the application object holds the member id and user type, as these reads
        // show.
        assertEquals("2", JingKeYunApp.getApp().getMemberID());
        assertEquals(1, JingKeYunApp.getApp().getUserType());
        // Cycling MainActivity's lifecycle makes the my tab show the signed-in state. Its views
        // are read only after Members.settled.
        main.pause().stop().restart().start().resume();
        Members.settled();
        assertEquals(View.GONE, main.get().findViewById(R.id.fragment_my_not_login).getVisibility());
        assertEquals("李小红", Members.text(main.get(), R.id.fragment_my_login_name));
    }

    @Test
    public void badInputIsRefusedBeforeSendingAndAWrongPasswordByTheServer() {
        // Counts requests before the three local refusals. An unchanged count afterwards shows
        // that none of them was sent.
        long sent = Members.requestsSent();
        signsIn("", "user123", "用户名不能为空");
        signsIn("user01", "12345", "密码小于8位");
        // "user 123" is eight characters long and passes the length check that refused "12345"
        // (five), but the space gets it refused by the password check.
        signsIn("user01", "user 123", "请输入密码");
        assertEquals(sent, Members.requestsSent());
        // Only this wrong password is sent. The screen stays open and nobody is signed in.
        signsIn("user01", "user124", "密码错误");
        assertFalse(signIn.isFinishing());
        assertFalse(JingKeYunApp.getApp().isLogin());
    }

    @Test
    public void aLaterStartSignsInWithTheSavedNameAndPassword() {
        JingKeYunApp app = JingKeYunApp.getApp();
        // This phone belongs to member 2, the same member user01 signs in as, with the same id and
        // name.
        app.saveUserName("13900000002");
        app.savePassword("user123");
        assertFalse(app.isLogin());
        // Calling onCreate again stands for a later app start. With a saved name and password it
        // signs in by itself, and the wait watches isLogin for that.
        app.onCreate();
        Jobs.idleUntil("the automatic sign-in", app::isLogin);
        assertEquals("2", app.getMemberID());
        assertEquals(1, app.getUserType());
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        Members.myTab(later);
        assertEquals("李小红", Members.text(later, R.id.fragment_my_login_name));
    }

    @Test
    public void aNewMemberRegistersWithTheTextedCodeAndSignsIn() {
        RegisteredActivity r = registration("13700000123");
        // The dialog reports four requests left after this phone's first request.
        assertEquals("手机验证码已成功发送,请注意查收，\n您还有4次获取机会", codeDialogText());
        // The code button is disabled right after a successful request.
        assertFalse(r.findViewById(R.id.activity_registered_verification_code_button).isEnabled());
        set(r, R.id.activity_registered_verification_code, Members.textedCode("13700000123", 1));
        // The code entered is Members.textedCode(phone, 1), the first code texted to this phone. A
        // correct submit gives the success toast and finishes registration.
        click(r, R.id.activity_registered_submit);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(r.isFinishing());
        signsIn("13700000123", "abc12345", "登录成功");
        assertEquals(1, JingKeYunApp.getApp().getUserType());
    }

    @Test
    public void aWrongCodeIsRefusedARegistrationCodeMakesADealerAndAMemberIsSentToSignIn() {
        RegisteredActivity r = registration("13700000125");
        // Chooses a code that differs from the texted one: 1111 when the real code is 0000,
        // otherwise 0000.
        String code = Members.textedCode("13700000125", 1);
        set(r, R.id.activity_registered_verification_code, code.equals("0000") ? "1111" : "0000");
        click(r, R.id.activity_registered_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        set(r, R.id.activity_registered_verification_code, code);
        set(r, R.id.activity_registered_registration_code, "DEALER2026");
        // Resubmitting with the right code and registration code DEALER2026 registers the member.
        // Signing in then gives user type 2, against 1 for the plain registration.
        click(r, R.id.activity_registered_submit);
        signsIn("13700000125", "abc12345", "登录成功");
        assertEquals(2, JingKeYunApp.getApp().getUserType());

        // 13900000002 is already a member, so the code request answers with the already-exists
        // toast.
        RegisteredActivity again = registration("13900000002");
        assertEquals("该会员已存在，立即登录", ShadowToast.getTextOfLatestToast());
        set(again, R.id.activity_registered_verification_code, "1234");
        click(again, R.id.activity_registered_submit);
        // Submitting code 1234 for an existing member shows RegisterVipDialog. Its confirm opens
        // sign-in, and both the registration screen and the first sign-in screen finish.
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof RegisterVipDialog);
        vip.findViewById(R.id.dialog_register_sure_textView).performClick();
        next(again, SignInActivity.class);
        assertTrue(again.isFinishing());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsReplacedAfterTheRightTextedCode() {
        // Members.register already took this phone's first code. A RegisteredActivity is then
        // opened and finished from signIn before the forgotten-password link is used.
        Members.register("13700000124", "old12345");
        signIn.findViewById(R.id.activity_registered_button).performClick();
        next(signIn, RegisteredActivity.class).finish();
        signIn.findViewById(R.id.activity_sign_in_forget_password_text).performClick();
        ForgetPasswordActivity forget = next(signIn, ForgetPasswordActivity.class);
        set(forget, R.id.activity_forget_password_phone, "13700000124");
        click(forget, R.id.activity_forget_password_get_code);
        // Three requests are left here, against four after a first request, because this is the
        // phone's second code.
        assertEquals("手机验证码已成功发送,请注意查收，\n您还有3次获取机会", codeDialogText());
        // The second argument picks which texted code for the phone to read; this is the second.
        String code = Members.textedCode("13700000124", 2);
        set(forget, R.id.activity_forget_password_code_number, code.equals("0000") ? "1111" : "0000");
        click(forget, R.id.activity_forget_password_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        set(forget, R.id.activity_forget_password_code_number, code);
        click(forget, R.id.activity_forget_password_submit);

        ForgetPasswordNewActivity newPassword = next(forget, ForgetPasswordNewActivity.class);
        set(newPassword, R.id.forget_password_new_password, "new12345");
        set(newPassword, R.id.forget_password_new_password_again, "new12346");
        click(newPassword, R.id.forget_password_new_sure);
        // Mismatched passwords give the confirm_password string, read through forget so the
        // expected text follows the app's resources.
        assertEquals(forget.getString(R.string.confirm_password), ShadowToast.getTextOfLatestToast());
        set(newPassword, R.id.forget_password_new_password_again, "new12345");
        click(newPassword, R.id.forget_password_new_sure);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(newPassword.isFinishing());
        // Confirming the new password finishes both reset screens but leaves signIn open, so
        // signsIn below can still use it.
        assertTrue(forget.isFinishing());
        assertFalse("the sign-in screen the registration named stays", signIn.isFinishing());
        // After the reset the old password is refused and the new one is accepted.
        signsIn("13700000124", "old12345", "密码错误");
        signsIn("13700000124", "new12345", "登录成功");
    }
}
