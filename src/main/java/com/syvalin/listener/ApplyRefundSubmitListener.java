/*
 * Submits a refund request on click through HttpService.serviceDoReturn. It combines the order
 * number, goods id, amount and quantity fixed at construction with the reason text read from the
 * TextView at click time. The server's message is shown as a toast whatever its code, and the
 * screen stays open.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceDoReturnBean;
import com.syvalin.http.post.ServiceDoReturnPostBean;

/**
 * 申请退款 提交按钮监听
 */
public class ApplyRefundSubmitListener implements View.OnClickListener {

	private Activity activity;
	public static final String TAG = "-------ApplyRefundSubmitListener ------ljn ----";
	private final String orderNumber;
	private final String goods_id;
	private final String money;
	private final int number;
	private final TextView reasonTextView;

	public ApplyRefundSubmitListener(Activity activity, String orderNumber, String goods_id, String money,
									 int number, TextView reasonTextView){
		this.activity = activity;
		this.orderNumber = orderNumber;
		this.goods_id = goods_id;
		this.money = money;
		this.number = number;
		this.reasonTextView = reasonTextView;
	}

	@Override
	public void onClick(View v) {
		// money must parse as a float, so "12.5" becomes 12.5f. Float.valueOf throws
		// NumberFormatException on other text before any request is sent.
		HttpService.serviceDoReturn(activity, new ShowData<ServiceDoReturnBean>() {
			@Override
			public void showData(ServiceDoReturnBean serviceDoReturnBean) {
				if(serviceDoReturnBean.getData().getCode() == 0){
					Toast.makeText(activity, serviceDoReturnBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(activity, serviceDoReturnBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}, new ServiceDoReturnPostBean(orderNumber, goods_id, Float.valueOf(money), number, reasonTextView.getText().toString()));
	}

}
