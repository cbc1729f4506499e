/*
 * Hands the tn string to a Handler: run() puts it as obj on a message taken from that Handler and
 * sends it, so the string reaches the Handler's own thread.
 */
package com.syvalin.thread;

import android.os.Handler;
import android.os.Message;

/**
 *银联支付线程
 */
public class PayUnionPayThread implements Runnable {
    private Handler handler;
    private String tn;

    public PayUnionPayThread(Handler handler,String tn){
        this.handler = handler;
        this.tn = tn;
    }
    @Override
    public void run() {
        Message msg = handler.obtainMessage();
        msg.obj = tn;
        handler.sendMessage(msg);
    }
}
