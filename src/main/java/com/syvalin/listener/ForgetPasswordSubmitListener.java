/*
 * First step of a password reset. It checks the phone number and a 4-character code, sends them to
 * the server and, on success, opens ForgetPasswordNewActivity with the phone number. An invalid
 * phone opens ForgetPasswordDialog rather than a toast, and a code of any other length shows a
 * hint.
 */
package com.syvalin.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.activity.ForgetPasswordActivity;
import com.syvalin.activity.ForgetPasswordNewActivity;
import com.syvalin.dialog.ForgetPasswordDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.UserResetPasswordStep1Bean;
import com.syvalin.http.post.UserResetPasswordStep1PostBean;
import com.syvalin.util.FormJudgeUtils;

public class ForgetPasswordSubmitListener implements View.OnClickListener {
    private EditText editPhone;
    private EditText editCode;
    private ForgetPasswordActivity activity;

    public ForgetPasswordSubmitListener(EditText editPhone, EditText editCode, ForgetPasswordActivity activity) {
        this.editPhone = editPhone;
        this.editCode = editCode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!FormJudgeUtils.isPhoneNumber(editPhone.getText().toString())) {
            new ForgetPasswordDialog(activity).show();
        } else if (editCode.getText().toString().length() != 4) {
            Toast.makeText(v.getContext(), R.string.empty_code, Toast.LENGTH_SHORT).show();
        } else {
            HttpService.userResetPasswordStep1(activity, new ShowData<UserResetPasswordStep1Bean>() {
                @Override
                public void showData(UserResetPasswordStep1Bean userResetPasswordStep1Bean) {
                    // On failure the server's msg is shown and the user stays on this screen.
                    if (userResetPasswordStep1Bean.getData().getCode() == 0) {
                        Intent intent = new Intent(activity, ForgetPasswordNewActivity.class);
                        // The phone is put under the key act_to_forget_password_new_activity, so
                        // the next screen must read that same key. It is read from the field again
                        // here, when the response arrives.
                        intent.putExtra("act_to_forget_password_new_activity", editPhone.getText().toString());
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, userResetPasswordStep1Bean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new UserResetPasswordStep1PostBean(editPhone.getText().toString(), editCode.getText().toString()));
        }
    }
}
