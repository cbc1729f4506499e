/*
 * Lists the member's orders filtered by a status code and reloads them when the filter changes.
 * The entry mode comes from the "order_type" intent extra. Mode 0 shows all orders and turns the
 * header title into a dropdown trigger whose popup offers nine status labels, while modes 1 to 3
 * load one fixed status with no trigger. Every load goes through setDate, which empties the shared
 * dateList behind the adapter, requests the order list for the status code and member id, and
 * refills the list in the callback. onResume maps the header text back to a status code and loads
 * again.
 */
package com.syvalin.activity.myorder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.AllOrderAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.OrderListBean;
import com.syvalin.http.bean.OrderListInfoBean;
import com.syvalin.http.post.OrderListPostBean;
import com.syvalin.view.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

// 订单显示页面
public class AllOrderActivity extends BaseActivity {
    private ListView listView;
    private CheckBox checkBox;
    private Button deleteButton;
    private TextView headText;
    /**
     * Backs allOrderAdapter directly, so every change must be followed by notifyDataSetChanged for
     * the ListView to redraw.
     */
    private List<OrderListInfoBean> dateList;
    private AllOrderAdapter allOrderAdapter;
    private MyPopupWindow popupWindow;
    private ArrayList<String> orderState;
    private View layout;
    private String overAllState;
    private OrderListInfoBean orderListInfoBean;

    /**
     * 订单类型： 全部订单 待支付 待收货 待评价
     */
    private int orderType;
    /**
     * Values of the "order_type" extra; any other value matches no case in onCreate, so no title
     * is set and no load starts there.
     */
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_READY_PAY = 1;
    private static final int TYPE_READY_RECEIVE_GOODS = 2;
    private static final int TYPE_READY_COMMENT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_order);
        // Must run before the adapter and listener setup, since listView and headText are used
        // right after.
        findID();
        dateList = new ArrayList<OrderListInfoBean>();
        allOrderAdapter = new AllOrderAdapter(dateList, this);
        listView.setAdapter(allOrderAdapter);

        popupWindow = new MyPopupWindow(AllOrderActivity.this);
        orderState = new ArrayList<String>();

        orderType = getIntent().getIntExtra("order_type", TYPE_DEFAULT);
        // orderState is still empty here, so this stores "[]"; a popup click later replaces it
        // with the chosen label.
        overAllState = String.valueOf(orderState);
        switch (orderType) {
            case TYPE_DEFAULT:
                setTitle(R.string.all_orders);
                initListener();
                // Only the all-orders mode gets this drawable and the click listener, so the
                // dropdown is offered only there.
                Drawable drawableRight = getResources().getDrawable(
                        R.drawable.home_page_left);
                // setCompoundDrawables draws a drawable only inside its bounds, so they are set to
                // its minimum size first.
                drawableRight.setBounds(0, 0,
                        drawableRight.getMinimumWidth(),
                        drawableRight.getMinimumHeight());
                headText.setCompoundDrawables(null, null, drawableRight, null);

                setDate("all");

                break;
            case TYPE_READY_PAY:
                setTitle(R.string.wait_to_pay_order);
                setDate("10");

                break;

            case TYPE_READY_RECEIVE_GOODS:
                setTitle(R.string.ready_take_goods_order);
                setDate("30");

                break;
            case TYPE_READY_COMMENT:
                setTitle(R.string.ready_comment_order);
                setDate("80");

                break;
        }


        //////弹窗控件中按钮文字和Int值的对应//////
        orderState.add("全部订单");
        orderState.add("待付款");
        orderState.add("待发货");
        orderState.add("待收货");
        orderState.add("待安装");
        orderState.add("待验收");
        orderState.add("已取消");
        orderState.add("已完成");
        orderState.add("待评价");


        // The popup shows these labels in insertion order, so a click position indexes orderState.
        // The switch below pairs each position with a status code, e.g. position 7, the completed
        // label, sends "80100".
        popupWindow.changeData(orderState);

        popupWindow.setBackColor(getResources().getColor(R.color.head_green_transparent));

        popupWindow.setOnPopupWindowClickListener(new MyPopupWindow.OnPopupWindowClickListener() {

            @Override
            public void onPopupWindowItemClick(int position) {
                overAllState = orderState.get(position);
                switch (position) {
                    case 0: // 点击选项的事件
                        // Putting the chosen label into the header is what lets onResume find and
                        // reload the same filter later.
                        headText.setText(orderState.get(position));
                        setDate("all");

                        break;
                    case 1:
                        headText.setText(orderState.get(position));
                        setDate("10");

                        break;
                    case 2:
                        headText.setText(orderState.get(position));
                        setDate("20");
                        break;
                    case 3:
                        headText.setText(orderState.get(position));
                        setDate("30");
                        break;
                    case 4:
                        headText.setText(orderState.get(position));
                        setDate("40");
                        break;
                    case 5:
                        headText.setText(orderState.get(position));
                        setDate("60");
                        break;
                    case 6:
                        headText.setText(orderState.get(position));
                        setDate("0");
                        break;
                    case 7:
                        headText.setText(orderState.get(position));
                        setDate("80100");
                        break;
                    case 8:
                        headText.setText(orderState.get(position));
                        setDate("80");
                        break;

                    default:
                        break;
                }
            }
        });


    }

    private void initListener() {


        headText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Anchors the popup under the header title, shifted 30 pixels to the left.
                popupWindow.showAsDropDown(headText, -30, 0);
            }
        });

    }

    private void findID() {

        listView = (ListView) findViewById(R.id.activity_all_order_listView);
        headText = (TextView) findViewById(R.id.head_title);
    }


    /**
     * The list is emptied and redrawn before the request so old orders disappear at once. The
     * member id goes through Integer.parseInt, which throws NumberFormatException if it is not a
     * decimal integer.
     */
    private void setDate(String type) {
        dateList.clear();
        allOrderAdapter.notifyDataSetChanged();
        HttpService.orderList(this, new ShowData<OrderListBean>() {
            @Override
            public void showData(OrderListBean orderListBean) {

                // On code 0 with a non-null info list the entries are copied in order. Code 0 with
                // null info, and any other code, both show the empty-orders toast; the adapter is
                // notified in every path.
                if (orderListBean.getData().getCode() == 0) {

                    if (orderListBean.getData().getInfo() != null) {
                        // Cleared again so the list holds only this response's entries and does
                        // not add onto anything placed there since the earlier clear.
                        dateList.clear();
                        for (int i = 0; i < orderListBean.getData().getInfo().size(); i++) {
                            orderListInfoBean = new OrderListInfoBean();
                            orderListInfoBean = orderListBean.getData().getInfo().get(i);
                            dateList.add(orderListInfoBean);
                        }
                    } else {
                        Toast.makeText(AllOrderActivity.this, "订单空空如也", Toast.LENGTH_SHORT).show();
                    }
                    allOrderAdapter.notifyDataSetChanged();

                } else {
                    allOrderAdapter.notifyDataSetChanged();
                    Toast.makeText(AllOrderActivity.this, "订单空空如也", Toast.LENGTH_SHORT).show();
                }

            }
        }, new OrderListPostBean(type, Integer.parseInt(getMemberID())));

    }


    /**
     * onResume also runs right after onCreate, so the first display loads the list here as well as
     * in onCreate; on return from another screen it reloads the current filter.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String typer = null;
        dateList.clear();
        // Cases cover the popup labels and other title texts, e.g. "待付款" and "待支付订单" both map to
        // "10". Text matching no case leaves typer null, and null is passed on to setDate as the
        // type.
        switch (headText.getText().toString()) {
            case "全部订单":
                typer = "all";
                break;
            case "待支付订单":
                typer = "10";
                break;
            case "待收货订单":
                typer = "30";
                break;
            case "待评价订单":
                typer = "80";
                break;
            case "待付款":
                typer = "10";
                break;
            case "待发货":
                typer = "20";
                break;
            case "待收货":
                typer = "30";
                break;
            case "待安装":
                typer = "40";
                break;
            case "待验收":
                typer = "60";
                break;
            case "已取消":
                typer = "0";
                break;
            case "已完成":
                typer = "80100";
                break;
            case "待评价":
                typer = "80";
                break;

        }
        setDate(typer);

    }
}
