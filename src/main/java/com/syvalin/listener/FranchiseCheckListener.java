/*
 * Restyles two radio tabs when the group's checked button changes. The chosen button's text and
 * its matching indicator view take head_title_color, while the other pair gets black text on a
 * white background. Choosing the country tab also shows the extra layout, and choosing the city
 * tab hides it. Any other checked id leaves every view unchanged.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syvalin.R;
import com.syvalin.activity.FranchiseActivity;

/**
 * 单选切换事件
 */
public class FranchiseCheckListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Held only to reach resources for the colour lookups; the five views passed in are the ones
     * changed on each event.
     */
    private FranchiseActivity activity;
    private View city, country;
    private LinearLayout layout;
    private RadioButton cityRadioButton, countryRadioButton;

    public FranchiseCheckListener(FranchiseActivity activity, View city, View country, LinearLayout layout, RadioButton cityRadioButton, RadioButton countryRadioButton) {
        this.activity = activity;
        this.city = city;
        this.country = country;
        this.layout = layout;
        this.cityRadioButton = cityRadioButton;
        this.countryRadioButton = countryRadioButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.activity_franchise_city_sell:
                cityRadioButton.setTextColor(activity.getResources().getColor(R.color.head_title_color));
                countryRadioButton.setTextColor(activity.getResources().getColor(R.color.black_color));
                city.setBackgroundColor(activity.getResources().getColor(R.color.head_title_color));
                country.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                // GONE rather than INVISIBLE, so the extra layout gives up its space while the
                // city tab is chosen.
                layout.setVisibility(View.GONE);
                break;
            case R.id.activity_franchise_country_sell:
                countryRadioButton.setTextColor(activity.getResources().getColor(R.color.head_title_color));
                cityRadioButton.setTextColor(activity.getResources().getColor(R.color.black_color));
                city.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                country.setBackgroundColor(activity.getResources().getColor(R.color.head_title_color));
                layout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
