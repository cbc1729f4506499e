/*
 * Shows an order's number and price, then runs payment through the channel picked in the radio
 * group. The pay button listener gets the views and the order id; `http()` and `tencentPayhttp()`
 * are public entry points for two channels. The `http()` path asks the server for a tn, passes it
 * to `PayUnionPayThread`, then gets the result back through `mHandler`. `mHandler` starts the
 * UnionPay screen, whose outcome arrives in `onActivityResult`. Results posted to `alipayHandler`
 * are parsed by `PayResult` and shown as toasts.
 */
package com.syvalin.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.alipay.PayResult;
import com.syvalin.dialog.CashierDeskDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.PayUnionPayBean;
import com.syvalin.http.bean.TenPayBean;
import com.syvalin.http.post.PayUnionPayPostBean;
import com.syvalin.http.post.TenPayPostBean;
import com.syvalin.listener.CashierDeskPayButtonListener;
import com.syvalin.listener.CashierDeskRadioListener;
import com.syvalin.thread.PayUnionPayThread;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

public class CashierDeskActivity extends BaseActivity {
    /**
     * 支付宝相关-----------------------------------------------------------------
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Messages with this `what` only show their `obj` in a toast as the check result; the value
     * must differ from `SDK_PAY_FLAG` so the switch can tell them apart.
     */
    private static final int SDK_CHECK_FLAG = 2;
    public static final String TAG = "-ljc -- CashierDeskActivity";
    /** 银联相关的参数设置 */
    private String mMode = "00";
    /**
     * Holds the tn from the last successful `http()` response; `mHandler` launches payment with
     * the string in its message, not with this field.
     */
    private String tn = null;
    /**
     * ------------------------------------------------------------
     */
    /** 收银台 */
    private RadioGroup radioGroup;
    private TextView orderNumberText;// 订单号
    private TextView priceText;// 订单价格
    private Button payButton;
    /**
     * Read from the "orderSn" extra in `onCreate`, then passed to the pay button listener and to
     * `TenPayPostBean`.
     */
    private String orderId;

    /**
     * Public so code outside the activity can post results; messages are dispatched on `what`, and
     * unknown values are ignored.
     */
    public Handler alipayHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // `obj` must be the raw result `String`; any other type throws
                    // `ClassCastException` at this cast.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(CashierDeskActivity.this, "支付成功",
                                Toast.LENGTH_SHORT).show();
                        // Only status "9000" closes the cashier; "8000" and every other status
                        // keep it open so the user can pay again.
                        finish();
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(CashierDeskActivity.this, "支付结果确认中",
                                Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(CashierDeskActivity.this, "支付失败",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(CashierDeskActivity.this,
                            "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }

    };
    /**
     * 银联回调
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // A null or empty string from the thread means no tn came back, so a dialog whose only
            // button dismisses it is shown instead of opening the payment screen.
            if (msg.obj == null || ((String) msg.obj).length() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        CashierDeskActivity.this);
                builder.setTitle("错误提示");
                builder.setMessage("网络连接失败,请重试!");
                builder.setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            } else {
                String tn = "";
                tn = (String) msg.obj;
                // Opens the UnionPay payment activity with the tn and `mMode`; its outcome comes
                // back through `onActivityResult` as the "pay_result" extra.
                UPPayAssistEx.startPayByJAR(CashierDeskActivity.this,
                        PayActivity.class, null, null, tn, mMode);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created and shown on every run of `onCreate`, including when the activity
        // is recreated.
        new CashierDeskDialog(this).show();
        setContentView(R.layout.activity_cashier_desk);
        getIntent().getStringExtra("order_id");
        String price = getIntent().getStringExtra("order_price");
        setTitle(R.string.cashier_desk);
        findId();
        // The same "orderSn" extra is read again in `http()` when building the request.
        orderId = getIntent().getStringExtra("orderSn");
        orderNumberText.setText(orderId);
        priceText.setText(price);
        // Must run after `findId()`, because the listeners are built from the view fields that
        // `findId()` assigns.
        setClick();
    }
    private void setClick() {
        radioGroup.setOnCheckedChangeListener(new CashierDeskRadioListener(this));
        // The listener gets the radio group and both text views, so it reads the chosen channel
        // and the shown values when the button is tapped.
        payButton.setOnClickListener(new CashierDeskPayButtonListener(this,radioGroup,orderNumberText,priceText,orderId));
    }

    private void findId() {
        payButton = (Button) findViewById(R.id.activity_cashier_save_button);
        radioGroup = (RadioGroup) findViewById(R.id.activity_cashier_pay_radioGroup);
        orderNumberText = (TextView) findViewById(R.id.activity_cashier_desk_top_name_editView);
        priceText = (TextView) findViewById(R.id.activity_cashier_desk_top_person_phone);
    }
    // 银联网络请求
    public void http() {
        // The post bean is built when `http()` is called, by parsing the price text shown on
        // screen; for example "12.50" becomes 12.5, while a non-numeric text throws
        // `NumberFormatException` before any request is sent.
        HttpService.payUnionPay(this, new ShowData<PayUnionPayBean>() {
            @Override
            public void showData(PayUnionPayBean payUnionPayBean) {
                // Code 0 means the server issued a tn; any other code only shows a toast and no
                // payment starts.
                if (payUnionPayBean.getData().getCode() == 0) {
                    tn = payUnionPayBean.getData().getInfo().getTn();
                    // The thread gets `mHandler` so its result reaches the main thread, where the
                    // dialog or the payment screen is shown.
                    new Thread(new PayUnionPayThread(mHandler, tn))
                            .start();
                } else {
                    Toast.makeText(CashierDeskActivity.this, "tn码获取失败", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        }, new PayUnionPayPostBean(getIntent().getStringExtra("orderSn"), Double.parseDouble(priceText.getText().toString())));
    }
    // 财付通网络请求
    public void tencentPayhttp() {
        // Same request and callback pattern as `http()`, but the price text is parsed as a `float`
        // here.
        HttpService.tenPay(this, new ShowData<TenPayBean>() {
            @Override
            public void showData(TenPayBean tenPayBean) {
                // A null data object shows nothing, so the user gets no feedback in that case.
                if (tenPayBean.getData() != null){
                    Intent intent = new Intent(CashierDeskActivity.this, CaiFuTongPayActivity.class);
                    // The payment URL from the server is handed to `CaiFuTongPayActivity` as the
                    // "data" extra.
                    intent.putExtra("data",tenPayBean.getData().getInfo().getUrl());
                    startActivity(intent);
                }
            }
        }, new TenPayPostBean(orderId,Float.parseFloat(priceText.getText().toString())));
    }
    // 银联回调接口
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
        if (data == null) {
            // A result that carries no `Intent` is ignored, so the cashier stays open.
            return;
        }
        // The comparisons below ignore case; a value other than the three listed shows no toast.
        String str = data.getExtras().getString("pay_result");
        Log.v(TAG, "2 " + data.getExtras().getString("merchantOrderId"));
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // Only "success" closes the cashier; fail and cancel leave it open for another try.
            finish();
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
