/*
 * Shows one unpaid order and lets the user pay for it or cancel it. onCreate reads order_id and
 * invoice_id from the launching intent and binds the views in init. It then sends
 * HttpService.orderDetail and fills the views in that callback. The same callback stores the
 * payable amount in total and the order number in intent1, and the go-pay click reuses both to
 * open CashierDeskActivity. That click does nothing until the callback has run. The cancel button
 * asks for confirmation and posts state "0", closing the screen on success, and the invoice row
 * opens InvoiceDetailsActivity with the passed invoice id.
 */
package com.syvalin.activity.myorder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.activity.CashierDeskActivity;
import com.syvalin.activity.InvoiceDetailsActivity;
import com.syvalin.adapter.AllOrderGoodsAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ChangeOrderStateBean;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.bean.OrderListGoodsBean;
import com.syvalin.http.post.ChangeOrderStatePostBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.ShowListView;

import java.util.List;

public class NormalWaitPayActivity extends BaseActivity {
    private Button button;
    private TextView textView;
    private TextView orderSn;
    private TextView addTime;
    private TextView orderState;
    private TextView people;
    private TextView number;
    private TextView address;
    private TextView dispatch;
    private TextView payment;
    private TextView receipt;
    private TextView allMoney;
    private TextView totalMoney;
    private ShowListView listView;
    private List<OrderListGoodsBean> goods;
    private TextView shoppingFee;
    private ImageView imageView;
    private TextView productName;
    private TextView productIntroduce;
    private TextView productPrice;
    private View billView;
    /**
     * Amount sent to the cashier as "order_price". It stays null until a successful detail
     * response sets it, and the go-pay click uses that null as its "not loaded yet" signal.
     */
    private String total;
    /**
     * One Intent instance shared by two places: the detail callback adds "orderSn", and the go-pay
     * click sets the target class and the id and price extras. Repeat clicks reuse it, and
     * putExtra on the same keys overwrites the earlier values.
     */
    private Intent intent1=new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_wait_pay);
        Intent intent=getIntent();
        // Declared final so the anonymous listeners can capture it. Both the detail request and
        // the cancel request pass it through Integer.parseInt, so it must be a decimal integer
        // string, or parseInt throws NumberFormatException.
        final String orderID=intent.getStringExtra("order_id");
        final String invoiceID=intent.getStringExtra("invoice_id");
        setTitle(R.string.intent_detail);
        // Must run before the request and before the listeners are attached, because button,
        // textView and billView are null until init looks them up.
        init();
        // The callback fills the views only when the response code is 0 and info is non-null. Any
        // other code shows a failure toast, and a null info with code 0 leaves every view as it
        // was.
        HttpService.orderDetail(this, new ShowData<OrderDetailBean>() {
            @Override
            public void showData(OrderDetailBean model) {
                if(model.getData().getCode()==0){
                    if(model.getData().getInfo()!=null){
                        //显示数据
                        orderSn.setText(getString(R.string.order_number)+model.getData().getInfo().getOrder_sn());
                        // Saved now so CashierDeskActivity later receives the order number
                        // together with the id and price that the go-pay click adds.
                        intent1.putExtra("orderSn",model.getData().getInfo().getOrder_sn());
                        addTime.setText(getString(R.string.order_time)+TimeUtils.getDateToString(model.getData().getInfo().getAdd_time()));
                        String state = "";
                        // Maps the server's numeric state string to a label. "0" and any unlisted
                        // value leave state empty.
                        switch (model.getData().getInfo().getOrder_state()){
                            case "0":
                                break;
                            case "10":
                                state="待付款";
                                break;
                            case "20":
                                state="已付款";
                                break;
                            case "30":
                                state="已发货";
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
                                state="已完成";
                                break;
                            case "90":
                                state="草稿状态";
                                break;
                        }
                        orderState.setText(getString(R.string.order_state)+state);
                        // Only the first invoice entry is read. An inv_state of "1" shows the
                        // ordinary invoice label and any other value the VAT invoice label, while
                        // an empty list leaves the receipt text untouched.
                        if(model.getData().getInfo().getInvoice().size()!=0){
                            if(model.getData().getInfo().getInvoice().get(0).getInv_state().equals("1")){
                                receipt.setText("普通发票");
                            }else {
                                receipt.setText("增值税发票");
                            }
                        }

                        //显示listView
                        if(model.getData().getInfo().getGoods()!=null) {
                            // The adapter is set only when goods is non-null, so a null goods list
                            // leaves the list view without an adapter.
                            goods = model.getData().getInfo().getGoods();
                            listView.setAdapter(new AllOrderGoodsAdapter(goods, NormalWaitPayActivity.this));
                        }
                        allMoney.setText(getString(R.string.rmb)+model.getData().getInfo().getGoods_amount());
                        dispatch.setText(getString(R.string.run_expense)+getString(R.string.rmb)+model.getData().getInfo().getShipping_fee());
                        people.setText(model.getData().getInfo().getAddress().getTrue_name());
                        number.setText(model.getData().getInfo().getAddress().getMob_phone());
                        address.setText(model.getData().getInfo().getAddress().getArea_info()+model.getData().getInfo().getAddress().getAddress());
                        // Chooses the payable figure. Only the exact text "0.00" selects
                        // order_amount; any other pre_pay string, for example "100.00", is shown
                        // and passed on as the total instead. The check is a string comparison,
                        // not a numeric one.
                        if(model.getData().getInfo().getPre_pay().equals("0.00"))
                        {
                            totalMoney.setText(getString(R.string.rmb)+model.getData().getInfo().getOrder_amount());
                            total=model.getData().getInfo().getOrder_amount();
                        }else {
                            totalMoney.setText(getString(R.string.rmb)+model.getData().getInfo().getPre_pay());
                            total=model.getData().getInfo().getPre_pay();
                        }
                        // The shipping fee appears twice: once in the dispatch line with the
                        // run_expense prefix and again here as a bracketed note under the total.
                        shoppingFee.setText("(含运费\t￥"+model.getData().getInfo().getShipping_fee()+"元)");
                    }
                }else {
                    Toast.makeText(NormalWaitPayActivity.this,"获取订单详情信息失败",Toast.LENGTH_SHORT).show();
                }
            }
        },new OrderDetailPostBean(Integer.parseInt(orderID)));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling goes through a confirm dialog, so a single tap never changes the
                // order state by itself.
                AlertDialog.Builder builder=new AlertDialog.Builder(NormalWaitPayActivity.this);
                builder.setMessage("确认要取消订单吗？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //取消订单请求
                        HttpService.changeOrderState(NormalWaitPayActivity.this, new ShowData<ChangeOrderStateBean>() {

                            @Override
                            public void showData(ChangeOrderStateBean model) {
                                // The cancel counts as successful only when the first element of
                                // info equals 1. Any other value shows the retry toast and keeps
                                // the screen open, so the user can try again.
                                if(model.getData().getInfo().get(0)==1){
                                    Toast.makeText(NormalWaitPayActivity.this,"订单取消成功",Toast.LENGTH_SHORT).show();
                                    // The pay and cancel controls are hidden before finish() so
                                    // that no further click is handled while the activity is
                                    // closing.
                                    button.setVisibility(View.GONE);
                                    textView.setVisibility(View.GONE);
                                    finish();
                                }else {
                                    Toast.makeText(NormalWaitPayActivity.this,"订单取消失败，请重试",Toast.LENGTH_SHORT).show();
                                }
                            }
                        },new ChangeOrderStatePostBean(Integer.parseInt(orderID),"0"));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the detail has loaded; before that total is null and the "orderSn"
                // extra is absent.
                if(total==null){
                    return;
                }
                // The target class is set on every click because intent1 is created with no
                // component. The order id and price are added here, after "orderSn" was already
                // stored by the detail callback.
                intent1.setClass(NormalWaitPayActivity.this,CashierDeskActivity.class);
                intent1.putExtra("order_id",orderID);
                intent1.putExtra("order_price",total);
                startActivity(intent1);
            }
        });
        billView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Intent is built for each click, so the invoice screen gets only the
                // invoice_id that was captured when onCreate ran.
                Intent intent2=new Intent();
                intent2.setClass(NormalWaitPayActivity.this, InvoiceDetailsActivity.class);
                intent2.putExtra("invoice_id",invoiceID);
                startActivity(intent2);
            }
        });
    }

    //初始化
    private void init() {
         // Must run after setContentView, because findViewById searches the layout set there;
         // before that every lookup would return null.
         button=(Button) findViewById(R.id.activity_normal_wait_pay_button);
         textView=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_go_pay);
         orderSn=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_order_number);
         addTime=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_order_time);
         orderState=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_order_state);
         people=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_people_value);
         number=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_people_phone_value);
         address=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_people_address_value);
         dispatch=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_send);
         payment=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_payment);
         receipt=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_bill_name);
         allMoney=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_all_money);
         totalMoney=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_total);
         shoppingFee=(TextView) findViewById(R.id.activity_normal_wait_pay_textView_carriage);
         billView=findViewById(R.id.activity_normal_wait_pay_layout_bill_name);
        listView=(ShowListView) findViewById(R.id.activity_normal_wait_pay_listView);
    }
}
