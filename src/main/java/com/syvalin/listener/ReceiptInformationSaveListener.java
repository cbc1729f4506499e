/*
 * Saves the invoice details entered on the receipt screen to the server and, on success, returns
 * the new invoice ID and a summary to the calling screen. Type "1" requires the detail text and
 * sends a title and content. Type "2" sends the company, registration and receiver fields with no
 * client-side check. On a zero reply code both branches set result code 20 and finish the
 * activity; any other code shows the server message.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.activity.ReceiptInformationActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodAddinvoiceBean;
import com.syvalin.http.post.GoodAddinvoicePostBean;

public class ReceiptInformationSaveListener implements View.OnClickListener
{
	private Activity activity;

	// 构造函数
	public ReceiptInformationSaveListener(Activity activity)
	{
		this.activity = activity;
	}

	// 保存按钮点击事件
	@Override public void onClick(View v)
	{
		// Field values are read through this cast of the clicked view's context, while setResult
		// and finish go to the activity field.
		ReceiptInformationActivity receiptInformationActivity = ((ReceiptInformationActivity) v.getContext());

		// 普通发票
		if(receiptInformationActivity.type.equals("1"))
		{
			// 判断是否输入发票明细
			if(receiptInformationActivity.content.getText().toString().equals(""))
			{
				Toast.makeText(v.getContext() , "请输入发票明细" , Toast.LENGTH_SHORT).show();
			}
			else
			{
				HttpService.goodAddinvoice(receiptInformationActivity , new ShowData<GoodAddinvoiceBean>()
				{
					@Override public void showData(GoodAddinvoiceBean goodAddinvoiceBean)
					{
						if(goodAddinvoiceBean.getData().getCode() == 0)
						{
							Intent intent = new Intent();
							intent.putExtra("invoice_id" , goodAddinvoiceBean.getData().getInfo());
							intent.putExtra("invoice_info" , receiptInformationActivity.content.getText().toString());
							activity.setResult(20 , intent);
							activity.finish();
						}
						else
						{
							Toast.makeText(receiptInformationActivity , goodAddinvoiceBean.getData().getMsg() , Toast.LENGTH_SHORT).show();
						}
					}
				} , new GoodAddinvoicePostBean(JingKeYunApp.getApp().getMemberID() , receiptInformationActivity.type , receiptInformationActivity.title.getSelectedItem().toString().equals("个体") ? "个体" : receiptInformationActivity.name.getText().toString() , receiptInformationActivity.content.getText().toString() , null , null , null , null , null , null , null , null , null));
			}
		}

		// 增值发票
		if(receiptInformationActivity.type.equals("2"))
		{
			HttpService.goodAddinvoice(receiptInformationActivity , new ShowData<GoodAddinvoiceBean>()
			{
				@Override public void showData(GoodAddinvoiceBean goodAddinvoiceBean)
				{
					if(goodAddinvoiceBean.getData().getCode() == 0)
					{
						Intent intent = new Intent();
						intent.putExtra("invoice_id" , goodAddinvoiceBean.getData().getInfo());
						// For this type, the summary returned to the caller is the receiver name,
						// not the detail text.
						intent.putExtra("invoice_info" , receiptInformationActivity.receiveName.getText().toString());
						activity.setResult(20 , intent);
						activity.finish();
					}
					else
					{
						Toast.makeText(receiptInformationActivity , goodAddinvoiceBean.getData().getMsg() , Toast.LENGTH_SHORT).show();
					}
				}
			} , new GoodAddinvoicePostBean(JingKeYunApp.getApp().getMemberID() , receiptInformationActivity.type , null , null , receiptInformationActivity.company.getText().toString() , receiptInformationActivity.inviteCode.getText().toString() , receiptInformationActivity.registerAddress.getText().toString() , receiptInformationActivity.registerPhone.getText().toString() , receiptInformationActivity.registerBank.getText().toString() , receiptInformationActivity.receiveName.getText().toString() , receiptInformationActivity.receivePhone.getText().toString() , receiptInformationActivity.receiveProvince.getText().toString() , receiptInformationActivity.gotoAddress.getText().toString()));
		}
	}
}
