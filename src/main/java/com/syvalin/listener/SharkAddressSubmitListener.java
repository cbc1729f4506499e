/*
 * Checks a prize winner's name, phone and the province, city, district and address fields in a
 * fixed order, and sends an accept-prize request through HttpService only when every check passes.
 * The first failing check shows a short toast and returns, so each click shows at most one
 * message. The request body turns the prize id and the app's member id into ints, and maps each
 * region label to an id through JingKeYunApp's getCityID. The callback shows a success toast for
 * response code 0 and a failure toast for any other code.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.activity.SharkAddressActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ActivityAcceptPrizeBean;
import com.syvalin.http.post.ActivityAcceptPrizePostBean;
import com.syvalin.util.FormJudgeUtils;

/**
 * *************************************************
 * 类描述： 中奖信息，提交按钮
 */

public class SharkAddressSubmitListener implements View.OnClickListener {

	private EditText phone;
	private EditText address;
	private EditText name;
	private TextView province;
	private TextView city;
	private TextView areaText;
	private String prizeId;

	public SharkAddressSubmitListener(EditText name, EditText phone, EditText address, TextView province, TextView city,
			TextView area, String prizeId) {
		this.province = province;
		this.city = city;
		this.areaText = area;
		this.name = name;
		this.phone = phone;
		this.address = address;
		this.prizeId=prizeId;
	}

	@Override
	public void onClick(View v) {
		// The click view's context is cast to SharkAddressActivity, so this listener only works on
		// views hosted by that activity; any other host throws ClassCastException here.
		final SharkAddressActivity addressModifyActivity = (SharkAddressActivity) v.getContext();
		if (name.getText().toString().length() == 0) {
			Toast.makeText(addressModifyActivity , "请输入您的姓名", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!FormJudgeUtils.isPhoneNumber(phone.getText().toString())) {
			Toast.makeText(addressModifyActivity , "请输入正确的联系方式", Toast.LENGTH_SHORT).show();
			return;
		}
		// Province, city and district are TextViews rather than inputs, so only an empty string
		// counts as not chosen.
		if (province.getText().toString().equals("")) {
			Toast.makeText(addressModifyActivity , "请选择您的所在省份", Toast.LENGTH_SHORT).show();
			return;
		}
		if (city.getText().toString().equals("")) {
			Toast.makeText(addressModifyActivity , "请选择您的所在城市", Toast.LENGTH_SHORT).show();
			return;
		}
		if (areaText.getText().toString().equals("")) {
			Toast.makeText(addressModifyActivity , "请选择您的所在省份区/县", Toast.LENGTH_SHORT).show();
			return;
		}
		if (phone.getText().toString().length() == 0) {
			Toast.makeText(addressModifyActivity , "请输入您的联系方式", Toast.LENGTH_SHORT).show();
			return;
		}
		if (address.getText().toString().length() == 0) {
			Toast.makeText(addressModifyActivity , "请输入您的详细地址", Toast.LENGTH_SHORT).show();
			return;
		}else {
			// prizeId and the stored member id go through Integer.parseInt while the request is
			// built, so a non-numeric value throws NumberFormatException on the click itself and
			// nothing is sent.
			HttpService.acceptPrize(addressModifyActivity, new ShowData<ActivityAcceptPrizeBean>() {

				@Override
				public void showData(ActivityAcceptPrizeBean info) {
					// Toast duration 0 is the value of Toast.LENGTH_SHORT.
					if(info.getData().getCode()==0){
						Toast.makeText(addressModifyActivity, "提交成功", 0).show();
					}else{
						Toast.makeText(addressModifyActivity, "提交失败", 0).show();
					}
				}
			}, new ActivityAcceptPrizePostBean(Integer.parseInt(prizeId),Integer.parseInt(JingKeYunApp.getApp().getMemberID()), 
					name.getText().toString(), JingKeYunApp.getApp().getCityID(province.getText().toString()), 
					JingKeYunApp.getApp().getCityID(city.getText().toString()), JingKeYunApp.getApp().getCityID(areaText.getText().toString()),  
					address.getText().toString(),phone.getText().toString()));
		}	
	}

}
