/*
 * Fills and sends the franchise form opened from the home header: once as a visitor, once as a
 * signed-in member who then applies again with the same phone, and once through the form's own
 * checks. fill() completes a city-agency form, and submit() clears the toasts first so each check
 * reads only the message of that press. A sent form is recognised by the activity finishing.
 */
package com.syvalin.tools;

import android.view.View;
import android.widget.RadioButton;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.FranchiseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syvalin.tools.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The franchise application from the home header, with or without a member. */
@RunWith(RobolectricTestRunner.class)
public class FranchiseJobTest {

    private MainActivity main;

    @Before
    public void start() {
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call clicks the header and builds the form from the intent it started, so one main
     * screen serves several forms.
     */
    private FranchiseActivity open() {
        main.findViewById(R.id.fragment_home_head_view_league).performClick();
        return Robolectric.buildActivity(FranchiseActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    /** A complete form for a city agency in 浙江省 杭州市. */
    private void fill(FranchiseActivity form, String phone) {
        View root = form.getWindow().getDecorView();
        Ui.choose(form.findViewById(R.id.activity_franchise_province), "浙江省");
        Ui.choose(form.findViewById(R.id.activity_franchise_city), "杭州市");
        type(root, R.id.activity_franchise_name, "王五");
        type(root, R.id.activity_franchise_phone, phone);
        type(root, R.id.activity_franchise_company, "钱塘新能源有限公司");
        type(root, R.id.activity_franchise_address, "杭州市西湖区文三路1号");
        type(root, R.id.activity_franchise_money, "100万");
        type(root, R.id.activity_franchise_people, "20");
        type(root, R.id.activity_franchise_content, "申请杭州市代理");
    }

    private void submit(FranchiseActivity form) {
        ShadowToast.reset();
        form.findViewById(R.id.activity_franchise_submit).performClick();
    }

    @Test
    public void aVisitorsApplicationIsSent() {
        FranchiseActivity form = open();
        fill(form, "13811110001");
        submit(form);
        // Success finishes the form, and the toast thanks the applicant.
        Jobs.idleUntil("the reply", form::isFinishing);
        assertEquals("提交成功，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMembersApplicationIsKeptAndTheSamePhoneCannotApplyAgain() {
        Jobs.dealerSignedIn();
        FranchiseActivity form = open();
        fill(form, "13811110002");
        submit(form);
        Jobs.idleUntil("the reply", form::isFinishing);

        // The second application reuses the member's phone and is refused with the generic
        // incomplete-form message, and the form stays open.
        FranchiseActivity again = open();
        fill(again, "13811110002");
        submit(again);
        Jobs.idleUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void theFormsChecksRefuseBeforeSending() {
        FranchiseActivity form = open();
        View root = form.getWindow().getDecorView();
        submit(form);
        // An empty form is refused first for its province and city.
        assertEquals("请选择您的省市县信息", ShadowToast.getTextOfLatestToast());
        fill(form, "13811110003");

        // A county agency needs its own district as well: the form still shows its 区/县 prompt.
        Ui.choose(form.findViewById(R.id.activity_franchise_province), "浙江省");
        ((RadioButton) form.findViewById(R.id.activity_franchise_country_sell)).setChecked(true);
        assertEquals(View.VISIBLE, form.findViewById(R.id.activity_franchise_country_linear).getVisibility());
        submit(form);
        assertEquals("请选择您的省市县信息", ShadowToast.getTextOfLatestToast());
        Ui.choose(form.findViewById(R.id.activity_franchise_country), "西湖区");

        // A name made only of spaces is refused.
        type(root, R.id.activity_franchise_name, "  ");
        submit(form);
        assertEquals("请检查您输入的姓名格式是否正确，不许为空格", ShadowToast.getTextOfLatestToast());
        type(root, R.id.activity_franchise_name, "王五");
        // A seven-digit phone is refused by the format check.
        type(root, R.id.activity_franchise_phone, "1381111");
        submit(form);
        assertEquals("请检查您输入的联系电话格式是否正确，不许为空格", ShadowToast.getTextOfLatestToast());
        type(root, R.id.activity_franchise_phone, "13811110003");
        // An emptied company name is refused as well.
        type(root, R.id.activity_franchise_company, "");
        submit(form);
        assertEquals("请检查您输入的公司名称格式是否正确，不许为空格", ShadowToast.getTextOfLatestToast());
        // After a short idle the form has neither finished nor started another screen, so every
        // refusal kept it open.
        Jobs.idle(200);
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
