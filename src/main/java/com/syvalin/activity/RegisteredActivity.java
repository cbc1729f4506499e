/*
 * Sets up the registration screen: it finds the input fields, hands them to the submit,
 * verification-code and agreement listeners, and registers the activity with the app. The
 * listeners are given the view objects themselves rather than their current text.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.listener.RegisterAgreementListener;
import com.syvalin.listener.RegisterVerificationCodeListener;
import com.syvalin.listener.RegisteredSubmitListener;

/**
 * 用户注册
 */
public class RegisteredActivity extends BaseActivity {

    private EditText editUserName;          //用户名
    private EditText editPassword;          //密码
    private Button verificationCodeButton;      //点击发送验证码的按钮
    private EditText editVerificationCode;  //验证码
    private EditText editRegistrationCode;  //注册码
    private CheckBox agreeCheckBox;         //同意协议多选框
    private TextView registerAgreement;             //协议
    private Button submitButton;        //提交按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        setTitle(R.string.register);
        // All views must be found before the listeners below are built, because each listener
        // receives these references at construction.
        editUserName = (EditText) findViewById(R.id.activity_registered_user_name);
        editPassword = (EditText) findViewById(R.id.activity_registered_password);
        editVerificationCode = (EditText) findViewById(R.id.activity_registered_verification_code);
        editRegistrationCode = (EditText) findViewById(R.id.activity_registered_registration_code);
        verificationCodeButton = (Button) findViewById(R.id.activity_registered_verification_code_button);
        submitButton = (Button) findViewById(R.id.activity_registered_submit);
        registerAgreement = (TextView) findViewById(R.id.activity_register_agreement);
        agreeCheckBox = (CheckBox) findViewById(R.id.activity_registered_agree);
        //注册提交的接口
        submitButton.setOnClickListener(new RegisteredSubmitListener(this, editUserName, editPassword,
                editVerificationCode, editRegistrationCode, agreeCheckBox));
        //点击发送验证码
        verificationCodeButton.setOnClickListener(new RegisterVerificationCodeListener(
                verificationCodeButton, editUserName, this, 1));
        //查看注册协议
        registerAgreement.setOnClickListener(new RegisterAgreementListener(registerAgreement));
        // Registers this activity with the app under the key RegisteredActivity, after its
        // listeners are in place.
        JingKeYunApp.addDestoryActivity(this, "RegisteredActivity");
    }
}
