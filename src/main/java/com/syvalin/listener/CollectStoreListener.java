/*
 * Toggles a store's favorite state, shown on a TextView. After the login check in ifNotLogin,
 * onClick fetches the user's store favorites list first. If this store's id is in that list, the
 * tag is forced to true. The tag then decides between an add and a delete request. Each response
 * callback updates the text, color and tag only when the result code is 0. The add request is sent
 * with the userId field, while the delete and the list request use the app's current member ID and
 * the userId field respectively.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.SignInActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.DoorFavoListBean;
import com.syvalin.http.bean.DoorFavoListDataInfoBean;
import com.syvalin.http.bean.GoodAddFavoGoodBean;
import com.syvalin.http.bean.GoodDelFavoGoodBean;
import com.syvalin.http.post.GoodAddFavoGoodPostBean;
import com.syvalin.http.post.GoodDelFavoGoodPostBean;
import com.syvalin.http.post.GoodFavoListPostBean;

/**
 * 类的作用:收藏监听器
 */
public class CollectStoreListener implements View.OnClickListener {

    private final Activity activity;
    private final String id;//Id
    private final String userId;//用户id
    /**
     * The tag must hold a Boolean before the first click, because it is unboxed after the list
     * check.
     */
    private final TextView collect;

    public CollectStoreListener(Activity activity, TextView collect,String id, String userId) {
        this.activity = activity;
        this.collect = collect;
        this.id = id;
        this.userId = userId;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(final View v) {
        // ifNotLogin returns false when no one is logged in and shows the sign-in dialog itself,
        // so this returns without any network request.
        if (!ifNotLogin()) return;//未登陆

        // The toggle is nested inside the list callback, so each click waits for the server's list
        // before choosing add or delete.
        HttpService.doorFavolist(activity, new ShowData<DoorFavoListBean>() {
            @Override
            public void showData(DoorFavoListBean doorFavoListBean) {
                // A null info list skips the scan, so the tag keeps whatever value it had before
                // the click.
                if (doorFavoListBean.getData().getInfo() != null){
                    for (DoorFavoListDataInfoBean i : doorFavoListBean.getData().getInfo()) {
                        // A match sets the tag to true, but a missing id never sets it to false.
                        // For example, with the tag false and the store in the list, the tag
                        // becomes true and this click sends a delete request.
                        if (i.getId().equals(id)){//判断是这个这个店是否被收藏
                            collect.setTag(true);
                            if (collect instanceof TextView) {
                                collect.setText(R.string.is_collect);
                                collect.setTextColor(0xFF36A010);
                            }
                        }
                    }
                }



                // This reads the tag as it stands after the list scan, not as it was when the
                // click began.
                if (!(boolean) collect.getTag()) {//点击收藏
                    HttpService.goodAddFavoGood(activity, new ShowData<GoodAddFavoGoodBean>() {
                        @Override
                        public void showData(GoodAddFavoGoodBean goodAddFavoGoodBean) {
                            if (goodAddFavoGoodBean.getData().getCode() == 0) {
                                if (collect instanceof TextView) {
                                    collect.setText(R.string.is_collect);
                                    collect.setTextColor(0xFF36A010);
                                }
                                // Setting the tag to true on success means the next click sends a
                                // delete request, unless the list scan changes the tag first.
                                collect.setTag(true);
                                Toast.makeText(v.getContext(), "已收藏", Toast.LENGTH_SHORT).show();
                            } else {
                                // On failure only the server message is shown, and the tag stays
                                // as it was.
                                Toast.makeText(activity, goodAddFavoGoodBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new GoodAddFavoGoodPostBean(id, userId, "store"));
                } else {//点击取消收藏
                    HttpService.goodDelFavoGood(activity, new ShowData<GoodDelFavoGoodBean>() {
                        @Override
                        public void showData(GoodDelFavoGoodBean goodDelFavoGoodBean) {
                            if (goodDelFavoGoodBean.getData().getCode() == 0) {
                                if (collect instanceof TextView) {
                                    collect.setText(R.string.is_not_collect);
                                    collect.setTextColor(0xffffffff);
                                }
                                // Resets the tag so that the next click sends an add request,
                                // unless the store still appears in the fetched list.
                                collect.setTag(false);
                                Toast.makeText(v.getContext(), "已取消收藏", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, goodDelFavoGoodBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new GoodDelFavoGoodPostBean(id, JingKeYunApp.getApp().getMemberID(), "store"));
                }
            }
        }, new GoodFavoListPostBean("store",userId));
    }

    /**
     * 方法的作用:是否已经登陆
     */
    public boolean ifNotLogin() {
        // Returns true when logged in. Otherwise it shows a dialog with sign-in and cancel buttons
        // and returns false immediately.
        boolean isLogin = false;
        if (JingKeYunApp.getApp().isLogin()) {//登录状态
            isLogin = true;
        } else {//未登录
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您还未登录，请先登录才能继续操作");
            builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setClass(activity, SignInActivity.class);
                    activity.startActivity(intent);
                    dialog.dismiss();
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
        return isLogin;
    }
}
