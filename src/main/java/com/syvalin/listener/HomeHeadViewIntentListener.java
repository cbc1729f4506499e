/*
 * Routes clicks on the home header's buttons by view id. Most buttons open a fixed screen. The
 * search button passes on the typed text and records it, and the QR button starts the scanner for
 * a result. The sign-up and shake buttons first require login. ifNotLogin returns true when the
 * user is logged in; otherwise it shows a dialog that offers the sign-in screen and returns false,
 * so the guarded action is skipped and has to be repeated after signing in.
 */
package com.syvalin.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.AdvancePurchaseActivity;
import com.syvalin.activity.AdvantageListActivity;
import com.syvalin.activity.CaptureQRCodeActivity;
import com.syvalin.activity.CaseListActivity;
import com.syvalin.activity.DealerStoreActivity;
import com.syvalin.activity.FavourableExerciseActivity;
import com.syvalin.activity.FranchiseActivity;
import com.syvalin.activity.GroupBuyActivity;
import com.syvalin.activity.InformationListActivity;
import com.syvalin.activity.InverstmentCalculatorActivity;
import com.syvalin.activity.ProListActivity;
import com.syvalin.activity.ReservationSurveyActivity;
import com.syvalin.activity.ScoreMallActivity;
import com.syvalin.activity.SharkOffActivity;
import com.syvalin.activity.ShopHomePageActivity;
import com.syvalin.activity.SignInActivity;
import com.syvalin.dialog.SignUpDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ActivitySignInBean;
import com.syvalin.http.post.ActivitySignInPostBean;

/**
 * 创建主界面的头部界面的点击事件
 */
public class HomeHeadViewIntentListener implements View.OnClickListener {

    /**
     * Same value as the request code 0 passed for the scanner, so a result handler that compares
     * against it matches.
     */
    public static final int REQUESTCODE = 0;
    /**
     * Starts every screen and hosts the login dialog and the scanner result.
     */
    private MainActivity activity;
    private Intent intent;
    /**
     * Read only by the search case and only at click time, so the latest typed text is used.
     */
    private EditText searchEdit;

    public HomeHeadViewIntentListener(MainActivity activity, EditText searchEdit) {
        this.activity = activity;
        this.searchEdit = searchEdit;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_home_head_code: //扫描二维码
                // Any exception thrown while starting the scanner is caught and shown as a toast,
                // so the click does not crash.
                try {
                    intent = new Intent(activity, CaptureQRCodeActivity.class);
                    // The result comes back to the activity's onActivityResult with request code
                    // 0.
                    activity.startActivityForResult(intent, 0);
                } catch (Exception Ex) {
                    Toast.makeText(activity, "对不起，相机打开失败！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.fragment_home_head_book://活动预约
                // The sign-up request is sent only for logged-in users, with the member id and
                // phone number held by the app.
                if (ifNotLogin()) {
                    HttpService.activitySignIn(activity, new ShowData<ActivitySignInBean>() {
                        @Override
                        public void showData(ActivitySignInBean activitySignInBean) {
                            // Code 0 opens the sign-up confirmation dialog built from the given
                            // layout and button id; any other code shows the server message.
                            if (activitySignInBean.getData().getCode() == 0) {
                                new SignUpDialog(activity, R.layout.activity_sign_up, R.id.activity_dialog_i_know);
                            } else {
                                Toast.makeText(activity, activitySignInBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new ActivitySignInPostBean(JingKeYunApp.getApp().getMemberID(), JingKeYunApp.getApp().getCellPhoneNum()));
                }
                break;
            case R.id.fragment_home_head_search: //点击搜索
                intent = new Intent(activity, ProListActivity.class);
                // The same text is passed as "goods_name" and handed to saveSearchRecord, and it
                // is passed on even when empty.
                intent.putExtra("goods_name", searchEdit.getText().toString());
                JingKeYunApp.getApp().saveSearchRecord(searchEdit.getText().toString());
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_shark://点击摇
                // The shake screen opens only for a logged-in user; otherwise the login dialog
                // appears instead.
                if (ifNotLogin()) {  //判断是否登录
                    intent = new Intent(activity, SharkOffActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.fragment_home_head_view_down://点击定
                intent = new Intent(activity, AdvancePurchaseActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_services: //商品折扣点击
                intent = new Intent(activity, FavourableExerciseActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_shop: //积分商城
                intent = new Intent(activity, ScoreMallActivity.class);
                intent.putExtra("act_to_score_mall_activity", 0);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_advantage://优势
                intent = new Intent(activity, AdvantageListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_league:  //加盟服务
                intent = new Intent(activity, FranchiseActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_calculator://投资计算器
                intent = new Intent(activity, InverstmentCalculatorActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_experience://品牌体验馆
                intent = new Intent(activity, DealerStoreActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_advisory://净水政策资讯
                intent = new Intent(activity, InformationListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_survey://预约量房
                intent = new Intent(activity, ReservationSurveyActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_case://案例
                intent = new Intent(activity, CaseListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_view_store:  //金牌投资
                intent = new Intent(activity, ShopHomePageActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.fragment_home_head_time_more_textView://限时抢购
                intent = new Intent(activity, GroupBuyActivity.class);
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * Returns true only when logged in. If not, it builds a dialog with login and cancel buttons
     * and returns false at once, without waiting for the user's choice.
     */
    public boolean ifNotLogin() {
        boolean flag = false;
        if (!JingKeYunApp.getApp().isLogin()) { //判断是否已经登录
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您还未登录，请先登录才能继续操作");
            builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    // The login button opens the sign-in screen; the action that triggered the
                    // check is not resumed afterwards.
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
        } else
            flag = true;
        return flag;
    }
}
