/*
 * Walks the investment calculator under Robolectric from the home header: on the household,
 * commercial and industry tabs it picks a place, types the roof's length and width, waits for the
 * server to fill in that place's values, then presses the button and reads the result screen's six
 * figures. The tab in view is found as the first fragment that is not hidden, so shown() relies on
 * the other tabs' fragments being hidden. The last test checks the refusals for a missing place,
 * length and width.
 */
package com.syvalin.tools;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.InverstmentCalCulatorResultActivity;
import com.syvalin.activity.InverstmentCalculatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.syvalin.tools.Ui.text;
import static com.syvalin.tools.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The investment calculator, from the home header to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorJobTest {

    /**
     * Opened in open() before each test; every helper reads its fragments and started intents.
     */
    private InverstmentCalculatorActivity calculator;

    @Before
    public void open() {
        Jobs.useTestServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_home_head_view_calculator).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        calculator = Robolectric.buildActivity(InverstmentCalculatorActivity.class, intent).setup().get();
    }

    /** Clicks a tab label and returns the root view of the tab's fragment that shows then. */
    private View tab(int label) {
        calculator.findViewById(label).performClick();
        // Idling the main looper lets the tab switch run before the visible fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    private View shown() {
        // Returns the first fragment that is not hidden; if every fragment is hidden the test
        // fails.
        for (Fragment f : calculator.getFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab is showing");
    }

    /** Picks the place, types the roof and waits for the server's values. */
    private void fill(View tab, int province, int city, String length, String width) {
        // Province and city are picked by index in the place dialog, e.g. 1, 0 gives 浙江省-杭州市.
        Ui.pickPlace(tab.findViewById(R.id.fragment_inverstment_calculator_textView_city), province, city);
        type(tab, R.id.fragment_inverstment_calculator_edit_house_height, length);
        type(tab, R.id.fragment_inverstment_calculator_edit_house_width, width);
        // An empty yield field means the server's values for the place have not arrived yet.
        Jobs.idleUntil("the place's values",
                () -> !text(tab, R.id.fragment_inverstment_calculator_edit_time).isEmpty());
    }

    /** Presses the button and reads the result screen's six figures. */
    private List<String> calculate(View tab) {
        tab.findViewById(R.id.activity_inverstment_calculator_button).performClick();
        // Peeking leaves the intent in place, so the next line can take it to build the result
        // screen.
        Jobs.idleUntil("the result", () -> shadowOf(calculator).peekNextStartedActivity() != null);
        View result = Robolectric.buildActivity(InverstmentCalCulatorResultActivity.class,
                shadowOf(calculator).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        return Arrays.stream(new int[] {
                R.id.activity_inverstment_calculator_result_textView_system_capacity,
                R.id.activity_inverstment_calculator_result_textView_electric_amount,
                R.id.activity_inverstment_calculator_result_textView_electric_income,
                R.id.activity_inverstment_calculator_result_textView_inverstment_total,
                R.id.activity_inverstment_calculator_result_textView_cost_recovery_time,
                R.id.activity_inverstment_calculator_result_textView_25_year_income })
                .mapToObj(id -> text(result, id)).collect(Collectors.toList());
    }

    @Test
    public void householdRoofIsPricedByTheServer() {
        View household = shown();
        fill(household, 1, 0, "5", "8"); // 浙江省-杭州市
        assertEquals("浙江省-杭州市", text(household, R.id.fragment_inverstment_calculator_textView_city));
        // The area is length × width: 5 × 8 = 40.0.
        assertEquals("40.0", text(household, R.id.fragment_inverstment_calculator_textView_area));
        assertEquals("1120.0", text(household, R.id.fragment_inverstment_calculator_edit_time));
        assertEquals("0.54", text(household, R.id.fragment_inverstment_calculator_edit_electric_price));
        assertEquals("0.2", text(household, R.id.fragment_inverstment_calculator_edit_local_electric_subsidy));
        assertEquals("400.0", text(household, R.id.fragment_inverstment_calculator_edit_local_fix_subsidy));

        // In these figures 40 m² gives 4KW, the investment is 4 × 6600 = 26400, 26400 / 4157.44
        // rounds to 6.35 years, and 25 × 4157.44 = 103936.
        assertEquals(Arrays.asList("4KW", "3584度", "4157.44元", "26400元", "6.35年", "103936元"), calculate(household));
    }

    @Test
    public void commercialAndIndustryTabsUseTheirOwnRates() {
        View commercial = tab(R.id.activity_inverstment_calcul_textView_commercial);
        fill(commercial, 3, 0, "10", "6"); // 上海市-上海市: the city falls back to the province's values
        assertEquals("0.95", text(commercial, R.id.fragment_inverstment_calculator_edit_electric_price));
        // Here 60 m² gives 6KW, 6 × 6600 = 39600, 39600 / 9331.2 rounds to 4.24 years, and 25 ×
        // 9331.2 = 233280.
        assertEquals(Arrays.asList("6KW", "5760度", "9331.2元", "39600元", "4.24年", "233280元"), calculate(commercial));

        View industry = tab(R.id.activity_inverstment_calcul_textView_industry);
        fill(industry, 3, 0, "10", "6");
        assertEquals("0.72", text(industry, R.id.fragment_inverstment_calculator_edit_electric_price));
        // Same roof and place as the commercial tab, so the lower 0.72 price lowers the income to
        // 8006.4 and stretches the payback to 4.95 years.
        assertEquals(Arrays.asList("6KW", "5760度", "8006.4元", "39600元", "4.95年", "200160元"), calculate(industry));
    }

    @Test
    public void missingInputsAreRefused() {
        View household = shown();
        household.findViewById(R.id.activity_inverstment_calculator_button).performClick();
        // Each press shows one toast, and the refusals come in the order place, length, width.
        assertEquals("请输入地区", ShadowToast.getTextOfLatestToast());
        Ui.pickPlace(household.findViewById(R.id.fragment_inverstment_calculator_textView_city), 0, 1);
        household.findViewById(R.id.activity_inverstment_calculator_button).performClick();
        assertEquals("长度不能为空", ShadowToast.getTextOfLatestToast());
        type(household, R.id.fragment_inverstment_calculator_edit_house_height, "5");
        household.findViewById(R.id.activity_inverstment_calculator_button).performClick();
        assertEquals("宽度不能为空", ShadowToast.getTextOfLatestToast());

        // The commercial tab asks for the place when the roof is typed first, and refuses to
        // calculate without it.
        View commercial = tab(R.id.activity_inverstment_calcul_textView_commercial);
        type(commercial, R.id.fragment_inverstment_calculator_edit_house_height, "5");
        type(commercial, R.id.fragment_inverstment_calculator_edit_house_width, "8");
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        commercial.findViewById(R.id.activity_inverstment_calculator_button).performClick();
        assertEquals("请输入地区", ShadowToast.getTextOfLatestToast());
        // Any pending reply is let through before the check that no result screen was started.
        Jobs.idleUntilAnswered();
        assertNull(shadowOf(calculator).getNextStartedActivity());
    }
}
