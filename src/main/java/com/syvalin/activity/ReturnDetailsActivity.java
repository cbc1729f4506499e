/*
 * Shows one return request's details from values fixed in setData(), then wires the cancel text in
 * the header and the confirm button. onCreate() runs init(), setData() and setListener() in that
 * order. The views must be found before data is written into them. The cancel listener also reads
 * the order number from mData, which exists only after setData().
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.ReturnDetailsAdapter;
import com.syvalin.data.ReturnDetailsData;
import com.syvalin.listener.ReturnDetailsCancelListener;
import com.syvalin.listener.ReturnDetailsConfirmListener;
import com.syvalin.view.ShowGridView;

public class ReturnDetailsActivity extends BaseActivity{

    public static final String TAG = "-------ReturnDetailsActivity ------abc ----";

    //确认按钮
    private Button confirmButton;
    //取消申请
    private TextView cancelApply;
    //退货单号
    private TextView orderNumber;
    //退货商品图片
    private ImageView picture;
    //退货商品内容
    private TextView content;
    //退款原因
    private TextView reason;
    //退款金额
    private TextView money;
    //退货说明
    private TextView description;
    //退货类型
    private TextView returnType;
    //展示
    private ShowGridView showGridView;

    //商品id
    private String goods_id = "310";

    private ReturnDetailsAdapter mAdapter;

    /**
     * Created in setData(). Its order number is shown in the header label and also passed to the
     * cancel listener.
     */
    private ReturnDetailsData mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_details);
        init();
        setData();
        setListener();
    }

    //设置数据
    private void setData() {
        // The list used below comes from getList() on this new object and is appended to directly,
        // so the object has to create that list itself.
        mData = new ReturnDetailsData();
        mData.setOrderNumber("1231121212");
        mData.setPicture(R.drawable.demo_refund_item);
        mData.setContent("\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91");
        mData.setReason("不想要了");
        mData.setDescription("\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91\u6676\u79d1\u4e91");
        mData.setMoney("5000.0");
        mData.setReturnStyle("送回退货地");
        // Labels are built by concatenation. The order_number string is followed by 1231121212,
        // and below, the rmb string is followed by 5000.0.
        orderNumber.setText(getResources().getString(R.string.order_number) + mData.getOrderNumber());
        picture.setImageResource(mData.getPicture());
        content.setText(mData.getContent());
        reason.setText(mData.getReason());
        money.setText(getResources().getString(R.string.rmb) + mData.getMoney());
        description.setText(mData.getDescription());
        returnType.setText(mData.getReturnStyle());
        // Eight drawables are added: four distinct images, then the same four again in the same
        // order, so the grid shows each one twice.
        mData.getList().add(getResources().getDrawable(R.drawable.demo_return_details_first));
        mData.getList().add(getResources().getDrawable(R.drawable.demo_return_details_second));
        mData.getList().add(getResources().getDrawable(R.drawable.demo_return_details_third));
        mData.getList().add(getResources().getDrawable(R.drawable.demo_return_details_four));
        mData.getList().add(getResources().getDrawable(R.drawable.demo_return_details_first));
        mData.getList().add(getResources().getDrawable(R.drawable.demo_return_details_second));
        mData.getList().add(getResources().getDrawable(R.drawable.demo_return_details_third));
        mData.getList().add(getResources().getDrawable(R.drawable.demo_return_details_four));
        //适配器
        mAdapter = new ReturnDetailsAdapter(mData.getList(),this);
        // The adapter is set only after all eight drawables have been added to the list it
        // receives.
        showGridView.setAdapter(mAdapter);
    }

    private void setListener() {
        // Cancelling receives the fixed goods_id and the current order number; confirming receives
        // only this activity.
        cancelApply.setOnClickListener(new ReturnDetailsCancelListener(this,goods_id,mData.getOrderNumber()));
        confirmButton.setOnClickListener(new ReturnDetailsConfirmListener(this));
    }

    private void init() {
        // The shared head_right_text view is reused as the cancel control and given new text here.
        setTitle(R.string.refund_details);
        cancelApply = (TextView) findViewById(R.id.head_right_text);
        cancelApply.setText(R.string.dismiss_apply);
        orderNumber = (TextView) findViewById(R.id.activity_return_details_order_number);
        picture = (ImageView) findViewById(R.id.activity_return_details_order_picture);
        content = (TextView) findViewById(R.id.activity_return_details_order_content);
        reason = (TextView) findViewById(R.id.activity_return_details_order_reason);
        money = (TextView) findViewById(R.id.activity_return_details_order_money);
        description = (TextView) findViewById(R.id.activity_return_details_order_description);
        returnType = (TextView) findViewById(R.id.activity_return_details_order_return_style);
        showGridView = (ShowGridView) findViewById(R.id.activity_return_details_show_view);
        confirmButton = (Button) findViewById(R.id.activity_return_details_order_confirm);
    }
}
