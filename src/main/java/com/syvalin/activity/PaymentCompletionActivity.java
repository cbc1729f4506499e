/*
 * Shows a payment-completed summary whose six values are fixed text assembled in setData, not read
 * from the launching intent or a server. onCreate must run its steps in this order. findId binds
 * the views and setData builds the data object; only then can setText copy each value into its
 * view, since it dereferences both. setListener then gives the edit text and the view-orders
 * button listener objects that receive this activity.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.data.PaymentCompletionData;
import com.syvalin.listener.PaymentCompletionEditListener;
import com.syvalin.listener.PaymentCompletionOrdersListener;

/**
 * Description：支付完成(交款页)
 */
public class PaymentCompletionActivity extends BaseActivity{

    public static final String TAG = "-------" + PaymentCompletionActivity.class.getSimpleName() + " ------xyz ----";
    //金额
    private TextView moneyTextView;
    //订单号
    private TextView numberTextView;
    //交易时间
    private TextView hoursTextView;
    //收货方式
    private TextView methodTextView;
    //支付方式
    private TextView paymentTextView;
    //交易商户
    private TextView merchantTextView;
    //查看订单按钮
    private Button ordersButton;
    //编辑文本
    private TextView editTextView;

    /**
     * Created by setData and read only by setText, so it is null until setData has run.
     */
    private PaymentCompletionData paymentCompletionData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findId runs, because every lookup searches this layout.
        setContentView(R.layout.activity_payment_completion);

        //标题
        setTitle(R.string.payment_completion);

        //初始化控件
        findId();
        //初始化数据
        setData();
        //绑定数据
        setText();
        //设置监听
        setListener();
    }

    //设置监听
    private void setListener() {
        //编辑按钮监听
        editTextView.setOnClickListener(new PaymentCompletionEditListener(this));
        //查看订单按钮监听
        ordersButton.setOnClickListener(new PaymentCompletionOrdersListener(this));
    }

    //绑定数据
    private void setText() {
        // Copies the six strings one to one into the views found by findId.
        moneyTextView.setText(paymentCompletionData.getMoney());//金额
        numberTextView.setText(paymentCompletionData.getNumber());//订单
        hoursTextView.setText(paymentCompletionData.getHours());//交易时间
        methodTextView.setText(paymentCompletionData.getMethod());//收货方式
        paymentTextView.setText(paymentCompletionData.getPayment());//支付方式
        merchantTextView.setText(paymentCompletionData.getMerchant());//交易商户
    }

    //初始化数据
    private void setData() {
        paymentCompletionData = new PaymentCompletionData();
        // All six values are hard-coded literals, including the amount with its currency sign and
        // the preformatted trade time. Nothing here computes or checks them.
        paymentCompletionData.setMoney("￥24000.00");//金额
        paymentCompletionData.setNumber("254122364474");//订单
        paymentCompletionData.setHours("2015-08-25 12: 00: 40");//交易时间
        paymentCompletionData.setMethod("快递配送");//收货方式
        paymentCompletionData.setPayment("支付宝");//支付方式
        paymentCompletionData.setMerchant("交易商户");//交易商户
    }

    //初始化控件
    private void findId() {
        // Each view is looked up by id in the layout set in onCreate and cast to its widget type.
        // findViewById returns null for an id absent from that layout.
        moneyTextView = (TextView) findViewById(R.id.activity_payment_completion_money);//金额
        numberTextView = (TextView) findViewById(R.id.activity_payment_completion_transaction_number);//订单
        hoursTextView = (TextView) findViewById(R.id.activity_payment_completion_trading_hours);//交易时间
        methodTextView = (TextView) findViewById(R.id.activity_payment_completion_harvest_method);//收货方式
        paymentTextView = (TextView) findViewById(R.id.activity_payment_completion_payment_method);//支付方式
        merchantTextView = (TextView) findViewById(R.id.activity_payment_completion_trading_merchant);//交易商户
        // The view-orders control is a Button, while the edit control below is a plain TextView.
        // Both receive click listeners in setListener.
        ordersButton = (Button) findViewById(R.id.activity_payment_completion_view_orders);//查看订单按钮
        // The edit view is found through a header id rather than one prefixed with this page's
        // name, but it is still looked up in the same activity layout.
        editTextView = (TextView) findViewById(R.id.head_payment_edit);//编辑
    }

}
