/*
 * Second step of resetting a password: the phone number comes from the launching intent. It is
 * handed, with the two password fields, to ForgetPasswordNewSubmitListener on the confirm button.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.listener.ForgetPasswordNewSubmitListener;

public class ForgetPasswordNewActivity extends BaseActivity {
    private String phone;

    private EditText editPassword,editPasswordAgain;
    private Button sure;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_new);
        init();
    }

    /**
     * 将控件绑定，设置相关的属性
     */

    public void init(){
        setTitle(getString(R.string.reset_password));
        // Read before the listener is built, because the listener receives this string at
        // construction; a missing extra makes getStringExtra return null, and that null is what
        // gets passed along.
        phone = getIntent().getStringExtra("act_to_forget_password_new_activity");
        editPassword = (EditText) findViewById(R.id.forget_password_new_password);
        editPasswordAgain = (EditText) findViewById(R.id.forget_password_new_password_again);
        sure = (Button) findViewById(R.id.forget_password_new_sure);
        sure.setOnClickListener(new ForgetPasswordNewSubmitListener(this,phone,editPassword,editPasswordAgain));
    }


}
