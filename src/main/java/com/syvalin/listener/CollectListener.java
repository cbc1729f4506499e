/*
 * Toggles a goods item's favorite state on the server and shows that state on a single view.
 * onClick first requires a non-empty member ID from the app, then reads the view's tag as the
 * current state. It sends an add-favorite request when the tag is false and a delete-favorite
 * request when it is true. The response callback updates the icon, text and tag only when the
 * result code is 0, so the tag follows the server's last confirmed answer. ifNotLogin is a
 * separate login check that shows a sign-in dialog; onClick does not call it.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.SignInActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodAddFavoGoodBean;
import com.syvalin.http.bean.GoodDelFavoGoodBean;
import com.syvalin.http.post.GoodAddFavoGoodPostBean;
import com.syvalin.http.post.GoodDelFavoGoodPostBean;

/**
 * 类的作用:收藏监听器
 */
public class CollectListener implements View.OnClickListener {

    /**
     * Supplies the context for toasts, for resource lookups in findDrawable and for the dialog in
     * ifNotLogin.
     */
    private final Activity activity;
    private final String goodsId;//商品编号
    private final String userId;//用户id
    /**
     * The view's tag must already hold a Boolean before the first click. The callbacks set it to
     * true or false after each successful request.
     */
    private View collect;

    public CollectListener(Activity activity, View collect, String goodsId, String userId) {
        this.activity = activity;
        this.collect = collect;
        this.goodsId = goodsId;
        this.userId = userId;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(final View v) {
        // A null or empty member ID shows a toast and returns before any request is sent. The
        // empty if-body means execution simply continues when a member ID is present.
        if (null != JingKeYunApp.getApp().getMemberID() && !JingKeYunApp.getApp().getMemberID().equals("")) {
        } else {
            Toast.makeText(activity, "您还没有登陆", Toast.LENGTH_SHORT).show();
            return;
        }

        // Unboxing the tag throws a NullPointerException if no Boolean was set on the view
        // beforehand.
        boolean collected = (boolean) collect.getTag();
        if (!collected) {//点击收藏
            // The callback's showData receives the parsed response. The view is changed only
            // inside it, so a failed or pending request leaves the shown state as it was.
            HttpService.goodAddFavoGood(activity, new ShowData<GoodAddFavoGoodBean>() {
                @Override
                public void showData(GoodAddFavoGoodBean goodAddFavoGoodBean) {
                    // Code 0 counts as success. Any other code shows the server message followed
                    // by a failure suffix and leaves the tag and view unchanged.
                    if (goodAddFavoGoodBean.getData().getCode() == 0) {
                        // An ImageButton is not a TextView, so at most one of the two branches
                        // below runs for a given view.
                        if (collect instanceof ImageButton) {
                            ((ImageButton) collect).setImageResource(R.drawable.small_is_collect);
                        }
                        // For a text view, the collected drawable goes in the top slot, which is
                        // the second argument of setCompoundDrawables. The text turns opaque
                        // green, 0xFF36A010 in ARGB.
                        if (collect instanceof TextView) {
                            ((TextView) collect).setText(R.string.is_collect);
                            ((TextView) collect).setCompoundDrawables(null, findDrawable(R.drawable.small_is_collect), null, null);
                            ((TextView) collect).setTextColor(0xFF36A010);
                        }
                        // Setting the tag to true makes the next click send a delete request
                        // instead of an add.
                        collect.setTag(true);
                        Toast.makeText(v.getContext(), "已收藏", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, goodAddFavoGoodBean.getData().getMsg() + "收藏失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new GoodAddFavoGoodPostBean(goodsId, JingKeYunApp.getApp().getMemberID(), "goods"));
        } else {//点击取消收藏
            // Mirror of the add branch. On success it restores the uncollected icon and text and
            // sets the tag back to false.
            HttpService.goodDelFavoGood(activity, new ShowData<GoodDelFavoGoodBean>() {
                @Override
                public void showData(GoodDelFavoGoodBean goodDelFavoGoodBean) {
                    if (goodDelFavoGoodBean.getData().getCode() == 0) {
                        if (collect instanceof ImageButton) {
                            ((ImageButton) collect).setImageResource(R.drawable.small_collect);
                        }
                        if (collect instanceof TextView) {
                            ((TextView) collect).setText(R.string.is_not_collect);
                            ((TextView) collect).setCompoundDrawables(null, findDrawable(R.drawable.small_collect), null, null);
                            ((TextView) collect).setTextColor(0xffffffff);
                        }
                        collect.setTag(false);
                        Toast.makeText(v.getContext(), "已取消收藏", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, goodDelFavoGoodBean.getData().getMsg() + "失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new GoodDelFavoGoodPostBean(goodsId, JingKeYunApp.getApp().getMemberID(), "goods"));
        }
    }

    /**
     * Gives the drawable bounds equal to its minimum width and height. setCompoundDrawables draws
     * with the bounds the drawable already has, so without this step the icon could render with
     * zero size.
     */
    @SuppressWarnings("deprecation")
    public final Drawable findDrawable(int drawable) {
        Drawable drawable1 = activity.getResources().getDrawable(drawable);
        assert drawable1 != null;
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        return drawable1;
    }

    /**
     * 方法的作用:是否已经登陆
     */
    public boolean ifNotLogin() {
        // Returns true when the app reports a logged-in user. Otherwise it shows a dialog and
        // returns false at once, without waiting for the user's choice.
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
                    // Opens SignInActivity. The click that triggered this check is not repeated
                    // after sign-in.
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
