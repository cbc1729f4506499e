/*
 * Works through the delivery-address screens as member 2, starting from the my tab. openAddresses
 * opens HarvestAddressManagerActivity and waits for a non-empty list. The helpers read rows
 * through Mine.row, which inflates a fresh view from the adapter, so checks see the adapter's data
 * rather than views on screen. reload pauses and resumes the manager, and every check after it
 * expects the list to match the server. The first test adds one address, makes it the default,
 * edits it and deletes it. The second checks the form's refusals in order and then deletes a
 * single checked row in edit mode.
 */
package com.syvalin.mine;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.syvalin.JingKeYunApp;
import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.AddressModifyActivity;
import com.syvalin.activity.HarvestAddressManagerActivity;
import com.syvalin.dbbean.default_address;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.syvalin.mine.Mine.count;
import static com.syvalin.mine.Mine.indexOf;
import static com.syvalin.mine.Mine.row;
import static com.syvalin.mine.Mine.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The member's delivery addresses, from the my tab. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    private ActivityController<HarvestAddressManagerActivity> manager;

    @Before
    public void openAddresses() {
        MainActivity main = Mine.myTab().get();
        main.findViewById(R.id.fragment_my_login_address).performClick();
        manager = Mine.next(main, HarvestAddressManagerActivity.class);
        // Waits for at least one row, so a count taken at the start of a test is based on loaded
        // data.
        Jobs.idleUntil("the address list", () -> count(list()) > 0);
    }

    private ListView list() {
        return manager.get().findViewById(R.id.activity_harvest_address_manager_listView);
    }

    /**
     * Mine.indexOf matches with contains, so "湖滨路1号" finds the row showing "浙江省,杭州市,西湖区,湖滨路1号". It
     * returns -1 when no row matches.
     */
    private int rowOf(String text) {
        return indexOf(list(), R.id.item_select_receiving_address_address_code, text);
    }

    private String address(int position) {
        return ((TextView) row(list(), position).findViewById(R.id.item_select_receiving_address_address_code)).getText().toString();
    }

    private boolean isDefault(int position) {
        return ((CheckBox) row(list(), position).findViewById(R.id.item_select_receiving_address_check_box)).isChecked();
    }

    private void reload() {
        // Pauses and resumes, then allows 300 ms for the list to settle.
        manager.pause().resume();
        Jobs.idle(300);
    }

    private AddressModifyActivity newAddress() {
        manager.get().findViewById(R.id.activity_harvest_address_manager_new_receiving_address).performClick();
        // Mine.next fails unless the intent started last targets AddressModifyActivity.
        return Mine.next(manager.get(), AddressModifyActivity.class).get();
    }

    private static void save(AddressModifyActivity a) {
        // Saving is triggered by the form's view with the id activity_address_modify_delete, and
        // the steps after it expect the form to finish.
        a.findViewById(R.id.activity_address_modify_delete).performClick();
    }

    /**
     * Each field opens its own area dialog, and the picks happen in the order province, city,
     * area. Mine.pick fails with an AssertionError when a name is not offered.
     */
    private static void choose(AddressModifyActivity a, String province, String city, String area) {
        Mine.pick(a.findViewById(R.id.activity_address_modify_province), province);
        Mine.pick(a.findViewById(R.id.activity_address_modify_city), city);
        Mine.pick(a.findViewById(R.id.activity_address_modify_area), area);
    }

    @Test
    public void addEditMakeDefaultAndDelete() {
        int before = count(list());
        AddressModifyActivity add = newAddress();
        type(add, R.id.activity_address_modify_name, "赵六");
        type(add, R.id.activity_address_modify_phone, "13911112222");
        choose(add, "浙江省", "杭州市", "西湖区");
        type(add, R.id.activity_address_modify_address, "湖滨路1号");
        save(add);
        // A finishing form is the sign that the save completed.
        Jobs.idleUntil("the address saved", add::isFinishing);
        reload();
        assertEquals(before + 1, count(list()));
        // The list shows province, city, area and detail joined by commas.
        assertEquals("浙江省,杭州市,西湖区,湖滨路1号", address(rowOf("湖滨路1号")));

        // The click goes to whatever listener the adapter bound to the freshly inflated row view.
        row(list(), rowOf("湖滨路1号")).findViewById(R.id.activity_select_receiving_default).performClick();
        Jobs.idle(300);
        reload();
        assertTrue(isDefault(rowOf("湖滨路1号")));
        // Making an address the default is also expected to update the app's locally stored
        // default address.
        default_address local = JingKeYunApp.getApp().getDefaultAddress();
        assertEquals("湖滨路1号", local.getAddress());
        assertEquals("13911112222", local.getMob_phone());

        row(list(), rowOf("湖滨路1号")).findViewById(R.id.item_select_receiving_address_layout).performClick();
        // Clicking the row body opens the form already filled in for editing.
        AddressModifyActivity edit = Mine.next(manager.get(), AddressModifyActivity.class).get();
        assertEquals("赵六", Mine.text(edit, R.id.activity_address_modify_name));
        Mine.pick(edit.findViewById(R.id.activity_address_modify_area), "上城区");
        type(edit, R.id.activity_address_modify_address, "湖滨路2号");
        // An edit is saved with head_next, not with the view that saves a new address.
        edit.findViewById(R.id.head_next).performClick();
        Jobs.idleUntil("the address changed", edit::isFinishing);
        reload();
        assertEquals("浙江省,杭州市,上城区,湖滨路2号", address(rowOf("湖滨路2号")));
        // The default flag is expected to survive the edit.
        assertTrue(isDefault(rowOf("湖滨路2号")));

        row(list(), rowOf("湖滨路2号")).findViewById(R.id.activity_select_receiving_delete).performClick();
        Jobs.idle(300);
        reload();
        assertEquals(before, count(list()));
        assertEquals(-1, rowOf("湖滨路2号"));
        // Without a default address left, the list makes its first address the default.
        reload();
        // Row 0 is checked because the list is expected to assign a default itself.
        assertTrue(isDefault(0));
    }

    @Test
    public void theFormRefusesBadInputAndEditModeDeletesOnlyTheCheckedRows() {
        AddressModifyActivity add = newAddress();
        // Each row holds a name, a phone and the toast expected next. The rows follow the form's
        // checking order: empty name, a name with an emoji given as a surrogate pair, a
        // seven-digit phone, and valid name and phone with no province chosen yet.
        String[][] steps = {{"", "", "请输入您的姓名"}, {"赵六\uD83D\uDE00", "", "姓名中不可包含特殊字符"},
                {"赵六", "1391111", "请输入正确的联系方式"}, {"赵六", "13911113333", "请选择您的所在省份"}};
        for (String[] step : steps) {
            type(add, R.id.activity_address_modify_name, step[0]);
            type(add, R.id.activity_address_modify_phone, step[1]);
            save(add);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        choose(add, "江苏省", "南京市", "玄武区");
        save(add);
        // With all places chosen but no detail address there is one more refusal, and the form
        // stays open.
        assertEquals("请输入您的详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        type(add, R.id.activity_address_modify_address, "平江路9号");
        save(add);
        Jobs.idleUntil("the address saved", add::isFinishing);
        reload();
        // Counted after reload, so the total includes the address just saved.
        int before = count(list());
        int mine = rowOf("平江路9号");

        // head_right_text switches the manager into edit mode.
        manager.get().findViewById(R.id.head_right_text).performClick();
        TextView checkAll = manager.get().findViewById(R.id.activity_harvest_address_manager_check_all);
        checkAll.performClick();
        assertEquals(manager.get().getString(R.string.cancel), checkAll.getText().toString());
        // Two clicks on check-all flip its label from cancel back to check_all, leaving nothing
        // checked before the single row is clicked.
        checkAll.performClick();
        assertEquals(manager.get().getString(R.string.check_all), checkAll.getText().toString());
        // The row's position is passed as both the position and the id.
        list().performItemClick(row(list(), mine), mine, mine);
        manager.get().findViewById(R.id.activity_harvest_address_manager_delete).performClick();
        Jobs.idle(300);
        reload();
        assertEquals(before - 1, count(list()));
        assertEquals(-1, rowOf("平江路9号"));
    }
}
