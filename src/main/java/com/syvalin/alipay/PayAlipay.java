package com.syvalin.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alipay.sdk.app.PayTask;

/**
 * Pays one order through the com.alipay.sdk pay task. The pay task blocks, so it runs on its own
 * thread; its raw result string is sent to the handler as a message with what = 1 and obj = the
 * string.
 */
public class PayAlipay {
	private static final int SDK_PAY_FLAG = 1;

	private Activity activity;
	private Handler handler;

	public PayAlipay(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	public void pay(View v, String subject, String body, String price, String orderId) {
		final String orderInfo = getOrderInfo(subject, body, price, orderId);
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = new PayTask(activity).pay(orderInfo, true);
				Message msg = handler.obtainMessage(SDK_PAY_FLAG, result);
				handler.sendMessage(msg);
			}
		}).start();
	}

	/** The order in the pay task's key="value"&... form. */
	private String getOrderInfo(String subject, String body, String price, String orderId) {
		StringBuilder orderInfo = new StringBuilder();
		orderInfo.append("out_trade_no=\"").append(orderId).append("\"");
		orderInfo.append("&subject=\"").append(subject).append("\"");
		orderInfo.append("&body=\"").append(body).append("\"");
		orderInfo.append("&total_fee=\"").append(price).append("\"");
		orderInfo.append("&service=\"mobile.securitypay.pay\"");
		orderInfo.append("&payment_type=\"1\"");
		orderInfo.append("&_input_charset=\"utf-8\"");
		return orderInfo.toString();
	}
}
