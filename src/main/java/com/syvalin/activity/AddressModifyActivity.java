/*
 * Edits an existing delivery address or enters a new one in the same form, depending on the
 * "operate" extra. In modify mode the form is filled from the intent extras, the header button
 * saves the changes and the bottom button deletes the address. In add mode the bottom button is
 * relabelled as save and the header button is hidden. The province, city and area fields are
 * inherited and get their click listeners in initListener.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.listener.AddressAddSaveListener;
import com.syvalin.listener.AddressModifyDeleteListener;
import com.syvalin.listener.AddressModifySaveListener;
import com.syvalin.listener.NewAddressProvinceListener;

/**
 * 收货地址管理---新增/修改收货地址
 * 
 */
public class AddressModifyActivity extends AddressActivity
{
    
    /**
     * Values of the "operate" extra. A missing extra defaults to SAVEADDRESS, so the screen opens
     * in add mode.
     */
    public final static int MODIFYADDRESS = 0; // 修改收货地址
    public final static int SAVEADDRESS = 1; // 新增收货地址
    
    /** 保存 */
    private TextView save;
    
    /** 默认地址选择框 */
    private CheckBox checkBox;
    
    /** 收货人 */
    private EditText name;
    /** 联系电话 */
    private EditText phone;
    /**详细地址*/
    private EditText address;
    /** 地址的ID */
    private String addressID;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_modify);
        setTitle(R.string.delivery_address);
        
        // main must run before initListener, because initListener sets tags and listeners on the
        // province, city and area views it looks up.
        main();
        
        initListener();
        
        // 修改收货地址进入
        if (getIntent().getIntExtra("operate", SAVEADDRESS) == MODIFYADDRESS)
        {
            addressID = getIntent().getStringExtra("address_id");
            name.setText(getIntent().getStringExtra("user_name"));
            phone.setText(getIntent().getStringExtra("user_phone"));
            province.setText(getIntent().getStringExtra("province_name"));
            city.setText(getIntent().getStringExtra("city_name"));
            area.setText(getIntent().getStringExtra("area_name"));
            address.setText(getIntent().getStringExtra("address_detail"));
            save = (TextView)findViewById(R.id.head_next);
            save.setText(R.string.save);
            save.setOnClickListener(
                    new AddressModifySaveListener(Integer.parseInt(addressID), province, city, area, name, phone, address, checkBox));
            findViewById(R.id.activity_address_modify_delete)
                    .setOnClickListener(
                            new AddressModifyDeleteListener(this, addressID));
        }
        
        // 新增收获地址进入
        if (getIntent().getIntExtra("operate", SAVEADDRESS) == SAVEADDRESS)
        {
            // In add mode the view that would delete an address becomes the save button instead.
            Button button = (Button)findViewById(R.id.activity_address_modify_delete);
            button.setText(R.string.save);
            button.setOnClickListener(new AddressAddSaveListener(this,name,phone,address,
                    province, city, area, checkBox));
            ((TextView)findViewById(R.id.head_next)).setVisibility(View.GONE);
        }
    }
    
    /**
     * 初始化控件
     */
    private void main()
    {
        name = (EditText)findViewById(R.id.activity_address_modify_name);
        phone = (EditText)findViewById(R.id.activity_address_modify_phone);
        address = (EditText)findViewById(R.id.activity_address_modify_address);
        province = (TextView)findViewById(R.id.activity_address_modify_province);
        city = (TextView)findViewById(R.id.activity_address_modify_city);
        area = (TextView)findViewById(R.id.activity_address_modify_area);
        checkBox = (CheckBox)findViewById(R.id.activity_address_modify_checkBox);
    }
    
    /**
     * 初始化监听器
     */
    private void initListener()
    {
        // Each field gets its own tag (0, 1, 2) and its own NewAddressProvinceListener instance
        // bound to this activity.
        province.setTag(0);
        city.setTag(1);
        area.setTag(2);
        province.setOnClickListener(new NewAddressProvinceListener(this));
        city.setOnClickListener(new NewAddressProvinceListener(this));
        area.setOnClickListener(new NewAddressProvinceListener(this));
    }
}
