/*
 * Form for applying to return goods. init looks up the views and builds the send-location label
 * with a coloured note. It then wires three listeners: one for choosing a reason, one for the
 * header's next text, and a submit listener that receives all the input views plus goods_id. test
 * then puts a fixed order number and amount into the two display views through
 * FillInReturnGoodApplyData. init must run first, because test writes into views that init
 * assigns.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.data.FillInReturnGoodApplyData;
import com.syvalin.listener.FillInReturnGoodApplyNextListener;
import com.syvalin.listener.FillInReturnGoodApplyReasonListener;
import com.syvalin.listener.FillInReturnGoodApplySubmitListener;

/**
 * 填写退货申请界面
 */
public class FillInReturnGoodApplyActivity extends BaseActivity {

    private TextView orderNumber;
    private TextView chooseReason;
    private TextView returnMoney;
    private EditText problemDescription;
    private RadioButton sendBottomRadioButton;
    private RadioButton sendTopRadioButton;
    private Button submitButton;

    //注意 测试数据啊
    private int goods_id = 283;
    private TextView rightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_return_good_apply);
        init();
        test();
    }

    /**
     * 注册控件 设置监听器
     */
    public void init() {
        setTitle(getString(R.string.apply_return_good));
        orderNumber = (TextView) findViewById(R.id.activity_return_good_apply_order_number);
        chooseReason = (TextView) findViewById(R.id.activity_return_good_apply_choose_reason);
        returnMoney = (TextView) findViewById(R.id.activity_return_good_apply_money);
        problemDescription = (EditText) findViewById(R.id.activity_return_good_apply_problem_description);
        sendBottomRadioButton = (RadioButton) findViewById(R.id.activity_return_good_apply_radioButton);
        sendTopRadioButton = (RadioButton) findViewById(R.id.activity_return_good_apply_topRadioButton);
        submitButton = (Button) findViewById(R.id.activity_return_good_apply_submit);

        // The header's next text is relabelled and given its own listener below.
        rightText = (TextView) findViewById(R.id.head_next);
        rightText.setText(R.string.dismiss_apply);

        String str = getResources().getString(R.string.send_location);
        // The note is appended after the label, so its start index equals the label's length.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str + "(*请在快递单中注明订单号)");
        int color = getResources().getColor(R.color.information);
        ForegroundColorSpan markColorSpan = new ForegroundColorSpan(color);
        // The span runs from str.length() to the end, so only the appended note is coloured; with
        // a 4-character label the colour covers index 4 onward. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge uncoloured.
        spannableStringBuilder.setSpan(markColorSpan, str.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sendBottomRadioButton.setText(spannableStringBuilder);

        chooseReason.setOnClickListener(new FillInReturnGoodApplyReasonListener(chooseReason));
        rightText.setOnClickListener(new FillInReturnGoodApplyNextListener(this));
        // goods_id is an int passed by value, so the listener keeps the number it had at this
        // moment, and later changes to the field do not reach it.
        submitButton.setOnClickListener(new FillInReturnGoodApplySubmitListener(problemDescription, chooseReason, sendTopRadioButton, sendBottomRadioButton, returnMoney, orderNumber, goods_id, this));
    }

    /**
     * 测试数据
     */
    public void test() {
        // The values go through the data object and are then copied into the order number and
        // amount views.
        FillInReturnGoodApplyData fillInReturnGoodApplyData = new FillInReturnGoodApplyData();
        fillInReturnGoodApplyData.setOrderNumber("357");
        fillInReturnGoodApplyData.setMoney("22.0");
        orderNumber.setText(fillInReturnGoodApplyData.getOrderNumber());
        returnMoney.setText(fillInReturnGoodApplyData.getMoney());
    }
}
