/*
 * Collects a delivery address for a prize, reusing the province, city and area fields inherited
 * from AddressActivity. onCreate reads prizeId and prizeName from intent extras and shows the
 * prize name. It then binds the input views in main and attaches listeners in initListener. Each
 * region view gets its own NewAddressProvinceListener, and the submit button gets a
 * SharkAddressSubmitListener holding all inputs and the prize ID. main must run before
 * initListener because the listeners are built from the bound views.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.listener.NewAddressProvinceListener;
import com.syvalin.listener.SharkAddressSubmitListener;

public class SharkAddressActivity extends AddressActivity {
    //XML component
    private EditText name;
    private EditText phone;
    private EditText address;

    /**
     * Taken from the "prizeId" extra; getStringExtra gives null when the extra is absent.
     */
    private String prizeId;//奖品ID
    private String prizeName;

    private Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shark_address);
        TextView prizeNameText = (TextView) findViewById(R.id.activity_shark_address_prize);

        // Both extras are read only here, once per creation.
        prizeId = getIntent().getStringExtra("prizeId");
        prizeName = getIntent().getStringExtra("prizeName");

        setTitle(R.string.shark_a_shark);
        prizeNameText.setText(prizeName);

        main();
        initListener();
    }

    /**
     * Assigns the inherited province, city and area fields as well as this class's own fields.
     */
    private void main() {
        name = (EditText) findViewById(R.id.activity_address_modify_name);
        phone = (EditText) findViewById(R.id.activity_address_modify_phone);
        address = (EditText) findViewById(R.id.activity_address_modify_address);
        province = (TextView) findViewById(R.id.activity_address_modify_province);
        city = (TextView) findViewById(R.id.activity_address_modify_city);
        area = (TextView) findViewById(R.id.activity_address_modify_area);

        submit = (Button) findViewById(R.id.activity_shark_address_submit);
    }

    private void initListener() {
        // The tags 0, 1 and 2 are the only difference between the three region views, since each
        // gets an identically constructed listener.
        province.setTag(0);
        city.setTag(1);
        area.setTag(2);

        province.setOnClickListener(new NewAddressProvinceListener(this));
        city.setOnClickListener(new NewAddressProvinceListener(this));
        area.setOnClickListener(new NewAddressProvinceListener(this));

        // The listener is given the view objects themselves and the prize ID captured at creation
        // time.
        submit.setOnClickListener(new SharkAddressSubmitListener(name, phone, address, province, city, area, prizeId));
    }
}
