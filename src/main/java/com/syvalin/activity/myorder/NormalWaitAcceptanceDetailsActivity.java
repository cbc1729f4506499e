/*
 * Shows the details of a normal order that is waiting for acceptance. onCreate reads the order and
 * invoice ids from the launching Intent, binds the views through init, and then asks
 * HttpService.orderDetail for the order; the ShowData callback copies response values into fields
 * and fills the views. The confirm and logistics views route through onClick, which forwards the
 * stored orderID, orderSn and goodsId to ConfirmAcceptanceActivity or ApplyAfterActivity. init has
 * to run before the request is made because the callback writes into the views it looks up.
 */
package com.syvalin.activity.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.activity.ApplyAfterActivity;
import com.syvalin.activity.InvoiceDetailsActivity;
import com.syvalin.adapter.GoodsInformationWithButtonAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.ShowListView;

import java.util.List;

/**
 * 普通订单待验收详情页面
 */
public class NormalWaitAcceptanceDetailsActivity extends BaseActivity implements View.OnClickListener {

    private TextView confirmTextView;
    private TextView queryLogisticsTextView;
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
    private Button backMoneyButton;
    private View billView;
    /**
     * Taken from the "order_id" extra and kept as a field because onClick forwards it. It is also
     * parsed with Integer.parseInt for the request, so a missing or non-numeric extra throws
     * inside onCreate.
     */
    String orderID;//订单ID
    private ShowListView listView;
    private List<OrderListGoodsBean> goods;
    /**
     * Filled only by the detail callback, so a click that happens before the response arrives
     * forwards null to ApplyAfterActivity.
     */
    String orderSn;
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
    /**
     * Comes from the first goods entry only, even when the order holds several goods.
     */
    String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_wait_acceptance_details);
        final Intent intent = getIntent();
        orderID = intent.getStringExtra("order_id");
        // Declared final so that the anonymous invoice click listener can capture it.
        final String invoiceID = intent.getStringExtra("invoice_id");
        setTitle(R.string.intent_detail);
        init();
        HttpService.orderDetail(this, new ShowData<OrderDetailBean>() {
            @Override
            public void showData(OrderDetailBean orderDetailBean) {
                // A code of 0 counts as success. Any other code shows a toast and leaves every
                // view untouched. A success response with null info updates nothing and shows no
                // toast.
                if (orderDetailBean.getData().getCode() == 0) {
                    if (orderDetailBean.getData().getInfo() != null) {
                        orderSn = orderDetailBean.getData().getInfo().getOrder_sn();
                        orderNumber = orderDetailBean.getData().getInfo().getOrder_sn();
                        orderTime = orderDetailBean.getData().getInfo().getAdd_time();
                        // The response must carry at least one goods entry, because the picture,
                        // name, price, count and id are all read from index 0.
                        goodsPicture = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_image();
                        goodsName = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_name();
                        goodsPrice = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_pay_price();
                        goodsAmount = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_num();
                        goodsTotal = orderDetailBean.getData().getInfo().getGoods_amount();
                        peopleName = orderDetailBean.getData().getInfo().getAddress().getTrue_name();
                        peoplePhone = orderDetailBean.getData().getInfo().getAddress().getMob_phone();
                        // Area info and street address are joined with no separator, so area "A"
                        // and address "B" display as "AB".
                        peopleAddress = orderDetailBean.getData().getInfo().getAddress().getArea_info() + orderDetailBean.getData().getInfo().getAddress().getAddress();
                        payWay = orderDetailBean.getData().getInfo().getPayment_code();
                        sendWayFee = orderDetailBean.getData().getInfo().getShipping_fee();
                        // The invoice list may be empty, and then billName stays null. The list
                        // itself has to be non-null for size() to work.
                        if (orderDetailBean.getData().getInfo().getInvoice().size() != 0) {
                            billName = orderDetailBean.getData().getInfo().getInvoice().get(0).getInv_content();
                        }
                        orderTotal = orderDetailBean.getData().getInfo().getOrder_amount();
                        goodsId =orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_id();

                        orderNumberText.setText(getResources().getString(R.string.order_number) + orderNumber);
                        orderTimeText.setText(getResources().getString(R.string.order_time) +
                                TimeUtils.getDateToString2(orderTime));
                        // The state text is fixed rather than read from the response, because this
                        // screen is only opened for orders in this state.
                        orderStateText.setText(getResources().getString(R.string.order_state) + "待验收");

                        if (orderDetailBean.getData().getInfo().getInvoice().size() != 0) {
                            // An inv_state of "1" shows an ordinary invoice and any other value
                            // shows a VAT invoice. equals is called on the state, so the state
                            // must be non-null.
                            if (orderDetailBean.getData().getInfo().getInvoice().get(0).getInv_state().equals("1")) {
                                billNameText.setText("普通发票");
                            } else {
                                billNameText.setText("增值税发票");
                            }
                        }

                        if (orderDetailBean.getData().getInfo().getGoods() != null) {
                            goods = orderDetailBean.getData().getInfo().getGoods();
                            // Only the first goods item is stamped with the order state, which the
                            // adapter receives along with the list.
                            goods.get(0).setOrderType(orderDetailBean.getData().getInfo().getOrder_state());

                            // The adapter receives orderID, orderSn and the constant 3 together
                            // with the goods list.
                            listView.setAdapter(new GoodsInformationWithButtonAdapter
                                    (goods, NormalWaitAcceptanceDetailsActivity.this, orderID, orderSn, 3));
                        }


                        peopleText.setText("收货人: " + peopleName);
                        phoneText.setText("手机号: " + peoplePhone);
                        addressText.setText("地址: " + peopleAddress);
                        allMoneyText.setText(goodsTotal);
                        paymentWayText.setText(payWay);
                        // The fee is placed inside a fixed template, so a fee of "10.00" renders
                        // as "快递 (运费￥10.00)".
                        sendWayText.setText("快递 (运费￥" + sendWayFee + ")");
                        totalText.setText(getResources().getString(R.string.acount) + orderTotal);
                    }
                } else {
                    Toast.makeText(NormalWaitAcceptanceDetailsActivity.this,
                            "获取订单详情信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, new OrderDetailPostBean(Integer.parseInt(orderID)));


        // Registered right after the request starts, without waiting for the outcome, so the
        // invoice screen can be opened even when loading fails. It forwards the Intent's invoice
        // id, which is null if that extra was absent.
        billView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                intent1.setClass(NormalWaitAcceptanceDetailsActivity.this, InvoiceDetailsActivity.class);
                intent1.putExtra("invoice_id", invoiceID);
                startActivity(intent1);
            }
        });


    }

    /**
     * 初始化控件
     */
    private void init() {
        confirmTextView = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_confirm_acceptance);
        // Registering the activity itself sends clicks to the view-id switch in onClick.
        confirmTextView.setOnClickListener(this);
        queryLogisticsTextView = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_query_logistics);
        queryLogisticsTextView.setOnClickListener(this);
        orderNumberText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_order_number);
        orderTimeText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_order_time);
        orderStateText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_order_state);
        peopleText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_people);
        phoneText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_people_phone);
        addressText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_people_address);
        allMoneyText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_all_money);
        paymentWayText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_payment);
        sendWayText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_send);
        billNameText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_bill_name);
        totalText = (TextView) findViewById(R.id.activity_normal_wait_acceptance_details_textView_total);
        billView = findViewById(R.id.activity_normal_wait_acceptance_layout_bill_name);
        listView = (ShowListView) findViewById(R.id.activity_normal_wait_acceptance_details_listView);

    }

    /**
     * Dispatches on the clicked view's id. Only the confirm and logistics views are registered
     * with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_normal_wait_acceptance_details_textView_confirm_acceptance:
                Intent intent1 = new Intent();
                intent1.setClass(this, ConfirmAcceptanceActivity.class);
                // ConfirmAcceptanceActivity receives only the order id.
                intent1.putExtra("order_id", orderID);
                startActivity(intent1);
                break;
            case R.id.activity_normal_wait_acceptance_details_textView_query_logistics:
                Intent intent2 = new Intent();
                // The logistics view opens ApplyAfterActivity with the order id, order number and
                // goods id. The last two are null if the details have not loaded yet.
                intent2.setClass(this, ApplyAfterActivity.class);
                intent2.putExtra("order_id",orderID);
                intent2.putExtra("order_sn",orderSn);
                intent2.putExtra("good_id",goodsId);
                startActivity(intent2);
                break;
        }
    }
}
