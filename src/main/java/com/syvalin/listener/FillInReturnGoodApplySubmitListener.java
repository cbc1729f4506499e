/*
 * Validates the return-goods form and posts a refund request. The reason must differ from its
 * placeholder text, the description must not be empty, and one of two radio buttons must be
 * checked. Each failed check shows a toast and stops. Otherwise the order number, goods id, amount
 * and description are sent, and the server's code decides which toast appears.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceRefundBean;
import com.syvalin.http.post.ServiceRefundPostBean;

public class FillInReturnGoodApplySubmitListener implements View.OnClickListener {
    private TextView reason;
    private EditText problemDescription;
    private RadioButton topRadioButton;
    private RadioButton bottomRadioButton;
    private final TextView returnMoney;
    private final TextView orderNumber;
    private final int goods_id;
    private final Activity activity;

    public FillInReturnGoodApplySubmitListener(EditText problemDescription, TextView reason, RadioButton topRadioButton, RadioButton bottomRadioButton, TextView returnMoney, TextView orderNumber, int goods_id, Activity activity) {
        this.problemDescription = problemDescription;
        this.reason = reason;
        this.topRadioButton = topRadioButton;
        this.bottomRadioButton = bottomRadioButton;
        this.returnMoney = returnMoney;
        this.orderNumber = orderNumber;
        this.goods_id = goods_id;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // The checks run in order, so only the first missing field is reported.
        if(reason.getText().toString().equals("请选择退货原因")){
            Toast.makeText(v.getContext(), "请选择退货原因", Toast.LENGTH_SHORT).show();
        }else if(problemDescription.getText().toString().length() == 0){
            Toast.makeText(v.getContext(), "请描述问题", Toast.LENGTH_SHORT).show();
        }else if(!topRadioButton.isChecked() && !bottomRadioButton.isChecked()){
            Toast.makeText(v.getContext(), "填写返回方式", Toast.LENGTH_SHORT).show();
        }else{
            // The order number text is parsed with Integer.valueOf and the amount with
            // Float.valueOf while the request bean is built. Both views must hold plain numbers,
            // or a NumberFormatException is thrown before anything is sent.
            HttpService.serviceRefund(activity, new ShowData<ServiceRefundBean>() {
                @Override
                public void showData(ServiceRefundBean serviceRefundBean) {
                    // Logs the server's result code for every response, success or not.
                    Log.i("FillInReturnGoodApplySubmitListener", "" + serviceRefundBean.getData().getCode());
                    if (serviceRefundBean.getData().getCode() == 0) {
                        Toast.makeText(v.getContext(), "提交成功", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(activity, serviceRefundBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new ServiceRefundPostBean(Integer.valueOf(orderNumber.getText().toString()), goods_id, Float.valueOf(returnMoney.getText().toString()), 1, problemDescription.getText().toString()));
        }
    }
}
