/*
 * Checks FormJudgeUtils' checks on input: the phone pattern (11 digits with an accepted prefix),
 * the password pattern (6 to 16 letters or digits), and passwordIsLegal, which reads an EditText
 * and toasts the reason when it refuses.
 */
package com.syvalin.util;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FormJudgeUtilsTest {

    @Test
    public void phoneNumbersAreElevenDigitsWithAMobilePrefix() {
        assertTrue(FormJudgeUtils.isPhoneNumber("13800000001"));
        assertTrue(FormJudgeUtils.isPhoneNumber("18912345678"));
        // The prefix 128 is refused while 138 and 189 pass, so the second digit decides, not just
        // the leading 1.
        assertFalse(FormJudgeUtils.isPhoneNumber("12800000001"));
        // Ten digits, one too few, even though the prefix is accepted.
        assertFalse(FormJudgeUtils.isPhoneNumber("1380000000"));
        assertFalse(FormJudgeUtils.isPhoneNumber("1380000000a"));
    }

    @Test
    public void passwordsAreSixToSixteenLettersOrDigits() {
        assertTrue(FormJudgeUtils.isPassword("abc123"));
        assertTrue(FormJudgeUtils.isPassword("ABCdef1234567890"));
        assertFalse(FormJudgeUtils.isPassword("abc12"));
        assertFalse(FormJudgeUtils.isPassword("abc 123"));
        assertFalse(FormJudgeUtils.isPassword("abcdefghijk1234567"));
    }

    @Test
    public void passwordLengthIsCheckedWithTheAppsMessages() {
        // passwordIsLegal reads a real EditText, which needs a Context; the Robolectric
        // application provides one.
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("12345");
        assertFalse(FormJudgeUtils.passwordIsLegal(field));
        assertEquals("密码小于8位", ShadowToast.getTextOfLatestToast());
        field.setText("1234567890123456789");
        assertFalse(FormJudgeUtils.passwordIsLegal(field));
        assertEquals("密码大于16位", ShadowToast.getTextOfLatestToast());
        field.setText("123456");
        assertTrue(FormJudgeUtils.passwordIsLegal(field));
    }
}
