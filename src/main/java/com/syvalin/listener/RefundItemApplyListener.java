/*
 * Applies for or cancels a refund on one order item as a toggle button changes state, using the
 * order number and item ID given at construction. Checking sends the apply request and unchecking
 * sends the cancel request. A zero reply code shows a success toast and relabels the button for
 * the next action; any other code shows the server message.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceReturnCancelBean;
import com.syvalin.http.bean.ServiceReturnDisplayBean;
import com.syvalin.http.post.ServiceReturnCancelPostBean;
import com.syvalin.http.post.ServiceReturnDisplayPostBean;

public class RefundItemApplyListener implements CompoundButton.OnCheckedChangeListener
{
	private Activity activity;

	private final String orderNumber;

	private final String id;

	public RefundItemApplyListener(Activity activity , String id , String orderNumber)
	{
		this.activity = activity;
		this.id = id;
		this.orderNumber = orderNumber;
	}

	/**
	 * Fires on every change of checked state, including one made by setChecked in code, so each
	 * change sends a request.
	 */
	@Override public void onCheckedChanged(final CompoundButton buttonView , boolean isChecked)
	{
		// 提交申请
		if(isChecked)
		{
			HttpService.serviceReturnDispaly(activity , new ShowData<ServiceReturnDisplayBean>()
			{
				@Override public void showData(ServiceReturnDisplayBean serviceReturnDisplayBean)
				{
					// 申请成功
					if(serviceReturnDisplayBean.getData().getCode() == 0)
					{
						Toast.makeText(activity , "申请成功" , Toast.LENGTH_SHORT).show();
						buttonView.setText("取消申请");
					}
					// 申请失败
					else
					{
						// On failure only the message is shown; the checked state and the label
						// are not changed here.
						Toast.makeText(activity , serviceReturnDisplayBean.getData().getMsg() , Toast.LENGTH_SHORT).show();
					}
				}
			} , new ServiceReturnDisplayPostBean(orderNumber , id));
		}
		// 取消申请
		else
		{
			HttpService.serviceReturnCancel(activity , new ShowData<ServiceReturnCancelBean>()
			{
				@Override public void showData(ServiceReturnCancelBean serviceReturnCancelBean)
				{
					// 取消成功
					if(serviceReturnCancelBean.getData().getCode() == 0)
					{
						Toast.makeText(activity , "取消成功" , Toast.LENGTH_SHORT).show();
						buttonView.setText("退款");
					}
					// 取消失败
					else
					{
						Toast.makeText(activity , serviceReturnCancelBean.getData().getMsg() , Toast.LENGTH_SHORT).show();
					}
				}
			} , new ServiceReturnCancelPostBean(orderNumber , id));
		}
	}
}
