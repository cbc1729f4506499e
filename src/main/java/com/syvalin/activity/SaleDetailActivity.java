/*
 * Shows one after-sales application filled from fixed values, with a photo grid, a confirm button
 * and a cancel control in the header. onCreate() calls setData() before init() because init()
 * copies the fields into the text views and hands the photo list to the adapter. In the reverse
 * order the views would get nulls and the adapter a null list.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.PhotoAdapter;
import com.syvalin.data.PhotoData;
import com.syvalin.listener.AddPhotoListener;
import com.syvalin.listener.CancelApplyListener;
import com.syvalin.listener.SaleDetailSureListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 售后申请
 */

public class SaleDetailActivity extends BaseActivity {

    //订单号
    private String orderNumber;

    //产品名称
    private String proName;
    //原因
    private String cause;
    //问题描述
    private String problem;

    /**
     * Starts with a single PhotoData holding the camera drawable. The same list goes to both the
     * adapter and the item-click listener.
     */
    private List<PhotoData> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_detail);
        setTitle(getResources().getString(R.string.sale_detail));
        setData();
        init();
    }

    private void init() {
        TextView orderNumberTextView = (TextView) findViewById(R.id.activity_sale_detail_order_number);
        TextView proNameTextView = (TextView) findViewById(R.id.activity_sale_detail_order_name);
        TextView causeTextView = (TextView) findViewById(R.id.activity_sale_detail_cause_text);
        TextView problemTextView = (TextView) findViewById(R.id.activity_sale_detail_intro_text);
        GridView photoGridView = (GridView) findViewById(R.id.activity_sale_detail_gridView);

        //确认
        View view = findViewById(R.id.activity_sale_detail_button);
        view.setOnClickListener(new SaleDetailSureListener());
        //取消按钮
        TextView cancel = (TextView) findViewById(R.id.head_right_text);
        // The shared head_right_text view becomes the cancel control, and its text comes from the
        // not_to_apply string.
        cancel.setText(getResources().getString(R.string.not_to_apply));
        cancel.setOnClickListener(new CancelApplyListener(this));


        // The order number is appended to the order_number label string.
        orderNumberTextView.setText(getResources().getString(R.string.order_number) + orderNumber);
        proNameTextView.setText(proName);
        causeTextView.setText(cause);
        problemTextView.setText(problem);

        //适配器
        PhotoAdapter adapter = new PhotoAdapter(this,list);
        photoGridView.setAdapter(adapter);
        // The listener receives the same list and adapter the grid uses, so it works on the data
        // the grid displays.
        photoGridView.setOnItemClickListener(new AddPhotoListener(list,adapter));
    }

    private void setData() {
        orderNumber = "154721451";
        proName = "晶科家庭光伏12.48kw社区屋顶分布式并网多晶硅电池板太阳能发电系统";
        cause = "不想要了";
        problem = "1111111111111111111111111111111111111111111111111111111111111111111111111111111111";
        list = new ArrayList<>();
        PhotoData data = new PhotoData();
        data.setPhoto(R.drawable.camera);
        list.add(data);
    }
}
