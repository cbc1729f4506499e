/*
 * Validates a new-address form on click and, once every check passes, sends it to the server
 * through HttpService.goodAddAddress. The checks run in a fixed order and stop at the first
 * failure, each with its own toast: name present, name unchanged by the emoji filter, phone
 * format, then province, city and area, then detailed address. The request carries IDs that
 * JingKeYunApp.getCityID looks up from the three place names, plus those names joined by commas.
 * On success the hosting activity finishes, and when the default box is ticked the address is also
 * saved locally and a result is set.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.AddressModifyActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodAddAddressBean;
import com.syvalin.http.post.GoodAddAddressPostBean;
import com.syvalin.util.CheckEmojiEditText;
import com.syvalin.util.FormJudgeUtils;

public class AddressAddSaveListener implements View.OnClickListener {
    private EditText name;
    private EditText phone;
    private TextView province;
    private TextView city;
    private TextView area;
    private EditText address;
    private CheckBox checkBox;
    private Activity activity;

    public AddressAddSaveListener(Activity activity, EditText name, EditText phone, EditText address,
                                  TextView province, TextView city, TextView area, CheckBox checkBox) {
        this.activity = activity;
        this.name = name;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's context must be an AddressModifyActivity or the cast throws. Most
        // toasts use it, while the special-character toast and setResult use the activity from the
        // constructor.
        final AddressModifyActivity addressModifyActivity = (AddressModifyActivity) v.getContext();
        if (name.getText().toString().length() == 0) {
            Toast.makeText(addressModifyActivity, "请输入您的姓名", Toast.LENGTH_SHORT).show();
        } else if(CheckEmojiEditText.stringFilter(name.getText().toString()).length() != name.getText().toString().length()) {
            Toast.makeText(activity, "姓名中不可包含特殊字符", Toast.LENGTH_SHORT).show();
        } else if (!FormJudgeUtils.isPhoneNumber(phone.getText().toString())) {
            Toast.makeText(addressModifyActivity, "请输入正确的联系方式", Toast.LENGTH_SHORT).show();
        } else if (province.getText().toString().equals(v.getResources().getString(R.string.jiangsu))) {
            Toast.makeText(addressModifyActivity, "请选择您的所在省份", Toast.LENGTH_SHORT).show();
        } else if (city.getText().toString().equals(v.getResources().getString(R.string.nanjing))) {
            Toast.makeText(addressModifyActivity, "请选择您的所在城市", Toast.LENGTH_SHORT).show();
        } else if (area.getText().toString().equals(v.getResources().getString(R.string.xuanwu))) {
            Toast.makeText(addressModifyActivity, "请选择您的所在省份区/县", Toast.LENGTH_SHORT).show();
        } else if (!FormJudgeUtils.isPhoneNumber(phone.getText().toString())) {
            Toast.makeText(addressModifyActivity, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
        } else if (address.getText().toString().length() == 0) {
            Toast.makeText(addressModifyActivity, "请输入您的详细地址", Toast.LENGTH_SHORT).show();
        } else {
            Log.e("AddressAddSaveListener", province.getText().toString());
            // The callback runs later with the server reply, and it reads the form fields again at
            // that moment rather than reusing the values sent.
            HttpService.goodAddAddress(addressModifyActivity, new ShowData<GoodAddAddressBean>() {
                @Override
                public void showData(GoodAddAddressBean goodAddAddressBean) {
                    // Code 0 is success; any other code keeps the screen open with a failure
                    // toast.
                    if (goodAddAddressBean.getData().getCode() == 0) {
                        if (checkBox.isChecked()) {
                            // The local default address joins the place names with spaces, such as
                            // "P C A", unlike the comma-joined "P,C,A" sent to the server.
                            String areaString = province.getText().toString() + " " + city.getText().toString() + " " +
                                    area.getText().toString();
                            JingKeYunApp.getApp().saveDefaultAddress(areaString, address.getText().toString(), name.getText().toString(),
                                    phone.getText().toString(), "1");
                            Intent intent = new Intent();
                            // Result code 10 with an empty Intent is set only when the default box
                            // was ticked, so the caller sees 10 only for a new default address.
                            activity.setResult(10, intent);
                        }
                        ((AddressModifyActivity) v.getContext()).finish();
                    } else {
                        Toast.makeText(addressModifyActivity, "添加地址失败，请查看填写信息是否正确", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new GoodAddAddressPostBean(JingKeYunApp.getApp().getMemberID(), name.getText().toString(),
                    JingKeYunApp.getApp().getCityID(area.getText().toString()),
                    JingKeYunApp.getApp().getCityID(city.getText().toString()),
                    JingKeYunApp.getApp().getCityID(province.getText().toString()),
                    province.getText().toString() + "," + city.getText().toString() + "," + area.getText().toString(),
                    address.getText().toString(), phone.getText().toString(),
                    checkBox.isChecked() ? "1" : "0"));
        }
    }
}
