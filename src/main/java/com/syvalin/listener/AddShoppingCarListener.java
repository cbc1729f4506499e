/*
 * Adds the shown product to the cart through HttpService.goodAddCart on click. The price and name
 * are read from the two TextViews at click time, while the goods id, user id and quantity stay
 * fixed from construction. Users who are not logged in, and users of type 1, only get a toast.
 * Otherwise the server's result code picks a success or failure toast.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodAddCartBean;
import com.syvalin.http.post.GoodAddCartPostBean;

public class AddShoppingCarListener implements View.OnClickListener {
    private ProductDetailsActivity activity;
    private String goods_id;
    private String user_id;
    private int number;
    private TextView price;
    private TextView goodsName;
    public AddShoppingCarListener(ProductDetailsActivity activity, String goods_id, String user_id, int number,
                                  TextView price, TextView goodsName) {
        this.activity = activity;
        this.goods_id = goods_id;
        this.user_id = user_id;
        this.number = number;
        this.price = price;
        this.goodsName = goodsName;
    }

    @Override
    public void onClick(View v) {
        // Takes the text after the ￥ sign, so "￥12.50" splits into "" and "12.50". The price text
        // must contain ￥, or index 1 throws, and this runs before the login check on every click.
        String priceMoney = price.getText().toString().split("￥")[1];
        final Activity temp = (Activity) v.getContext();
        if (JingKeYunApp.getApp().isLogin()) {
            // Type 1 users are refused with a toast saying only dealers may use the cart.
            if(JingKeYunApp.getApp().getUserType() == 1){
                Toast.makeText(activity, "只有经销商才能使用购物车功能", Toast.LENGTH_SHORT).show();
            }else {
                HttpService.goodAddCart(temp, new ShowData<GoodAddCartBean>() {
                    @Override
                    public void showData(GoodAddCartBean goodAddCartBean) {
                        // Code 0 means the item was added; any other code shows the failure toast.
                        if (goodAddCartBean.getData().getCode() == 0) {
                            Toast.makeText(temp, "加入成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(temp, "加入失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new GoodAddCartPostBean(goods_id, user_id, goodsName.getText().toString(),
                        priceMoney, number, null));
            }
        } else {
            Toast.makeText(temp, "您还未登录，请先登录", Toast.LENGTH_SHORT).show();
        }
    }
}
