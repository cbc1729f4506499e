/*
 * Second step of a password reset. It checks the new password and its repeat, then sends both with
 * the phone number to the server. On success it closes this screen and the earlier
 * ForgetPasswordActivity. Otherwise it shows the server's message.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.ForgetPasswordNewActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserResetPasswordStep2Bean;
import com.syvalin.http.post.UserResetPasswordStep2PostBean;
import com.syvalin.util.FormJudgeUtils;

public class ForgetPasswordNewSubmitListener implements View.OnClickListener {
    private EditText editPassword;
    private EditText editPasswordAgain;
    private String phone;
    private ForgetPasswordNewActivity activity;


    public ForgetPasswordNewSubmitListener(ForgetPasswordNewActivity activity, String phone, EditText editPassword, EditText editPasswordAgain) {
        this.activity = activity;
        this.phone = phone;
        this.editPassword = editPassword;
        this.editPasswordAgain = editPasswordAgain;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order: format with isPassword, then passwordIsLegal, then that both
        // fields match. This method shows no toast of its own when passwordIsLegal returns false.
        if (!FormJudgeUtils.isPassword(editPassword.getText().toString())) {
            Toast.makeText(v.getContext(), R.string.wrong_password, Toast.LENGTH_SHORT).show();
        } else if (FormJudgeUtils.passwordIsLegal(editPassword)) {
            // The match is an exact string comparison, so spaces and letter case count.
            if (!editPassword.getText().toString().equals(editPasswordAgain.getText().toString())) {
                Toast.makeText(v.getContext(), R.string.confirm_password, Toast.LENGTH_SHORT).show();
            } else {
                // Both the password and its repeat are sent, along with the phone number carried
                // over from the first step.
                HttpService.userResetPasswordStep2(activity, new ShowData<UserResetPasswordStep2Bean>() {
                    @Override
                    public void showData(UserResetPasswordStep2Bean userResetPasswordStep2Bean) {
                        // Code 0 means success. Any other code shows the server's msg and leaves
                        // the screen open for another try.
                        if (userResetPasswordStep2Bean.getData().getCode() == 0) {
                            Toast.makeText(activity, "密码修改成功", Toast.LENGTH_SHORT).show();
                        /*销毁ForgetPasswordActivity和本类activity*/
                            activity.finish();
                            JingKeYunApp.destoryActivity("ForgetPasswordActivity");
                        }else{
                            Toast.makeText(activity, userResetPasswordStep2Bean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new UserResetPasswordStep2PostBean(phone, editPassword.getText().toString(), editPasswordAgain.getText().toString()));
            }
        }
    }
}
