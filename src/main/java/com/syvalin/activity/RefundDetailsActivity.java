/*
 * Shows the details of one refund request and offers confirm and cancel actions. onCreate finds
 * the views, then setText fills a RefundDetailsData with values fixed in this class and copies
 * each one into its view, and setListener attaches the confirm and cancel listeners, each given
 * this activity. findId has to run first because the other two steps use the fields it sets.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.data.RefundDetailsData;
import com.syvalin.listener.RefundDetailsCancelListener;
import com.syvalin.listener.RefundDetailsConfirmListener;

public class RefundDetailsActivity extends BaseActivity {
    public static final String TAG = "-------RefundDetailsActivity ------dev ----";
    private TextView orderTextView;         //订单号
    private ImageView pictureImageView;     //图片显示
    private TextView contentTextView;       //商品内容
    private TextView reasonTextView;        //退款理由
    private TextView problemTextView;       //问题描述
    private TextView amountTextView;        //退款总金额
    private Button confirmButton;           //确认提交按钮
    private TextView cancelTextView;             //取消申请按钮
    /**
     * Built and filled in setText; the views are set from its getters, not from the literals
     * directly.
     */
    private RefundDetailsData refundDetailsData;    //实体bean

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        setTitle(R.string.refund_details);
        findId();
        setText();
        setListener();
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        //确认退款的监听事件类
        confirmButton.setOnClickListener(new RefundDetailsConfirmListener(RefundDetailsActivity.this));
        //取消申请
        cancelTextView.setOnClickListener(new RefundDetailsCancelListener(RefundDetailsActivity.this));
    }

    /**
     * 设置TextView的内容
     */
    private void setText() {
        // Every value is a literal, so each opening of this screen shows the same refund.
        refundDetailsData = new RefundDetailsData();
        refundDetailsData.setOrderNumber("5544554455");
        refundDetailsData.setPicture(R.drawable.demo_refund_item);
        refundDetailsData.setContent("你在南方的艳阳里大雪纷飞我在北方的寒夜里四季如春如果天黑之前来得及我要");
        refundDetailsData.setReason("不想要了");
        refundDetailsData.setProblem("你在南方的艳阳里大雪纷飞我在北方的寒夜里四季如春如果天黑之前来得及我要忘了你的眼睛穷极一生做不完一场梦你在南方的艳阳里大雪纷飞我在北方的寒夜里四季如春如果天黑之前来得及我要忘了你的眼睛穷极一生做不完一场梦");
        refundDetailsData.setAmount("\uffe55000.0");

        // The order number is shown after the order_number string resource.
        orderTextView.setText(this.getResources().getString(R.string.order_number) + refundDetailsData.getOrderNumber());
        pictureImageView.setImageResource(refundDetailsData.getPicture());
        contentTextView.setText(refundDetailsData.getContent());
        reasonTextView.setText(refundDetailsData.getReason());
        problemTextView.setText(refundDetailsData.getProblem());
        amountTextView.setText(refundDetailsData.getAmount());
    }

    /**
     * 根据id找出View
     */
    private void findId() {
        orderTextView = (TextView) findViewById(R.id.activity_refund_details_order_number);
        pictureImageView = (ImageView) findViewById(R.id.activity_refund_details_goods_picture);
        contentTextView = (TextView) findViewById(R.id.activity_refund_details_goods_content);
        reasonTextView = (TextView) findViewById(R.id.activity_refund_details_reason_for_return);
        problemTextView = (TextView) findViewById(R.id.activity_refund_details_problem_description_content);
        amountTextView = (TextView) findViewById(R.id.activity_refund_details_refund_amount);
        confirmButton = (Button) findViewById(R.id.activity_refund_details_button_confirm);
        // The cancel control is a TextView found by a head id, not a Button, and gets the cancel
        // listener in setListener.
        cancelTextView = (TextView) findViewById(R.id.head_cancel_apply);
    }
}
