/*
 * Shows the purchase-request form from the shopping cart: a list of requested goods, with a footer
 * for delivery, address, payment and receipt. It also shows a subtotal label and a sum label.
 * onCreate runs init, which binds the views and inflates the footer, and then setData, which fills
 * fixed sample values and attaches the footer and the adapter. setTotal lets other code update
 * both amount labels.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.WantBuyAdapter;
import com.syvalin.data.WantBuyData;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车写求购信息界面
 */
public class WantBuyActivity extends BaseActivity {

    private ListView listView;
    private TextView totalTextView;          //求购价格
    private TextView summaryTextView;        //合计
    private Button submitButton;

    private EditText receiptEditText;
    private TextView transportTextView; //运费
    private TextView positionTextView; //位置
    private TextView payTextView; //支付方式
    private View view;//列表底部的配送、地址及支付信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_buy);
        setTitle(R.string.write_information);
        init();
        setData();
    }

    /**
     * 找见ID和各种初始化
     */
    private void init() {
        listView = (ListView) findViewById(R.id.activity_want_buy_list);
        // Inflated with no parent, so the footer's views have to be found through
        // view.findViewById and not through the activity.
        view = getLayoutInflater().inflate(R.layout.foot_want_buy, null);
        totalTextView = (TextView) findViewById(R.id.activity_want_buy_total);
        summaryTextView = (TextView) findViewById(R.id.activity_want_buy_summary);
        submitButton = (Button) findViewById(R.id.activity_want_buy_submit);


        transportTextView = (TextView) view.findViewById(R.id.foot_want_buy_transport);
        positionTextView = (TextView) view.findViewById(R.id.foot_want_buy_position);
        payTextView = (TextView) view.findViewById(R.id.foot_want_buy_pay);
        receiptEditText = (EditText) view.findViewById(R.id.foot_want_buy_receipt);

    }

    /**
     * 设置求购总价格，合计另加6元运费
     */
    public void setTotal(double total) {
        // The sum always adds a flat 6 to the total, matching the freight shown in the footer; for
        // example, a total of 100.0 shows a sum of 106.0.
        totalTextView.setText(getResources().getString(R.string.fragment_shop_car_amount) + total);
        summaryTextView.setText(getResources().getString(R.string.fragment_shop_car_all_money) + (total + 6));
    }

    /**
     * 设置显示数据,暂用静态数据
     */
    private void setData() {
        // Both labels start at 0.0, until setTotal is called.
        totalTextView.setText(getResources().getString(R.string.fragment_shop_car_amount) + "0.0");
        summaryTextView.setText(getResources().getString(R.string.fragment_shop_car_all_money) + "0.0");
        transportTextView.setText("配送（运费：￥6.00）");
        positionTextView.setText("某省 某市 某区\n示例路1号 示例大厦\n张三 100000\n13000000001");
        payTextView.setText("支付宝");
        // Holds a single sample item that the adapter draws, above the footer.
        List<WantBuyData> list = new ArrayList<>();

        WantBuyData data = new WantBuyData();
        data.setName("晶科家庭光伏12.48kw社区屋顶分布式并网多晶硅电池板太阳能发电系统");
        data.setMoney(14400);
        data.setImage(getResources().getDrawable(R.drawable.demo_head_image));
        list.add(data);

        // The footer is added before setAdapter, because older ListView versions accept footers
        // only before an adapter is set.
        listView.addFooterView(view);
        listView.setAdapter(new WantBuyAdapter(list, this));
    }

}
