/*
 * Shows the detail of a paid order. http() fetches it through HttpService.orderDetail, and it is
 * called from onCreate and again from every onResume, so the screen reloads each time it returns
 * to the front. The callback copies the response into string fields, writes them into the views,
 * and picks a goods adapter mode from the order state: "20" hides the confirm-take control and
 * uses mode 2, "30" uses mode 1, and other states set no adapter. The confirm-take control opens
 * ConfirmTakeGoodsActivity for this order and closes the screen, and the invoice row opens
 * InvoiceDetailsActivity.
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
import com.syvalin.activity.InvoiceDetailsActivity;
import com.syvalin.adapter.GoodsInformationWithButtonAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.ShowListView;

import java.util.List;

public class NormalWaitTakeDetailsActivity extends BaseActivity {

    private TextView confirmTakeTextView;
    private TextView orderNumberText;
    private TextView orderTimeText;
    private TextView orderStateText;
    private TextView peopleText;
    private TextView phoneText;
    private TextView addressText;
    private TextView allMoneyText;
    private TextView paymentWayText;
    private TextView sendWayText;
    private TextView billNameText;
    private TextView totalText;
    private ShowListView listView;
    private List<OrderListGoodsBean> goods;
    private View billView;

    /**
     * Values copied from the most recent detail response. Each http() callback overwrites them,
     * but a value whose source is skipped, such as billName when there is no invoice, keeps its
     * earlier content.
     */
    String orderNumber;
    String orderTime;
    String goodsPicture;
    String goodsName;
    String goodsPrice;
    String goodsTotal;
    String peopleName;
    String peoplePhone;
    String peopleAddress;
    String payWay;
    String billName;
    String orderTotal;
    String goodsAmount;
    String sendWayFee;
    private Button button;
    /**
     * Kept as a field rather than a local so that http() can read it when it is called from
     * onResume, not only from onCreate.
     */
    String orderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_wait_take_details);
        Intent intent=getIntent();
        orderID=intent.getStringExtra("order_id");
        // Declared final so the invoice-row listener can capture it. Unlike orderID, it is never
        // parsed.
        final String invoiceID=intent.getStringExtra("invoice_id");
        init();
        // onResume also calls http(), and the lifecycle runs onResume right after onCreate, so a
        // freshly opened screen sends the detail request twice.
        http();
        billView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2=new Intent();
                intent2.setClass(NormalWaitTakeDetailsActivity.this, InvoiceDetailsActivity.class);
                intent2.putExtra("invoice_id",invoiceID);
                startActivity(intent2);
            }
        });
        confirmTakeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                intent1.setClass(NormalWaitTakeDetailsActivity.this, ConfirmTakeGoodsActivity.class);
                intent1.putExtra("order_id", orderID);
                startActivity(intent1);
                // Finishing after startActivity removes this screen from the back stack, so
                // leaving the confirmation screen returns to whatever opened this one.
                finish();
            }
        });
    }
    private void http(){
        HttpService.orderDetail(this, new ShowData<OrderDetailBean>() {
            @Override
            public void showData(OrderDetailBean model) {
                if(model.getData().getCode()==0){
                    if(model.getData().getInfo()!=null){
                        //获取数据
                        orderNumber=model.getData().getInfo().getOrder_sn();
                        orderTime=model.getData().getInfo().getAdd_time();
                        // Picture, name, price and quantity are read from the first goods item
                        // only. The later null check on getGoods() does not guard these reads.
                        goodsPicture=model.getData().getInfo().getGoods().get(0).getGoods_image();
                        goodsName=model.getData().getInfo().getGoods().get(0).getGoods_name();
                        goodsPrice=model.getData().getInfo().getGoods().get(0).getGoods_pay_price();
                        goodsAmount=model.getData().getInfo().getGoods().get(0).getGoods_num();
                        goodsTotal=model.getData().getInfo().getGoods_amount();
                        peopleName=model.getData().getInfo().getAddress().getTrue_name();
                        peoplePhone=model.getData().getInfo().getAddress().getMob_phone();
                        peopleAddress=model.getData().getInfo().getAddress().getArea_info()+model.getData().getInfo().getAddress().getAddress();
                        payWay=model.getData().getInfo().getPayment_code();
                        sendWayFee=model.getData().getInfo().getShipping_fee();
                        if(model.getData().getInfo().getInvoice().size()!=0){
                            billName=model.getData().getInfo().getInvoice().get(0).getInv_content();
                        }
                        orderTotal=model.getData().getInfo().getOrder_amount();

                        //订单编号
                        orderNumberText.setText(getResources().getString(R.string.order_number)+orderNumber);
                        //下单时间
                        orderTimeText.setText(getResources().getString(R.string.order_time)+TimeUtils.getDateToString2(orderTime));

                        // Stays null for "0" and for any unlisted code, and the ternary below
                        // turns null into an empty label. This mapping differs from the unpaid
                        // screen: "20" means not shipped, "30" awaiting receipt, "80" awaiting
                        // review, and "100" completed.
                        String state = null;
                        switch (model.getData().getInfo().getOrder_state()){
                            case "0":
                                break;
                            case "10":
                                state="未付款";
                                break;
                            case "20":
                                state="未发货";
                                break;
                            case "30":
                                state="待收货";
                                break;
                            case "40":
                                state="已收货待安装";
                                break;
                            case "50":
                                state="安装中";
                                break;
                            case "60":
                                state="已安装待验收";
                                break;
                            case "70":
                                state="验收中";
                                break;
                            case "80":
                                state="待评价";
                                break;
                            case "90":
                                state="草稿状态";
                                break;
                            case "100":
                                state="已完成";
                                break;
                        }
                        //订单状态
                        orderStateText.setText(getString(R.string.order_state)+(state==null?"":state));

                        //发票名称
                        if(model.getData().getInfo().getInvoice().size()!=0){
                            if(model.getData().getInfo().getInvoice().get(0).getInv_state().equals("1")){
                                billNameText.setText("普通发票");
                            }else {
                                billNameText.setText("增值税发票");
                            }
                        }

                        //显示listView
                        if(model.getData().getInfo().getGoods()!=null) {
                            goods = model.getData().getInfo().getGoods();
                            // Stores the state label on the first goods item before the adapter is
                            // built, so an unmapped state passes null there.
                            goods.get(0).setOrderType(state);
                            // "20" (not shipped) hides the confirm-take control and builds the
                            // adapter with mode 2, and "30" (awaiting receipt) uses mode 1. Any
                            // other state leaves the list without a new adapter and leaves
                            // confirm-take as it was.
                            if(model.getData().getInfo().getOrder_state().equals("20")){
                                confirmTakeTextView.setVisibility(View.GONE);
                                listView.setAdapter(new GoodsInformationWithButtonAdapter(goods, NormalWaitTakeDetailsActivity.this,orderID,orderNumber,2));
                            }else if(model.getData().getInfo().getOrder_state().equals("30")) {
                                listView.setAdapter(new GoodsInformationWithButtonAdapter(goods, NormalWaitTakeDetailsActivity.this,orderID,orderNumber,1));
                            }
                        }


                        peopleText.setText("收货人: "+peopleName);
                        phoneText.setText("手机号: "+peoplePhone);
                        addressText.setText("地址: "+peopleAddress);
                        // The goods amount is shown as the raw string, with no currency prefix,
                        // unlike the total below.
                        allMoneyText.setText(goodsTotal);
                        sendWayText.setText("快递 (运费￥"+sendWayFee+")");
                        // The payment code from the response is shown exactly as received, with no
                        // translation to a display name.
                        paymentWayText.setText(payWay);

                        totalText.setText(getResources().getString(R.string.acount)+orderTotal);

                    }
                }else {
                    Toast.makeText(NormalWaitTakeDetailsActivity.this,"获取订单详情信息失败",Toast.LENGTH_SHORT).show();
                }
            }
        },new OrderDetailPostBean(Integer.parseInt(orderID)));
    }

    private void init() {
        // The title is set here rather than in onCreate, so init also owns the screen's static
        // setup.
        setTitle(R.string.intent_detail);
        confirmTakeTextView = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_confirm_take);

        orderNumberText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_order_number);

        orderTimeText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_order_time);

        orderStateText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_order_state);

        peopleText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_people);

        phoneText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_people_phone);

        addressText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_people_address);

        allMoneyText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_all_money);

        paymentWayText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_payment);

        sendWayText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_send);

        billNameText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_bill_name);

        totalText = (TextView)findViewById(R.id.activity_normal_wait_take_details_textView_total);
        billView=findViewById(R.id.activity_normal_wait_take_layout_bill_name);
        listView = (ShowListView)findViewById(R.id.activity_normal_wait_take_details_listView);
    }

    @Override
    protected void onResume() {
        // Refetches on every return to the screen, so a state change made in a child screen, such
        // as confirming receipt, shows up here.
        super.onResume();
        http();
    }
}
