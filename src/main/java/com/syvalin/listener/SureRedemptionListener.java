/*
 * Lets a user spend points on a goods item. A click compares the point balance in mark with the
 * price. When the balance is enough, it opens ConfirmExchangeActivity with the item id, price,
 * count, image and description as extras; otherwise it shows an insufficient-points toast.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syvalin.activity.myorder.ConfirmExchangeActivity;

public class SureRedemptionListener implements View.OnClickListener {
    private final String user_id;
    private final String pgoods_id;
    private final String price;
    private Activity activity;
    private String mark, goodNumber, pgoods_image, pgoods_description;

    public SureRedemptionListener(Activity activity, String user_id, String pgoods_id, String price
            , String mark, String goodNumber, String pgoods_image, String pgoods_description) {
        super();
        this.activity = activity;
        this.user_id = user_id;
        this.pgoods_id = pgoods_id;
        this.price = price;
        this.mark = mark;
        this.goodNumber = goodNumber;
        this.pgoods_image = pgoods_image;
        this.pgoods_description = pgoods_description;
    }

    @Override
    public void onClick(View v) {
        // A zero or negative balance is rejected before the price is even parsed.
        if (Integer.parseInt(mark) > 0) {
            // The price is parsed as a float and cast to int, which drops the fraction, so "99.9"
            // counts as 99 and a balance of 99 passes. Non-numeric mark or price throws
            // NumberFormatException on click.
            if (Integer.parseInt(mark) >= (int) Float.parseFloat(price)) {
                Intent intent = new Intent();
                intent.setClass(activity, ConfirmExchangeActivity.class);
                intent.putExtra("pgoods_id", pgoods_id);
                intent.putExtra("price", price);
                intent.putExtra("good_number", goodNumber);
                intent.putExtra("pgoods_image", pgoods_image);
                intent.putExtra("pgoods_description", pgoods_description);
                activity.startActivity(intent);
            } else {
                Toast.makeText(v.getContext(), "您的积分不足", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(v.getContext(), "您的积分不足", Toast.LENGTH_SHORT).show();
        }
    }

}
