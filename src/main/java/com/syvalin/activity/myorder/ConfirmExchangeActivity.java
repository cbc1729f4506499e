/*
 * Confirms redemption of a points item. onCreate copies the item's id, points price, stock, image
 * and description from intent extras, init shows them, and the button runs initJudge. initJudge
 * checks name, phone and address in that order and stops at the first failure with a toast.
 * Otherwise it posts the redemption with a quantity of 1 and reports the result in a dialog.
 */
package com.syvalin.activity.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.dialog.NoMuchProDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodGetPointsGoodsBean;
import com.syvalin.http.post.GoodGetPointsGoodsPostBean;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ConfirmExchangeActivity extends BaseActivity {

    private Button button;
    private EditText addressTextView;
    private EditText nameTextView;
    private EditText phoneTextView;
    private TextView scoreTextView;
    private TextView stockTextView, descriptionTextView;
    private View goodsDetailsView;
    private ImageView imageView;
    private String goodsNumber, goodsPrice, goodsID; // 积分商品相关信息
    private String pgoods_image, pgoods_description;
    /**
     * Quantity sent with the request; set to 1 in onCreate and not changed anywhere in this class.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_exchange);
        Intent intent = getIntent();
        goodsID = intent.getStringExtra("pgoods_id");
        goodsPrice = intent.getStringExtra("price");
        goodsNumber = intent.getStringExtra("good_number");
        pgoods_image = intent.getStringExtra("pgoods_image");
        pgoods_description = intent.getStringExtra("pgoods_description");
        count = 1;
        init();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initJudge();
            }
        });
    }

    private void initJudge() {
        // Only the first failing field is reported; the phone goes through isPhoneNumber rather
        // than an emptiness check.
        if (TextUtils.isEmpty(nameTextView.getText().toString())) {
            Toast.makeText(ConfirmExchangeActivity.this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
        } else if (!isPhoneNumber(phoneTextView.getText().toString())) {
            Toast.makeText(ConfirmExchangeActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(addressTextView.getText().toString())) {
            Toast.makeText(ConfirmExchangeActivity.this, "请输入收货人地址", Toast.LENGTH_SHORT).show();
        } else {
            // A new dialog is made per submit; the callback adds either the fixed success line or
            // the server's msg, then shows it.
            final NoMuchProDialog dialog = new NoMuchProDialog(this);
            HttpService.goodGetPointsGoods(this, new ShowData<GoodGetPointsGoodsBean>() {
                @Override
                public void showData(GoodGetPointsGoodsBean goodGetPointsGoodsBean) {
                    if (goodGetPointsGoodsBean.getData().getCode() == 0) {
                        dialog.addLineText("成功兑换积分商品", 8);
                        dialog.show();
                    } else {
                        dialog.addLineText(goodGetPointsGoodsBean.getData().getMsg(), 8);
                        dialog.show();
                    }

                }
            }, new GoodGetPointsGoodsPostBean(goodsID, JingKeYunApp.getApp().getMemberID(), goodsPrice, count,
                    nameTextView.getText().toString(), phoneTextView.getText().toString(), addressTextView.getText().toString()));
        }
    }

    private void init() {
        setTitle(R.string.label_confirm_exchange);
        button = (Button) findViewById(R.id.activity_confirm_exchange_button);
        nameTextView = (EditText) findViewById(R.id.activity_confirm_exchange_textView_people);
        phoneTextView = (EditText) findViewById(R.id.activity_confirm_exchange_textView_phone);
        addressTextView = (EditText) findViewById(R.id.activity_confirm_exchange_textView_address);
        scoreTextView = (TextView) findViewById(R.id.activity_confirm_exchange_textView_score);
        stockTextView = (TextView) findViewById(R.id.activity_confirm_exchange_textView_stock);
        goodsDetailsView = findViewById(R.id.activity_confirm_exchange_view_goods);
        imageView = (ImageView) findViewById(R.id.activity_confirm_exchange_image);
        descriptionTextView = (TextView) findViewById(R.id.pgoods_description_text);
        // getStringExtra returns null for a missing extra, and string concatenation then shows
        // e.g. "积分：null".
        scoreTextView.setText("积分：" + goodsPrice);
        stockTextView.setText("库存：" + goodsNumber);
        descriptionTextView.setText(pgoods_description);
        ImageLoader.getInstance().displayImage(pgoods_image, imageView);
    }
}
