/*
 * Opens a single-choice dialog listing the two sex labels. Picking one is handled by
 * PersonalDataGenderChoiceListener, which writes the label into the gender field and closes the
 * dialog. The negative button only closes it.
 */
package com.syvalin.listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 *我的金客云 —— 个人资料性别点击监听
 * 
 */
public class PersonalDataGanderListener implements View.OnClickListener {
	private EditText gender;
	/**
	 * The same array is used as the dialog's items and given to the choice listener, so the index
	 * the dialog reports maps back to the same label.
	 */
	private String[] sex = { "男", "女" };
	private Integer number;

	public PersonalDataGanderListener(EditText gender) {
		this.gender = gender;
	}

	@Override
	public void onClick(View v) {
		// 创建一个AlertDialog.Builder--以建造者方式创建一个AlertDialog
		AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
		// 设置title
		builder.setTitle("请选择:");
		// 第二个参数为默认选中哪选项
		builder.setSingleChoiceItems(sex, 2, new PersonalDataGenderChoiceListener(gender, sex));
		// 修改“取消”按钮的文字
		builder.setNegativeButton("取消", null);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

}
