/*
 * Checks JingKeYunApp's local storage. It covers area lookups by name and id, and keeping a single
 * default address. It also checks that saving a user again updates that member's row, and that a
 * saved search name does not overwrite the stored user name.
 */
package com.syvalin;

import com.syvalin.dbbean.default_address;
import com.syvalin.dbbean.t_user;
import com.syvalin.http.bean.UserGetUserInfoDataInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The app's local data: shop_area.db lookups and the rows kept through DataSupport. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    /**
     * Each test works through the same application singleton.
     */
    private final JingKeYunApp app = JingKeYunApp.getApp();

    @Test
    public void areaLookupsAnswerFromShopAreaDb() {
        // A city's id leads back to its name, and its districts come in the listed order.
        int nanjing = app.getCityID("南京市");
        assertEquals("南京市", app.getCityName(nanjing));
        assertArrayEquals(new String[]{"玄武区", "秦淮区", "鼓楼区"}, app.getCity("南京市"));
        // An unknown name gives id 0, and an unknown id gives an empty name.
        assertEquals(0, app.getCityID("不存在"));
        assertEquals("", app.getCityName(-1));
        // a name that is no area has id 0, the parent of the provinces
        assertArrayEquals(new String[]{"江苏省", "浙江省", "广东省", "上海市"}, app.getCity(""));
    }

    @Test
    public void defaultAddressIsKeptAndReplaced() {
        // Three saves: one with flag "0", then two with "1". Only the latest "1" address should
        // remain the default, and the "0" row should stay.
        app.saveDefaultAddress("广东省,广州市,天河区", "天河路3号", "王五", "13700000003", "0");
        app.saveDefaultAddress("江苏省,南京市,玄武区", "中山路1号", "张三", "13800000001", "1");
        app.saveDefaultAddress("浙江省,杭州市,西湖区", "文三路2号", "李四", "13900000002", "1");
        default_address saved = app.getDefaultAddress();
        assertEquals("浙江省,杭州市,西湖区", saved.getAreaIfo());
        assertEquals("文三路2号", saved.getAddress());
        assertEquals("李四", saved.getName());
        // Exactly one row is flagged default after two default saves.
        assertEquals(1, org.litepal.crud.DataSupport.where("is_default=?", "1").find(default_address.class).size());
        assertEquals("天河路3号", org.litepal.crud.DataSupport.where("is_default=?", "0").find(default_address.class).get(0).getAddress());
    }

    @Test
    public void userIsKeptAndUpdated() {
        // The saved phone matches member 1's, and getUser_2 is expected to return that member's
        // row, not member 2's.
        app.saveCellPhoneNum("13800000001");
        UserGetUserInfoDataInfoBean other = new UserGetUserInfoDataInfoBean();
        other.setMember_id(2);
        other.setMember_name("user01");
        app.saveUser(other);
        UserGetUserInfoDataInfoBean info = new UserGetUserInfoDataInfoBean();
        info.setMember_id(1);
        info.setMember_phone("13800000001");
        info.setMember_name("dealer01");
        info.setPoint(100);
        app.saveUser(info);
        info.setMember_name("经销商一号");
        info.setPoint(80);
        // A second save with the same member_id must update the row, so the name and points show
        // the later values.
        app.saveUser(info);
        t_user user = app.getUser_2();
        assertEquals("经销商一号", user.getMember_name());
        assertEquals(80, user.getPoint());
        // Member 2's row must survive the updates to member 1.
        assertEquals("user01", org.litepal.crud.DataSupport.where("member_id=?", "2").find(t_user.class).get(0).getMember_name());
    }

    @Test
    public void aSavedSearchNameLeavesTheSavedUserName() {
        // Saving a search name must leave the value under SP_KEY_USERNAME unchanged.
        app.saveUserName("dealer01");
        app.saveSearchName("逆变器");
        assertEquals("dealer01", com.bm.base.DataStore.getString(AppKey.SP_KEY_USERNAME));
    }
}
