/*
 * Switches the personal-data screen between viewing and editing through a check box, and saves the
 * edits when editing ends. The check box has already flipped when onClick runs, so checked means
 * edit mode was just entered: fields are unlocked and their click handlers attached. Unchecked
 * means the user has finished. The user name and real name are checked for all-space input, the
 * update is sent to the server, and the form is locked again at once without waiting for the
 * reply. A successful reply also writes the values to the local user table and stores the phone
 * number in the app.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.PersonalDataActivity;
import com.syvalin.dbbean.t_user;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserUpdateUserInfoBean;
import com.syvalin.http.post.UserUpdateUserInfoPostBean;
import com.syvalin.util.FormJudgeUtils;

public class PersonalDataSaveListener implements View.OnClickListener
{
	private CheckBox checkBox;

	private EditText userName;

	private TextView phoneNumber;

	private EditText name;

	private EditText gander;

	private TextView birthday;

	private RelativeLayout headRelativeLayout;

	private PersonalDataActivity activity;

	public PersonalDataSaveListener(CheckBox checkBox , EditText userName , TextView phoneNumber , EditText name , EditText gander , RelativeLayout headRelativeLayout , TextView birthday , PersonalDataActivity activity)
	{
		this.checkBox = checkBox;
		this.userName = userName;
		this.phoneNumber = phoneNumber;
		this.name = name;
		this.gander = gander;
		this.headRelativeLayout = headRelativeLayout;
		this.birthday = birthday;
		this.activity = activity;
	}

	@Override public void onClick(View v)
	{

		// 判断是否允许修改个人信息
		if(checkBox.isChecked())
		{
			// The label shows the finish text while editing and goes back to the change text once
			// a save is sent.
			checkBox.setText(R.string.finish);

			// 允许点击出生日期选择按钮
			birthday.setEnabled(true);

			// 允许点击性别
			gander.setEnabled(true);

			// 允许点击头像
			headRelativeLayout.setEnabled(true);

			// 为性别出生日期头像按钮加点击事件
			birthday.setOnClickListener(new PersonalDataBirthdaySelect(activity , birthday));
			// New listeners are attached each time edit mode is entered, replacing the ones set
			// before.
			gander.setOnClickListener(new PersonalDataGanderListener(gander));
			headRelativeLayout.setOnClickListener(new PersonalDataHeadImageListener(headRelativeLayout , activity));

			// 设置编辑框可编辑
			userName.setFocusableInTouchMode(true);
			userName.setFocusable(true);
			userName.requestFocus();

			phoneNumber.setFocusableInTouchMode(true);
			phoneNumber.setFocusable(true);
			phoneNumber.requestFocus();

			name.setFocusableInTouchMode(true);
			name.setFocusable(true);
			// Each requestFocus call moves the focus, so the name field ends up holding it.
			name.requestFocus();
		}
		else
		{

			// 判断输入是否为空格
			if(! FormJudgeUtils.isTextNotAllSpace(userName.getText().toString()))
			{
				Toast.makeText(activity , "用户名不能全部输入空格" , Toast.LENGTH_SHORT).show();
				// Re-checking the box keeps the form in edit mode so the user can correct the
				// field; no request is sent.
				checkBox.setChecked(true);
			}
			else if(! FormJudgeUtils.isTextNotAllSpace(name.getText().toString()))
			{
				Toast.makeText(activity , "姓名不能全部输入空格" , Toast.LENGTH_SHORT).show();
				checkBox.setChecked(true);
			}
			else
			{
				HttpService.userUpdateUserInfo(activity , new ShowData<UserUpdateUserInfoBean>()
				{
					@Override public void showData(UserUpdateUserInfoBean userUpdateUserInfoBean)
					{
						if(userUpdateUserInfoBean.getData().getCode() == 0)
						{
							Toast.makeText(activity , "保存成功" , Toast.LENGTH_SHORT).show();

							// 将个人信息存储在dao中
							t_user user = new t_user();
							// parseInt throws NumberFormatException if the member ID is not a
							// decimal integer.
							user.setMember_id(Integer.parseInt(activity.getMemberID()));
							user.setMember_sex(gander.getText().toString());
							user.setMember_name(userName.getText().toString());
							user.setMember_truename(name.getText().toString());
							user.setMember_birthday(birthday.getText().toString());
							user.setMember_phone(phoneNumber.getText().toString());
							// Writes the fields set above to the local rows whose member_id
							// matches the current member ID.
							user.updateAll("member_id=?", activity.getMemberID());

							JingKeYunApp.getApp().saveCellPhoneNum(phoneNumber.getText().toString());
						}
						else
						{
							Toast.makeText(activity , userUpdateUserInfoBean.getData().getMsg() , Toast.LENGTH_SHORT).show();
						}
					}
				} , new UserUpdateUserInfoPostBean(activity.getMemberID() , getGander(gander.getText().toString()) , FormJudgeUtils.setEditToString(userName) , FormJudgeUtils.setEditToString(name) , birthday.getText().toString() , JingKeYunApp.getApp().getImage()));

				// 不允许点击出生日期选择按钮
				birthday.setEnabled(false);

				// 不允许点击性别
				gander.setEnabled(false);

				// 不允许点击头像
				headRelativeLayout.setEnabled(false);

				checkBox.setText(R.string.change);

				// 设置编辑框不可编辑
				userName.setFocusable(false);
				phoneNumber.setFocusable(false);
				name.setFocusable(false);
				gander.setFocusable(false);
				userName.setFocusableInTouchMode(false);
				phoneNumber.setFocusableInTouchMode(false);
				name.setFocusableInTouchMode(false);
				gander.setFocusableInTouchMode(false);
			}
		}
	}

	/**
	 * Maps the gender text to the code sent to the server: "男" gives 1, "女" gives 0, and any other
	 * text, including an empty field, gives 2.
	 */
	private int getGander(String gander)
	{
		if(gander.equals("男"))
		{
			return 1;

		}

		if(gander.equals("女"))
		{
			return 0;
		}

		return 2;
	}
}
