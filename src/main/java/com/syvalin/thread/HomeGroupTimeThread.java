/*
 * Runs the same once-a-second countdown as GroupTimeThread, but shows days, hours and minutes as
 * separate digits on colored blocks. run() sends a message each second from a background thread.
 * handleMessage runs on the constructing thread's Looper, splits the current count into digits
 * held in the fields, and rebuilds a spannable string for the TextView.
 */
package com.syvalin.thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.syvalin.MainActivity;
import com.syvalin.R;

/**
 * 首页显示拼团可以倒计时
 */
public class HomeGroupTimeThread implements Runnable, Handler.Callback{
    private Activity activity;
    private TextView timeTextView;
    private Handler handler;
    private String time;
    private int timeLength;
    /**
     * These digit fields are all rewritten on every message, so they only carry the values last
     * computed by handleMessage.
     */
    private String dayPriceHundred = "0";
    private String dayPriceTens = "0";
    private String dayPriceUnits = "0";
    private String hourPriceTens = "0";
    private String hourPriceUnits = "0";
    private String minutePriceTens = "0";//分钟的十位数
    private String minutePriceUnits = "0";

    public HomeGroupTimeThread(Activity activity,TextView timeTextView,int timeLength){
        this.activity = activity;
        this.timeTextView = timeTextView;
        this.timeLength = timeLength;
        handler = new Handler(this);
    }
    @Override
    public void run() {
        while (timeLength > 0) {
            handler.sendEmptyMessage(0);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            timeLength--;

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        int d = timeLength / 60 / 60 / 24; //天
        int h = (timeLength - (d * 60 * 60 * 24)) / 60 / 60; //小时
        int m = (timeLength - (d * 60 * 60 * 24 + h * 60 * 60)) / 60; //分
        int s = (timeLength - (d * 60 * 60 * 24 + h * 60 * 60 + m * 60));//秒
        // The days get three digits. For example, d=123 gives 1,2,3, d=45 gives 0,4,5 and d=7
        // gives 0,0,7. Hours stay below 24 and minutes below 60, so two digits each are enough.
        if (d/100 > 0) {
            dayPriceHundred = String.valueOf(d/100); //天数的百位
            dayPriceTens = String.valueOf(d%100/10); //天数的十位
            dayPriceUnits = String.valueOf(d%10);    //天数的个位
        }else if (d/100 == 0 && d/10 > 0){
            dayPriceHundred = "0";
            dayPriceTens = String.valueOf(d/10);
            dayPriceUnits = String.valueOf(d%10);
        }
        else {
            dayPriceHundred = "0";
            dayPriceTens = "0";
            dayPriceUnits = String.valueOf(d);
        }
        if (h/10 > 0) {
            hourPriceTens = String.valueOf(h/10);
            hourPriceUnits = String.valueOf(h % 10);
        } else {
            hourPriceTens = "0";
            hourPriceUnits = String.valueOf(h);
        }
        if (m/10 > 0) {
            minutePriceTens = String.valueOf(m/10);
            minutePriceUnits = String.valueOf(m % 10);
        } else {
            minutePriceTens = "0";
            minutePriceUnits = String.valueOf(m);
        }
        // The unit labels come from string resources, so the text of these labels depends on the
        // app's resources.
        String day = activity.getString(R.string.day);
        String hour = activity.getString(R.string.hour);
        String minutes = activity.getString(R.string.minute);
        // Each digit or label sits between \r characters. The layout is one leading \r, then each
        // piece followed by three \r, with a single \r at the end. With one-character pieces,
        // piece k lands at index 4k+1.
        String ShowTxt = "\r"+dayPriceHundred +"\r\r\r"
                + dayPriceTens +"\r\r\r"+dayPriceUnits+"\r\r\r"+
                day+"\r\r\r"
                + hourPriceTens +"\r\r\r"+hourPriceUnits +"\r\r\r"+
                hour+"\r\r\r"
                + minutePriceTens +"\r\r\r"+minutePriceUnits +"\r\r\r"+minutes+"\r";

        final SpannableString aBulkTimeSpannable = new SpannableString(ShowTxt);

        // The text color starts at index 1 and runs to the end, so it skips only the leading \r.
        aBulkTimeSpannable.setSpan(new ForegroundColorSpan(android.graphics.Color.WHITE), 1,
                ShowTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The background color is read through the MainActivity instance rather than the activity
        // passed to the constructor.
        int backColor = MainActivity.getInstance().getResources().getColor(R.color.head_title_color);
        // Each span covers [i, i+3), for example 0..3 and 4..7. That is one piece with a \r on
        // each side, leaving one uncolored \r as a gap before the next block. This alignment only
        // holds while every piece is exactly one character long.
        for (int i = 0; i < ShowTxt.length(); i = i + 4) {
            aBulkTimeSpannable.setSpan(new BackgroundColorSpan(backColor),
                    i, (i + 3), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeTextView.setText(aBulkTimeSpannable);
        }
        return true;
    }

}
