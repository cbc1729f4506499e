/*
 * Runs a rooftop investment calculator screen. A place chosen in a dialog and two typed dimensions
 * trigger a server lookup, and its reply is shown in the form and cached in the float fields. The
 * calculate button sends those cached values to a second request, and a successful reply opens the
 * result activity with six figures. The lookup needs both dimension fields non-empty and a picked
 * place, and it can fire from any of the three text watchers.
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

/**
 * Fragment holding the calculator form; all views and listeners are set up in onCreateView, and
 * the state below lives across watcher and HTTP callbacks.
 */
public class CommercialFragment extends Fragment {

    /**
     * Inflated layout; findID reads every view from it, so it must be set before findID runs.
     */
    private View rootView;

    private EditText houseHeightEditText;
    private EditText houseWidthEditText;
    private EditText timeEditText;
    private EditText electricPriceEditText;
    private EditText localElectricSubsidyEditText;
    private EditText localFixSubsidyEditText;
    private EditText countryElectricSubsidyEditText;
    private Button button;
    private TextView areaTextView;
    private TextView cityTextView;
    private String province;
    private String city;

    /**
     * True while the matching dimension EditText holds any text; it says nothing about whether
     * that text parses as a number.
     */
    private boolean heightState;
    private boolean widthState;

    /**
     * Values cached from the last successful lookup and sent by the calculate button. Until a
     * lookup succeeds they keep Java's default of 0f.
     */
    private float square;
    private float electric_hour;
    private float power_rate;
    private float regional_subsidy;
    private float setup_subsidy;
    private float country_subsidy;
    private float year_electric_ratio;
    private float regional_subsidy_ratio;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent, so the layout root gets no layout params from the
        // container.
        rootView = inflater.inflate(R.layout.fragment_inverstment_calculator, null);

        // Must run before any listener below is attached, since they all use the view fields it
        // fills.
        findID();

        cityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = view.getContext().getString(R.string.place);

                // Passes cityTextView to the dialog; the city watcher below reacts when that
                // view's text changes.
                new AddressCheckDataDialog(view.getContext(), R.style.dialog_select_pictures_button,
                        title, cityTextView, 2).show();
            }
        });

        // Height watcher: records whether height is filled and, once both dimensions and a place
        // exist, shows the area and starts the lookup.
        TextWatcher textWatcherheight = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    heightState = false;
                } else {
                    heightState = true;
                }
                // Both flags are needed, so editing one dimension alone never triggers a request.
                if (widthState && heightState) {
                    // The placeholder text means no place is picked yet; getInputValue would fail
                    // to split it into province and city.
                    if (cityTextView.getText().toString().equals(getActivity().getResources().getString(R.string.click_to_select_prince_and_city))) {
                        Toast.makeText(getActivity(), "请先选择城市", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // The area is height times width, so "12" and "5" give "60.0". An
                            // entry like "." makes parseFloat throw, and the catch below drops it
                            // silently.
                            areaTextView.setText(String.valueOf(Float.parseFloat(houseHeightEditText.getText().toString()) * Float.parseFloat(houseWidthEditText.getText().toString())));
                            /**
                             * 获取各种系数
                             */
                            getInputValue();
                        } catch (NumberFormatException e) {
                            // 输入尚不完整
                        }
                    }
                }
            }
        };

        // Same logic as the height watcher, for the width field.
        TextWatcher textWatcherWidth = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (TextUtils.isEmpty(editable.toString())) {
                    widthState = false;
                } else {
                    widthState = true;
                }
                // Whichever dimension is typed last starts the lookup, and so does each later edit
                // of either one.
                if (widthState && heightState) {
                    if (cityTextView.getText().toString().equals(getActivity().getResources().getString(R.string.click_to_select_prince_and_city))) {
                        Toast.makeText(getActivity(), "请先选择城市", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            areaTextView.setText(String.valueOf(Float.parseFloat(houseHeightEditText.getText().toString()) * Float.parseFloat(houseWidthEditText.getText().toString())));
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
        // Re-runs the lookup when the place changes after both dimensions are already filled.
        cityTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The area is not recomputed here; the lookup reply sets it through httpSetData.
                if (widthState && heightState && !editable.toString().equals(getActivity().getResources().getString(R.string.click_to_select_prince_and_city))) {
                    // The catch covers getInputValue's own parseFloat calls on the dimension
                    // texts.
                    try {
                        getInputValue();
                    } catch (NumberFormatException e) {
                        // 输入尚不完整
                    }
                }
            }
        });

        // Checks run in order (place, height, width), so only the first failing one shows a toast.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks that a place is picked and the dimension texts are non-empty.
                if (cityTextView.getText().toString().equals(getString(R.string.click_to_select_prince_and_city))) {
                    Toast.makeText(getActivity(), "请输入地区", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(houseHeightEditText.getText().toString())) {
                    Toast.makeText(getActivity(), "长度不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(houseWidthEditText.getText().toString())) {
                    Toast.makeText(getActivity(), "宽度不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The request is built from the cached floats, not from the editable fields,
                    // so it carries the values of the last successful lookup.
                    HttpService.calculate(getActivity(), new ShowData<CalculateBean>() {
                        @Override
                        public void showData(CalculateBean calculateBean) {
                            // A code of 0 counts as success; any other code shows the server
                            // message instead.
                            if (calculateBean.getData().getCode() == 0) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), InverstmentCalCulatorResultActivity.class);
                                // Only the first info entry is read, and its six figures go to the
                                // result activity as named extras.
                                intent.putExtra("sys_capacity", calculateBean.getData().getInfo().get(0).getSys_capacity());
                                intent.putExtra("year_power", calculateBean.getData().getInfo().get(0).getYear_power());
                                intent.putExtra("year_power_proceeds", calculateBean.getData().getInfo().get(0).getYear_power_proceeds());
                                intent.putExtra("invest_total", calculateBean.getData().getInfo().get(0).getInvest_total());
                                intent.putExtra("cost_payback_period", calculateBean.getData().getInfo().get(0).getCost_payback_period());
                                intent.putExtra("proceeds_total", calculateBean.getData().getInfo().get(0).getProceeds_total());
                                startActivity(intent);
                            } else {
                                Toast.makeText(getActivity(), calculateBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new CalculatePostBean(square, electric_hour, power_rate, regional_subsidy, setup_subsidy, country_subsidy, year_electric_ratio, regional_subsidy_ratio));
                }
            }
        });

        return rootView;
    }

    /**
     * Binds every view field from rootView; ids must exist in the inflated layout or the fields
     * stay null.
     */
    private void findID() {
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
     * Copies one lookup result into the form as text, overwriting the locally computed area and
     * any values the user typed in the other fields.
     */
    private void httpSetData(GetValueByInputInfoBean getValueByInputInfoBean) {
        areaTextView.setText(String.valueOf(getValueByInputInfoBean.getSquare()));
        timeEditText.setText(String.valueOf(getValueByInputInfoBean.getElectric_hour()));
        electricPriceEditText.setText(String.valueOf(getValueByInputInfoBean.getPower_rate()));
        localElectricSubsidyEditText.setText(String.valueOf(getValueByInputInfoBean.getRegional_subsidy()));
        localFixSubsidyEditText.setText(String.valueOf(getValueByInputInfoBean.getSetup_subsidy()));
        countryElectricSubsidyEditText.setText(String.valueOf(getValueByInputInfoBean.getCountry_subsidy()));
    }

    /**
     * Builds the lookup request from the chosen place and the two dimensions. It expects
     * cityTextView to read "province-city", and both dimension texts must parse as floats. A
     * NumberFormatException is thrown before any request is sent.
     */
    private void getInputValue() {
        String address = cityTextView.getText().toString();
        // Splitting "A-B" gives ["A", "B"]; only the first two parts are used.
        String[] strings = address.split("-");
        province = strings[0];
        city = strings[1];

        // Province and city names are both resolved to ids through the same app-level lookup.
        int provinceID = JingKeYunApp.getApp().getCityID(province);
        int cityID = JingKeYunApp.getApp().getCityID(city);
        String height = houseHeightEditText.getText().toString();
        String width = houseWidthEditText.getText().toString();
        float heightFloat = Float.parseFloat(height);
        float widthFloat = Float.parseFloat(width);
        HttpService.getValueByInput(getActivity(), new ShowData<GetValueByInputBean>() {
            @Override
            public void showData(GetValueByInputBean getValueByInputBean) {
                // On success the first info entry both fills the form and replaces all eight
                // cached values, so the next calculate uses them.
                if (getValueByInputBean.getData().getCode() == 0) {
                    httpSetData(getValueByInputBean.getData().getInfo().get(0));
                    square = getValueByInputBean.getData().getInfo().get(0).getSquare();
                    electric_hour = getValueByInputBean.getData().getInfo().get(0).getElectric_hour();
                    power_rate = getValueByInputBean.getData().getInfo().get(0).getPower_rate();
                    regional_subsidy = getValueByInputBean.getData().getInfo().get(0).getRegional_subsidy();
                    setup_subsidy = getValueByInputBean.getData().getInfo().get(0).getSetup_subsidy();
                    country_subsidy = getValueByInputBean.getData().getInfo().get(0).getCountry_subsidy();
                    year_electric_ratio = getValueByInputBean.getData().getInfo().get(0).getYear_electric_ratio();
                    regional_subsidy_ratio = getValueByInputBean.getData().getInfo().get(0).getRegional_subsidy_ratio();
                } else {
                    // On failure the cached values keep whatever they held before, either an
                    // earlier success or 0f.
                    Toast.makeText(getActivity(), getValueByInputBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new GetValueByInputPostBean(2, provinceID, cityID, heightFloat, widthFloat));
    }
}
