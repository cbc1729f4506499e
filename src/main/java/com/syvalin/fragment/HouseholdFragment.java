/*
 * Collects a place and a roof's length and width, asks the server for that region's solar
 * coefficients, and then asks it to work out the return on the investment. The place must be
 * picked first, because the two size fields start disabled. Once both sizes are non-empty and a
 * place is set, getInputValue sends a lookup. Its success callback fills the display fields and
 * stores eight values in fields. The button later sends those stored values in a calculate request
 * and opens the result screen with six values from the reply.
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

public class HouseholdFragment extends Fragment {

    /**
     * Inflated in onCreateView, and findID reads every view from it, so it must be set before
     * findID runs.
     */
    private View rootView;
    private TextView cityTextView;   // 城市
    private TextView areaTextView;   // 面积
    private EditText houseHeightEditText;
    private EditText houseWidthEditText;
    private EditText timeEditText;        // 平均日照时长
    private EditText electricPriceEditText; // 当地上网电价
    private EditText localElectricSubsidyEditText; // 当地上网补贴
    private EditText localFixSubsidyEditText; // 当地固定建设补贴
    private EditText countryElectricSubsidyEditText;  // 国家上网电价补贴
    private Button button;

    private String province;
    private String city;

    // 计算
    private float square; // 面积
    /**
     * Together with square above, these eight values are written only in getInputValue's success
     * callback and are sent as they stand by the button. Before the first successful lookup they
     * are all still 0.
     */
    private float electric_hour; // 年均有效光照时间
    private float power_rate; // 当地上网电价
    private float regional_subsidy; // 当地上网补贴
    private float setup_subsidy; // 当地建设补贴
    private float country_subsidy; // 国家可再生补贴电价
    private float year_electric_ratio; // 年发电衰减系数
    private float regional_subsidy_ratio; // 地方补贴衰减系数

    /**
     * Each flag is true while its size field holds any non-empty text. Both must be true before an
     * area is shown or a lookup is sent, and the place watcher reads them too.
     */
    private boolean widthState;
    private boolean heightState;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing null as the parent means the root element's layout_* attributes from the XML are
        // not applied.
        rootView = inflater.inflate(R.layout.fragment_inverstment_calculator, null);
        // Must come after inflation and before the listeners below, which all use the views it
        // assigns.
        findID();

        cityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = v.getContext().getString(R.string.place);
                new AddressCheckDataDialog(v.getContext(), R.style.dialog_select_pictures_button, title,
                        cityTextView,2).show();
                // The size fields, disabled at creation, are enabled here only when the place text
                // still equals the select-prompt string at the moment this check runs.
                if (cityTextView.getText().toString().equals(getString(R.string.click_to_select_prince_and_city))) {
                    houseHeightEditText.setEnabled(true);
                    houseWidthEditText.setEnabled(true);
                }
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
                if (widthState && heightState) {
                    try {
                        getInputValue();
                    } catch (NumberFormatException e) {
                        // 输入尚不完整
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
                // Any non-empty text sets the flag, including text that will not parse, such as a
                // lone ".". That case ends in the caught NumberFormatException below.
                if (TextUtils.isEmpty(s.toString()))
                    heightState = false;
                else
                    heightState = true;

                // Acts only once both size fields are non-empty. The shown area is height times
                // width, e.g. 5 and 8 give "40.0". The server's square replaces it later in
                // httpSetData. Nothing happens until both texts parse as floats.
                if (widthState && heightState) {
                    // While the place is still the prompt, a toast asks for a city and neither the
                    // area nor a lookup is done.
                    if (cityTextView.getText().toString().equals(getActivity().getResources().getString(R.string.click_to_select_prince_and_city))) {
                        Toast.makeText(getActivity(), "请先选择城市", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            areaTextView.setText( String.valueOf(Float.parseFloat(houseHeightEditText.getText().toString()) * Float.parseFloat(houseWidthEditText.getText().toString())));
                            getInputValue();
                        } catch (NumberFormatException e) {
                            // 输入尚不完整
                        }
                    }
                }
            }
        };
        // Mirrors the height watcher, except that it updates widthState. Either field's change
        // reruns the same area calculation and lookup.
        TextWatcher textWatcherWidth = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()))
                    widthState = false;
                else
                    widthState = true;

                if (widthState && heightState) {
                    if (cityTextView.getText().toString().equals(getActivity().getResources().getString(R.string.click_to_select_prince_and_city))) {
                        Toast.makeText(getActivity(), "请先选择城市", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            areaTextView.setText( String.valueOf(Float.parseFloat(houseHeightEditText.getText().toString()) * Float.parseFloat(houseWidthEditText.getText().toString()) ));
                            getInputValue();
                        } catch (NumberFormatException e) {
                            // 输入尚不完整
                        }
                    }
                }
            }
        };
        houseHeightEditText.addTextChangedListener(textWatcherheight);
        houseWidthEditText.addTextChangedListener(textWatcherWidth);
        // Keeps sizes from being entered before a place, so the watchers normally see a chosen
        // place when both flags are true.
        houseHeightEditText.setEnabled(false);
        houseWidthEditText.setEnabled(false);


        // 开始计算
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: place, then the height field (shown as length), then width.
                // The first failure shows its toast and returns. Whether a lookup has succeeded is
                // not checked, so the request may carry zeros.
                if(cityTextView.getText().toString().equals(getString(R.string.click_to_select_prince_and_city))){
                    Toast.makeText(getActivity(),"请输入地区",Toast.LENGTH_SHORT).show();
                    return;
                }else if(TextUtils.isEmpty(houseHeightEditText.getText().toString())){
                    Toast.makeText(getActivity(),"长度不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else if(TextUtils.isEmpty(houseWidthEditText.getText().toString())){
                    Toast.makeText(getActivity(),"宽度不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The post bean is built at click time from the stored fields, not from the
                // editable coefficient fields. Text typed into those fields is never read back.
                HttpService.calculate(getActivity(), new ShowData<CalculateBean>() {
                    @Override
                    public void showData(CalculateBean calculateBean) {
                        // A code of 0 opens the result screen. Any other code shows the server's
                        // message instead.
                        if(calculateBean.getData().getCode() == 0){
                            Intent intent = new Intent();
                            intent.setClass(getActivity(),InverstmentCalCulatorResultActivity.class);

                            // Only the first info entry is read, so the reply must hold at least
                            // one entry.
                            intent.putExtra("sys_capacity",calculateBean.getData().getInfo().get(0).getSys_capacity());
                            intent.putExtra("year_power",calculateBean.getData().getInfo().get(0).getYear_power());
                            intent.putExtra("year_power_proceeds",calculateBean.getData().getInfo().get(0).getYear_power_proceeds());
                            intent.putExtra("invest_total",calculateBean.getData().getInfo().get(0).getInvest_total());
                            intent.putExtra("cost_payback_period",calculateBean.getData().getInfo().get(0).getCost_payback_period());
                            intent.putExtra("proceeds_total",calculateBean.getData().getInfo().get(0).getProceeds_total());

                            startActivity(intent);
                        }else{
                            Toast.makeText(getActivity(), calculateBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                },new CalculatePostBean(square,electric_hour,power_rate,regional_subsidy,
                        setup_subsidy,country_subsidy,year_electric_ratio,regional_subsidy_ratio));
            }
        });
        return rootView;
    }

    /**
     * Looks up the views in rootView and casts them. The IDs must exist in the inflated layout, or
     * the fields stay null and the listeners fail on first use.
     */
    private void findID() {
        button = (Button) rootView.findViewById(R.id.activity_inverstment_calculator_button);
        // 城市
        cityTextView = (TextView) rootView.findViewById(R.id.fragment_inverstment_calculator_textView_city);
        // 面积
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
     * Copies the first info entry into the views as text via String.valueOf, so a float such as 40
     * shows as "40.0". The two ratio values are stored by the caller but not displayed.
     */
    private void httpSetData(GetValueByInputInfoBean getValueByInputInfoBean){
        areaTextView.setText(String.valueOf(getValueByInputInfoBean.getSquare()));
        timeEditText.setText(String.valueOf(getValueByInputInfoBean.getElectric_hour()));
        electricPriceEditText.setText(String.valueOf(getValueByInputInfoBean.getPower_rate()));
        localElectricSubsidyEditText.setText(String.valueOf(getValueByInputInfoBean.getRegional_subsidy()));
        localFixSubsidyEditText.setText(String.valueOf(getValueByInputInfoBean.getSetup_subsidy()));
        countryElectricSubsidyEditText.setText(String.valueOf(getValueByInputInfoBean.getCountry_subsidy()));
    }

    /**
     * Reads the place and both sizes, resolves two IDs, and sends the lookup. Parse failures throw
     * before the request is sent, so callers catch NumberFormatException.
     */
    private void getInputValue(){
        // Expects "province-city" text. For example "A-B" gives province "A" and city "B". Text
        // without a hyphen makes region[1] throw ArrayIndexOutOfBoundsException.
        String [] region = cityTextView.getText().toString().split("-");
        province = region[0];
        city = region[1];
        // The province and city names are both resolved through the same getCityID lookup.
        int provinceID = JingKeYunApp.getApp().getCityID(province);
        int cityID = JingKeYunApp.getApp().getCityID(city);
        String textHeight = houseHeightEditText.getText().toString();
        String textWidth = houseWidthEditText.getText().toString();
        // Float.parseFloat accepts text such as "5" or "5.", but throws NumberFormatException for
        // an empty string or a lone ".".
        float height = Float.parseFloat(textHeight);
        float width = Float.parseFloat(textWidth);

        HttpService.getValueByInput(getActivity(), new ShowData<GetValueByInputBean>() {
            @Override
            public void showData(GetValueByInputBean getValueByInputBean) {
                // On code 0 the views are refreshed first and then the eight fields are replaced,
                // so the calculate button uses the newest reply. Otherwise the stored values stay
                // as they were and the server's message is shown.
                if(getValueByInputBean.getData().getCode() == 0){
                    // 刷新界面
                    httpSetData(getValueByInputBean.getData().getInfo().get(0));

                    // 重新获取计算参数
                    square = getValueByInputBean.getData().getInfo().get(0).getSquare();
                    electric_hour = getValueByInputBean.getData().getInfo().get(0).getElectric_hour();
                    power_rate = getValueByInputBean.getData().getInfo().get(0).getPower_rate();
                    regional_subsidy = getValueByInputBean.getData().getInfo().get(0).getRegional_subsidy();
                    setup_subsidy = getValueByInputBean.getData().getInfo().get(0).getSetup_subsidy();
                    country_subsidy = getValueByInputBean.getData().getInfo().get(0).getCountry_subsidy();
                    year_electric_ratio = getValueByInputBean.getData().getInfo().get(0).getYear_electric_ratio();
                    regional_subsidy_ratio = getValueByInputBean.getData().getInfo().get(0).getRegional_subsidy_ratio();
                }else{
                    Toast.makeText(getActivity(),getValueByInputBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        },new GetValueByInputPostBean(1,provinceID,cityID,height,width));
    }
}
