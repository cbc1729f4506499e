/*
 * Estimates a solar installation for the place picked in cityTextView and the length and width
 * typed by the user. Each time both sizes are non-empty, or the place changes while they are,
 * getInputValue sends a lookup request. A successful reply fills the read-only figures on screen
 * and stores them in the float fields. The button then sends those stored fields to the calculate
 * request and opens the result screen with the first returned entry. findID must run before any
 * listener is wired, since each listener reads the view fields it fills.
 */
package com.syvalin.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.InverstmentCalCulatorResultActivity;
import com.syvalin.dialog.AddressCheckDataDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.CalculateBean;
import com.syvalin.http.bean.GetValueByInputBean;
import com.syvalin.http.bean.GetValueByInputInfoBean;
import com.syvalin.http.post.CalculatePostBean;
import com.syvalin.http.post.GetValueByInputPostBean;

public class IndustryFragment extends Fragment {
    private View rootView;
    private TextView cityTextView;
    private TextView areaTextView;
    private EditText houseHeightEditText;
    private EditText houseWidthEditText;
    private EditText timeEditText;
    private EditText electricPriceEditText;
    private EditText localElectricSubsidyEditText;
    private EditText localFixSubsidyEditText;
    private EditText countryElectricSubsidyEditText;
    /**
     * Each flag is true when its size box holds any text, even text that is not yet a number; only
     * the two size watchers change them.
     */
    private boolean widthState;
    private boolean heightState;
    private Button button;
    /**
     * Filled by getInputValue from the two halves of the place text, each side of the first "-".
     */
    private String province, city;
    //post数据
    private float square;//总面积
    /**
     * These fields are what the calculate request sends. They change only when a lookup reply has
     * code 0, so until the first such reply they keep their default 0.
     */
    private float electric_hour;//日照时间
    private float power_rate;//电费单价
    private float regional_subsidy;//地区补贴
    private float setup_subsidy;//安装补贴
    private float country_subsidy;//国家补贴
    /**
     * These two ratios come from the lookup reply but have no box on screen; they are kept only so
     * they can be sent with the calculate request.
     */
    private float year_electric_ratio;//年度日照时长系数
    private float regional_subsidy_ratio;//地区补贴系数
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the fragment's container does not apply the root's layout
        // parameters.
        rootView = inflater.inflate(R.layout.fragment_inverstment_calculator, null);
        // Must come before the listeners below, which use cityTextView, the size boxes and the
        // button that this call looks up.
        findID();
        cityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = v.getContext().getString(R.string.place);
                new AddressCheckDataDialog(v
                        .getContext(), R.style.dialog_select_pictures_button, title, cityTextView,2)
                        .show();
            }
        });
        // A new place changes the coefficients, so they are fetched again once both sizes are set.
        cityTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the two size flags are checked here, not the placeholder text, so a new
                // place is looked up straight away once both sizes are set.
                if (widthState && heightState) {
                    try {
                        getInputValue();
                    } catch (NumberFormatException e) {
                        // A lone sign or decimal point is not a number yet, so wait for more input.
                    }
                }
            }
        });
        TextWatcher textWatcherheight = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text counts, so "0" or "." also sets the flag.
                if (TextUtils.isEmpty(s.toString())) {
                    heightState = false;
                } else {
                    heightState = true;
                }
                // If both sizes are set but the place still shows the placeholder string, a toast
                // asks the user to pick a city first and no area or request follows.
                if (widthState && heightState && cityTextView.getText().toString().
                        equals(getActivity().getResources().getString(R.string.click_to_select_prince_and_city))) {
                    Toast.makeText(getActivity(),"请先选择城市",Toast.LENGTH_SHORT).show();
                }else {
                    if (widthState && heightState) {
                        try {
                        // The area shows at once as length times width, for example 10 and 5.5
                        // give "55.0"; httpSetData later overwrites it with the square value from
                        // the server.
                        areaTextView.setText(String.valueOf
                                (Float.parseFloat(houseHeightEditText.getText()
                                        .toString()) * Float.parseFloat(houseWidthEditText.
                                        getText().toString())));
                        // If either box holds text such as "." or "-", Float.parseFloat throws
                        // before this call, and the catch below drops it, so nothing is shown or
                        // sent.
                        getInputValue();//获取输入框数据
                        } catch (NumberFormatException e) {
                            // A lone sign or decimal point is not a number yet, so wait for more input.
                        }


                    }
                }
            }
        };
        // Same steps as the height watcher with the flags swapped, so the boxes can be filled in
        // either order and the product comes out the same.
        TextWatcher textWatcherWidth = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    widthState = false;
                } else {
                    widthState = true;
                }
                if (widthState && heightState &&
                        cityTextView.getText().toString()
                                .equals(getActivity().getResources().getString(R.string.click_to_select_prince_and_city))) {
                    Toast.makeText(getActivity(),"请先选择城市",Toast.LENGTH_SHORT).show();
                }else {
                    if (widthState && heightState) {
                        try {
                        areaTextView.setText(String.valueOf
                                (Float.parseFloat(houseHeightEditText.getText()
                                        .toString()) * Float.parseFloat(houseWidthEditText.
                                        getText().toString())));
                        getInputValue();//获取输入框数据
                        } catch (NumberFormatException e) {
                            // A lone sign or decimal point is not a number yet, so wait for more input.
                        }


                    }
                }
            }
        };

        // Watchers on these two boxes and on cityTextView are the only ones here, so the boxes
        // filled by httpSetData start no new lookup.
        houseHeightEditText.addTextChangedListener(textWatcherheight);
        houseWidthEditText.addTextChangedListener(textWatcherWidth);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Place, then length, then width are checked, so only one message shows per click.
                if (cityTextView.getText().toString().equals(getString(R.string.click_to_select_prince_and_city))){
                    Toast.makeText(getActivity(),"请输入地区",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(houseHeightEditText.getText().toString())){
                    Toast.makeText(getActivity(),"长度不能为空",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(houseWidthEditText.getText().toString())){
                    Toast.makeText(getActivity(),"宽度不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    // The request body is built from the stored fields, not from the current text
                    // of the price or subsidy boxes. A reply with code 0 opens the result screen;
                    // any other code shows the server's message.
                    HttpService.calculate(getActivity(), new ShowData<CalculateBean>() {
                        @Override
                        public void showData(CalculateBean calculateBean) {
                            if (calculateBean.getData().getCode() == 0) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), InverstmentCalCulatorResultActivity.class);
                                // Each extra comes from the first entry of the reply's info list,
                                // under a key the result activity reads.
                                intent.putExtra("sys_capacity", calculateBean.getData().getInfo().get(0).getSys_capacity());
                                intent.putExtra("year_power", calculateBean.getData().getInfo().get(0).getYear_power());
                                intent.putExtra("year_power_proceeds", calculateBean.getData().getInfo().get(0).getYear_power_proceeds());
                                intent.putExtra("invest_total", calculateBean.getData().getInfo().get(0).getInvest_total());
                                intent.putExtra("cost_payback_period", calculateBean.getData().getInfo().get(0).getCost_payback_period());
                                intent.putExtra("proceeds_total", calculateBean.getData().getInfo().get(0).getProceeds_total());
                                startActivity(intent);
                            } else {
                                Toast.makeText
                                        (getActivity(), calculateBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    },new CalculatePostBean(square,electric_hour,power_rate,regional_subsidy,setup_subsidy,country_subsidy,year_electric_ratio,regional_subsidy_ratio)
                    );
                }
            }
        });
        return rootView;
    }

    private void findID() {
        // All views are looked up in rootView, so this only works after onCreateView has inflated
        // it.
        button = (Button) rootView.findViewById(R.id.activity_inverstment_calculator_button);
        cityTextView = (TextView) rootView.findViewById(R.id.fragment_inverstment_calculator_textView_city);
        areaTextView = (TextView) rootView.findViewById(R.id.fragment_inverstment_calculator_textView_area);
        houseHeightEditText = (EditText) rootView.findViewById(R.id.fragment_inverstment_calculator_edit_house_height);
        houseWidthEditText = (EditText) rootView.findViewById(R.id.fragment_inverstment_calculator_edit_house_width);
        timeEditText = (EditText) rootView.findViewById(R.id.fragment_inverstment_calculator_edit_time);
        electricPriceEditText = (EditText) rootView.findViewById(R.id.fragment_inverstment_calculator_edit_electric_price);
        localElectricSubsidyEditText = (EditText) rootView.findViewById(R.id.fragment_inverstment_calculator_edit_local_electric_subsidy);
        localFixSubsidyEditText = (EditText) rootView.findViewById(R.id.fragment_inverstment_calculator_edit_local_fix_subsidy);
        countryElectricSubsidyEditText = (EditText) rootView.findViewById(R.id.fragment_inverstment_calculator_edit_country_electric_subsidy);
    }

    /**
     * Copies the first reply entry into the read-only boxes. None of these views carries a
     * watcher, so setting their text starts no new lookup.
     */
    private void httpSetData(GetValueByInputInfoBean data){
        areaTextView.setText(String.valueOf(data.getSquare()));//面积
        timeEditText.setText(String.valueOf(data.getElectric_hour()));//日照
        electricPriceEditText.setText(String.valueOf(data.getPower_rate()));//单价
        localElectricSubsidyEditText.setText(String.valueOf(data.getRegional_subsidy()));//地区补贴
        localFixSubsidyEditText.setText(String.valueOf(data.getSetup_subsidy()));//安装补贴
        countryElectricSubsidyEditText.setText(String.valueOf(data.getCountry_subsidy()));//国家补贴
    }

    //获取输入框数据
    private void getInputValue(){
        // The place text must have the form province-city: for "A-B", value[0] is "A" and value[1]
        // is "B", and any later parts are ignored.
        String[] value = cityTextView.getText().toString().split("-");
        province = value[0];
        city = value[1];
        // The province and the city are both turned into ids through the same getCityID lookup on
        // the application object.
        int provinceId = JingKeYunApp.getApp().getCityID(province);
        int cityId = JingKeYunApp.getApp().getCityID(city);

        String heightString = houseHeightEditText.getText().toString();
        String widthString = houseWidthEditText.getText().toString();
        // Text such as "." or "-" makes parseFloat throw NumberFormatException here, before any
        // request is built; every caller catches it.
        float height = Float.parseFloat(heightString);
        float width = Float.parseFloat(widthString);

        // The reply arrives through the ShowData callback. On code 0 the views and the stored
        // fields are taken from its first info entry; on any other code a toast shows the server
        // message and the stored fields keep their old values.
        HttpService.getValueByInput(getActivity(), new ShowData<GetValueByInputBean>() {
            @Override
            public void showData(GetValueByInputBean getValueByInputBean) {
                if (getValueByInputBean.getData().getCode() == 0){
                    //设置控件数据
                    httpSetData(getValueByInputBean.getData().getInfo().get(0));
                    //获取Post数据
                    square = getValueByInputBean.getData().getInfo().get(0).getSquare();//总面积
                    electric_hour = getValueByInputBean.getData().getInfo().get(0).getElectric_hour();//日照时间
                    power_rate = getValueByInputBean.getData().getInfo().get(0).getPower_rate();//电费单价
                    regional_subsidy = getValueByInputBean.getData().getInfo().get(0).getRegional_subsidy();//地区补贴
                    setup_subsidy = getValueByInputBean.getData().getInfo().get(0).getSetup_subsidy();//安装补贴
                    country_subsidy = getValueByInputBean.getData().getInfo().get(0).getCountry_subsidy();//国家补贴
                    // The two ratios are only stored, since httpSetData has no boxes for them.
                    year_electric_ratio = getValueByInputBean.getData().getInfo().get(0).getYear_electric_ratio();
                    regional_subsidy_ratio = getValueByInputBean.getData().getInfo().get(0).getRegional_subsidy_ratio();
                }else{
                    Toast.makeText(getActivity(), getValueByInputBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        },new GetValueByInputPostBean(3,provinceId,cityId,height,width));
    }
}
