/*
 * Cancels a return application when clicked by sending the order number and goods ID to the
 * server. On a success code it shows a confirmation toast and closes the activity; any other code
 * shows the server's message and leaves the page open.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceReturnCancelBean;
import com.syvalin.http.post.ServiceReturnCancelPostBean;

/**
 * 退款详情：取消申请，成功后关闭页面
 */
public class ReturnDetailsCancelListener implements View.OnClickListener {

	private Activity activity;
	private String goodsId;
	private String orderNumber;

	public ReturnDetailsCancelListener(Activity activity, String goodsId, String orderNumber) {
		this.activity = activity;
		this.goodsId = goodsId;
		this.orderNumber = orderNumber;
	}

	@Override
	public void onClick(View v) {
		// The request is asynchronous and the ShowData callback handles the reply; the post bean
		// takes the order number before the goods ID.
		HttpService.serviceReturnCancel(activity, new ShowData<ServiceReturnCancelBean>() {
			@Override
			public void showData(ServiceReturnCancelBean serviceReturnCancelBean) {
				// Code 0 means success; any other code is treated as a failure and shows its
				// message.
				if (serviceReturnCancelBean.getData().getCode() == 0) {
					Toast.makeText(activity, "取消申请成功", Toast.LENGTH_SHORT).show();
					activity.finish();
				} else {
					Toast.makeText(activity, serviceReturnCancelBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}, new ServiceReturnCancelPostBean(orderNumber, goodsId));
	}
}
