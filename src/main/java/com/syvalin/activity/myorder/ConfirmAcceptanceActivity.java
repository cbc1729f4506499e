/*
 * Shows one order for acceptance and lets the user confirm it. onCreate reads the "order_id"
 * extra, binds views in init, requests the order detail and fills the labels from the first goods
 * entry and the order fields. It then wires the button to post a state change for the same order
 * with status "80". The button is disabled and relabelled only when the server's first info value
 * is 1.
 */
package com.syvalin.activity.myorder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ChangeOrderStateBean;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.http.post.ChangeOrderStatePostBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ConfirmAcceptanceActivity extends BaseActivity {

    private Button button;
    private ImageView goodsImage;
    private TextView goodsNameText, goodsPriceText, goodsAmountText, orderNumberText, orderMoneyText, orderAddressText, tradeTimeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_acceptance);
        setTitle(R.string.label_confirm_acceptance);
        // Declared final so both anonymous callbacks below can use it. Integer.parseInt throws
        // NumberFormatException when the extra is absent or not a decimal integer.
        final String orderID = getIntent().getStringExtra("order_id");
        // Views are bound before the request and the listener setup, since both callbacks write to
        // them.
        init();
        HttpService.orderDetail(this, new ShowData<OrderDetailBean>() {
            @Override
            public void showData(OrderDetailBean orderDetailBean) {
                if (orderDetailBean.getData().getCode() == 0) {
                    // A null info skips filling entirely and shows no message; only a non-zero
                    // code reports failure.
                    if (orderDetailBean.getData().getInfo() != null) {
                        // Only the first goods entry is shown, so an order with several items
                        // displays just one of them.
                        String goodsName = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_name();
                        String goodsPrice = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_pay_price();
                        String goodsAmount = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_num();
                        String goodsPicture = orderDetailBean.getData().getInfo().getGoods().get(0).getGoods_image();
                        String orderNumber = orderDetailBean.getData().getInfo().getOrder_sn();
                        String orderTotal = orderDetailBean.getData().getInfo().getOrder_amount();
                        String peopleAddress = orderDetailBean.getData().getInfo().getAddress().getArea_info();
                        String completeTime = orderDetailBean.getData().getInfo().getFinnshed_time();
                        ImageLoader.getInstance().displayImage(goodsPicture, goodsImage);
                        goodsNameText.setText(goodsName);
                        // Each label is built by prefixing a string resource or the currency sign
                        // to the raw server value, e.g. a price of "99.00" shows as "￥99.00".
                        goodsPriceText.setText("￥" + goodsPrice);
                        goodsAmountText.setText(getResources().getString(R.string.all_order_goods_amount_sign) + goodsAmount);
                        orderNumberText.setText(getResources().getString(R.string.order_number) + orderNumber);
                        orderMoneyText.setText(getResources().getString(R.string.order_money) + orderTotal);
                        orderAddressText.setText(getResources().getString(R.string.delivery_address) + peopleAddress);
                        tradeTimeText.setText(getResources().getString(R.string.trading_hours) + completeTime);
                    }
                } else {
                    Toast.makeText(ConfirmAcceptanceActivity.this, "获取订单详情信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, new OrderDetailPostBean(Integer.parseInt(orderID)));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpService.changeOrderState(ConfirmAcceptanceActivity.this, new ShowData<ChangeOrderStateBean>() {
                    @Override
                    public void showData(ChangeOrderStateBean changeOrderStateBean) {
                        // Success is read from the first element of info as an int.
                        // setClickable(false) blocks repeat submissions once acceptance succeeds;
                        // any other value leaves the button active for another try.
                        if (changeOrderStateBean.getData().getInfo().get(0).intValue() == 1) {
                            button.setClickable(false);
                            button.setText("已验收");
                        } else {
                            Toast.makeText(ConfirmAcceptanceActivity.this, "确认验收失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new ChangeOrderStatePostBean(Integer.parseInt(orderID), "80"));
            }
        });
    }

    private void init() {
        button = (Button) findViewById(R.id.activity_confirm_acceptance_button);
        goodsImage = (ImageView) findViewById(R.id.activity_confirm_acceptance_imageView);
        goodsNameText = (TextView) findViewById(R.id.activity_confirm_acceptance_textView_goods_name);
        goodsPriceText = (TextView) findViewById(R.id.activity_confirm_acceptance_textView_goods_price);
        goodsAmountText = (TextView) findViewById(R.id.activity_confirm_acceptance_textView_goods_amount);
        orderNumberText = (TextView) findViewById(R.id.activity_confirm_acceptance_textView_order_number);
        orderMoneyText = (TextView) findViewById(R.id.activity_confirm_acceptance_textView_order_money);
        orderAddressText = (TextView) findViewById(R.id.activity_confirm_acceptance_textView_order_address);
        tradeTimeText = (TextView) findViewById(R.id.activity_confirm_acceptance_textView_trade_time);
    }
}
