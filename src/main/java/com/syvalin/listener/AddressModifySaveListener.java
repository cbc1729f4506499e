/*
 * Validates an edited address form on click, with the same order of checks and the same toasts as
 * the add-address form. It then sends the update through HttpService.updateAddress using the
 * address id given at construction. Area, city and province names are turned into IDs by
 * JingKeYunApp.getCityID and are also sent joined by commas. On server code 0 a toast shows and
 * the hosting AddressModifyActivity finishes.
 */
package com.syvalin.listener;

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
import com.syvalin.http.bean.UpdateAddressBean;
import com.syvalin.http.post.UpdateAddressPostBean;
import com.syvalin.util.CheckEmojiEditText;
import com.syvalin.util.FormJudgeUtils;

public class AddressModifySaveListener implements View.OnClickListener {

    private int addID;
    private TextView province;
    private TextView city;
    private TextView area;
    private EditText name;
    private EditText phone;
    private EditText address;
    private CheckBox checkBox;


    public AddressModifySaveListener(int addID, TextView province, TextView city, TextView area,
                                     EditText name, EditText phone, EditText address, CheckBox checkBox) {
        this.addID = addID;
        this.province = province;
        this.city = city;
        this.area = area;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // The view's context must be an AddressModifyActivity. It serves as the toast context, the
        // request context and the activity finished on success.
        final AddressModifyActivity activity = (AddressModifyActivity) v.getContext();
        if (name.getText().toString().length() == 0) {
            Toast.makeText(activity, "请输入您的姓名", Toast.LENGTH_SHORT).show();
        } else if(CheckEmojiEditText.stringFilter(name.getText().toString()).length() != name.getText().toString().length()) {
            Toast.makeText(activity, "姓名中不可包含特殊字符", Toast.LENGTH_SHORT).show();
        } else if (!FormJudgeUtils.isPhoneNumber(phone.getText().toString())) {
            Toast.makeText(activity, "请输入正确的联系方式", Toast.LENGTH_SHORT).show();
        } else if (province.getText().toString().equals(v.getResources().getString(R.string.jiangsu))) {
            Toast.makeText(activity, "请选择您的所在省份", Toast.LENGTH_SHORT).show();
        } else if (city.getText().toString().equals(v.getResources().getString(R.string.nanjing))) {
            Toast.makeText(activity, "请选择您的所在城市", Toast.LENGTH_SHORT).show();
        } else if (area.getText().toString().equals(v.getResources().getString(R.string.xuanwu))) {
            Toast.makeText(activity, "请选择您的所在省份区/县", Toast.LENGTH_SHORT).show();
        } else if (!FormJudgeUtils.isPhoneNumber(phone.getText().toString())) {
            Toast.makeText(activity, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
        } else if (address.getText().toString().length() == 0) {
            Toast.makeText(activity, "请输入您的详细地址", Toast.LENGTH_SHORT).show();
        } else {
            // getMemberID must return a decimal integer string, or Integer.parseInt throws before
            // anything is sent. Province "P", city "C" and area "A" produce the combined string
            // "P,C,A", and the ticked box sends "1", otherwise "0".
            HttpService.updateAddress(activity, new ShowData<UpdateAddressBean>() {
                @Override
                public void showData(UpdateAddressBean updateAddressBean) {
                    // Only code 0 is handled; any other code leaves the screen open with no
                    // message.
                    if (updateAddressBean.getData().getCode() == 0) {
                        Toast.makeText(activity, "地址修改成功", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                }
            }, new UpdateAddressPostBean(addID, Integer.parseInt(JingKeYunApp.getApp().getMemberID()), name.getText().toString(),
                    JingKeYunApp.getApp().getCityID(area.getText().toString()),
                    JingKeYunApp.getApp().getCityID(city.getText().toString()),
                    JingKeYunApp.getApp().getCityID(province.getText().toString()),
                    province.getText().toString() + "," + city.getText().toString() + "," + area.getText().toString(),
                    address.getText().toString(), phone.getText().toString(),
                    checkBox.isChecked() ? "1" : "0"));
        }
    }
}
