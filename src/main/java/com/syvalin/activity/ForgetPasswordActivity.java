/*
 * First step of resetting a password: the user enters a phone number, requests a code, and submits
 * both. The get-code button gets RegisterVerificationCodeListener with the button, the phone field
 * and the argument 2. The submit button gets ForgetPasswordSubmitListener with the phone and code
 * fields. init also registers the activity with JingKeYunApp under the name
 * ForgetPasswordActivity.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.listener.ForgetPasswordSubmitListener;
import com.syvalin.listener.RegisterVerificationCodeListener;

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity {

    private EditText editPhone, editCode;
    private Button submit, getCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        init();
    }

    /**
     * 绑定控件，设置监听事件
     */
    public void init(){
        setTitle(getString(R.string.reset_password));
        editPhone = (EditText) findViewById(R.id.activity_forget_password_phone);
        editCode = (EditText) findViewById(R.id.activity_forget_password_code_number);
        submit = (Button) findViewById(R.id.activity_forget_password_submit);
        getCode = (Button) findViewById(R.id.activity_forget_password_get_code);
        // The button itself is passed in along with the phone field it reads.
        getCode.setOnClickListener(new RegisterVerificationCodeListener(getCode,editPhone,this,2));
        submit.setOnClickListener(new ForgetPasswordSubmitListener(editPhone,editCode,this));
        JingKeYunApp.addDestoryActivity(this, "ForgetPasswordActivity");
    }

}
