/*
 * Counts a number of seconds down to zero and shows the remaining time as days and h:m:s in a
 * TextView. run() is meant for a background thread. Each second it sends an empty message and then
 * decrements timeLength. The Handler created in the constructor delivers those messages to
 * handleMessage on the constructing thread's Looper, so the object must be built on a Looper
 * thread such as the main thread.
 */
package com.syvalin.thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

/**
 * 显示拼团可以倒计时
 */
public class GroupTimeThread implements Runnable, Handler.Callback {
    private Activity activity;
    private TextView timeTextView;
    private Handler handler;
    private String time;
    private int timeLength;
    public GroupTimeThread(Activity activity,TextView timeTextView,int timeLength){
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
        // The count is split by whole days, hours and minutes. For example, 90061 seconds gives
        // d=1, h=1, m=1, s=1 and is shown without zero padding as 1天1:1:1.
        int d = timeLength / 60 / 60 / 24;
        int h = (timeLength - (d * 60 * 60 * 24) ) / 60 / 60;
        int m = (timeLength - (d * 60 * 60 * 24 + h * 60 * 60) ) / 60;
        int s = (timeLength - (d * 60 * 60 * 24 + h * 60 * 60 + m * 60) );
        time = "我要团 " + d + "天" + h + ":" + m + ":" + s;
        timeTextView.setText(time);
        return true;
    }
}
