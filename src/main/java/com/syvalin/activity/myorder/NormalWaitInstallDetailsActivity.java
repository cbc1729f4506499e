/*
 * Shows the details of a normal order that is waiting for installation. It follows the same flow
 * as the acceptance screen: extras are read, views are bound in init, HttpService.orderDetail is
 * requested, and the ShowData callback fills the views. Here the order id is a final local
 * captured by the confirm-install listener rather than a field. The goods list uses
 * AllOrderGoodsAdapter, which is given no order data. The invoice row opens InvoiceDetailsActivity
 * with the invoice id taken from the Intent.
 */
package com.syvalin.activity.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.activity.InvoiceDetailsActivity;
import com.syvalin.adapter.AllOrderGoodsAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.ShowListView;

import java.util.List;

/**
 * Has no click switch; both of its listeners are anonymous classes set up in onCreate.
 */
public class NormalWaitInstallDetailsActivity extends BaseActivity {

    private TextView confirmInstallTextView;
    private TextView orderNumberText;
    private TextView orderTimeText;
    private TextView peopleText;
    private TextView phoneText;
    private TextView addressText;
    private TextView allMoneyText;
    private TextView paymentWayText;
    private TextView sendWayText;
    private TextView billNameText;
    private TextView totalText;
    private TextView orderStateText;
    private View billView;
    private ShowListView listView;
    private List<OrderListGoodsBean> goods;

    String peopleName;
    String peoplePhone;
    String peopleAddress;
    String payWay;
    String orderTime;
    String orderNumber;
    String goodsPicture;
    String goodsName;
    String goodsPrice;
    String goodsAmount;
    String goodsTotal;
    String sendWayFee;
    String billName;
    String orderTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_wait_install_details);
        setTitle(R.string.intent_detail);
        final Intent intent = getIntent();
        // Kept final so the confirm-install listener can capture it. Integer.parseInt throws if
        // the extra is missing or not numeric.
        final String orderID = intent.getStringExtra("order_id");
        final String invoiceID = intent.getStringExtra("invoice_id");
        init();
        HttpService.orderDetail(this, new ShowData<OrderDetailBean>() {
            @Override
            public void showData(OrderDetailBean orderDetailBean) {
                // A non-zero code shows a toast. A null info object leaves the screen blank and
                // shows no toast.
                if (orderDetailBean.getData().getCode() == 0) {
                    if (orderDetailBean.getData().getInfo() != null) {
                        orderNumber = orderDetailBean.getData().getInfo().getOrder_sn();
                        orderTime = orderDetailBean.getData().getInfo().getAdd_time();
                        // At least one goods entry is required, since the first item supplies the
                        // picture, name, price and count.
                        goodsPicture = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_image();
                        goodsName = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_name();
                        goodsPrice = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_pay_price();
                        goodsAmount = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_num();
                        goodsTotal = orderDetailBean.getData().getInfo().getGoods_amount();
                        peopleName = orderDetailBean.getData().getInfo().getAddress().getTrue_name();
                        peoplePhone = orderDetailBean.getData().getInfo().getAddress().getMob_phone();
                        // Area info and address are concatenated directly, for example "A" + "B"
                        // gives "AB".
                        peopleAddress = orderDetailBean.getData().getInfo().getAddress().getArea_info() + orderDetailBean.getData().getInfo().getAddress().getAddress();
                        payWay = orderDetailBean.getData().getInfo().getPayment_code();
                        sendWayFee = orderDetailBean.getData().getInfo().getShipping_fee();
                        // When the invoice list is empty, billName remains null.
                        if (orderDetailBean.getData().getInfo().getInvoice().size() != 0) {
                            billName = orderDetailBean.getData().getInfo().getInvoice().get(0).getInv_content();
                        }
                        orderTotal = orderDetailBean.getData().getInfo().getOrder_amount();

                        orderNumberText.setText(getResources().getString(R.string.order_number) + orderNumber);
                        orderTimeText.setText(getResources().getString(R.string.order_time) +
                                TimeUtils.getDateToString2(orderTime));
                        // The state label is fixed because this screen only handles orders waiting
                        // for installation.
                        orderStateText.setText(getResources().getString(R.string.order_state) + "待安装");


                        // This invoice-type label is only temporary: later in the same callback
                        // setText(billName) replaces it, so the invoice content is what stays
                        // shown, or empty text when there is no invoice.
                        if (orderDetailBean.getData().getInfo().getInvoice().size() != 0) {
                            if (orderDetailBean.getData().getInfo().getInvoice().get(0).getInv_state().equals("1")) {
                                billNameText.setText("普通发票");
                            } else {
                                billNameText.setText("增值税发票");
                            }
                        }

                        if (orderDetailBean.getData().getInfo().getGoods() != null) {
                            goods = orderDetailBean.getData().getInfo().getGoods();

                            // Unlike the acceptance screen, this adapter is given only the list
                            // and the context, and no order state is stamped on the first item.
                            listView.setAdapter(new AllOrderGoodsAdapter(goods, NormalWaitInstallDetailsActivity.this));
                        }


                        peopleText.setText("收货人: " + peopleName);
                        phoneText.setText("手机号: " + peoplePhone);
                        addressText.setText("地址: " + peopleAddress);
                        allMoneyText.setText(goodsTotal);
                        // Renders as "快递 (运费￥" plus the fee plus ")", so a fee of "0" shows "快递
                        // (运费￥0)".
                        sendWayText.setText("快递 (运费￥" + sendWayFee + ")");
                        paymentWayText.setText(payWay);
                        billNameText.setText(billName);
                        totalText.setText(getResources().getString(R.string.acount) + orderTotal);
                    }
                } else {
                    Toast.makeText(NormalWaitInstallDetailsActivity.this,
                            "获取订单详情信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, new OrderDetailPostBean(Integer.parseInt(orderID)));
        // Set after the request is sent, so it works whether or not the details load. It passes
        // only the order id from the Intent.
        confirmInstallTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                intent1.setClass(NormalWaitInstallDetailsActivity.this,ConfirmInstallActivity.class);
                intent1.putExtra("order_id", orderID);
                startActivity(intent1);
            }
        });

        // Forwards the invoice id from the Intent, which is null if the launcher did not supply
        // it.
        billView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                intent1.setClass(NormalWaitInstallDetailsActivity.this, InvoiceDetailsActivity.class);
                intent1.putExtra("invoice_id", invoiceID);
                startActivity(intent1);
            }
        });

    }
    /**
     * Binds every view that the detail callback and the listeners use, so it must run before the
     * request and the listener setup in onCreate.
     */
    private void init() {

        confirmInstallTextView = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_confirm_install);
        orderNumberText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_order_number);
        orderTimeText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_order_time);
        orderStateText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_order_state);
        peopleText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_people);
        phoneText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_people_phone);
        addressText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_people_address);
        allMoneyText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_all_money);
        paymentWayText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_install_detailsment);
        sendWayText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_send);
        billNameText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_bill_name);
        totalText = (TextView) findViewById(R.id.activity_normal_wait_install_details_textView_total);
        billView = findViewById(R.id.activity_normal_wait_install_layout_bill_name);
        listView = (ShowListView) findViewById(R.id.activity_normal_wait_install_details_listView);

    }
}
