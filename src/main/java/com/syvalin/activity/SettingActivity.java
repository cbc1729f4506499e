/*
 * Settings screen with a version label, an update check and a logout button. findId binds both
 * clickable views to this activity and fills the label from the package versionName. An update
 * click sends the version, parsed as a double; a response code of 0 opens SettingTrueDialog with
 * the first info entry's app URL, and any other code opens SettingFalseDialog. A logout click
 * works only when logged in: on code 0 it clears the login flag and the stored member ID, starts
 * SignInActivity and finishes this screen, and otherwise it shows a toast.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.dialog.SettingFalseDialog;
import com.syvalin.dialog.SettingTrueDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.AppGetUpdateBean;
import com.syvalin.http.bean.UserLogoutBean;
import com.syvalin.http.post.AppGetUpdatePostBean;
import com.syvalin.http.post.UserLogoutPostBean;

/**
 * One onClick handles both clickable views and tells them apart by view ID.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * log标签
     */
    public static final String TAG = "-abc -- SettingActivity";
    //xml component
    private Button button;
    private View checkVersion;// 检查版本

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle(R.string.setting);
        findId();
    }

    /**
     * 找到组件
     */
    private void findId() {
        button = (Button) findViewById(R.id.action_setting_button);
        button.setOnClickListener(this);
        checkVersion = findViewById(R.id.action_setting_top_view);
        checkVersion.setOnClickListener(this);
        ((TextView) findViewById(R.id.activity_setting_current_version)).setText(getString(R.string.version_name) + getVersion());
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.action_setting_top_view:
                HttpService.appGetUpdate(this, new ShowData<AppGetUpdateBean>() {
                    @Override
                    public void showData(AppGetUpdateBean appGetUpdateBean) {
                        if (appGetUpdateBean.getData().getCode() == 0) {
                            new SettingTrueDialog(SettingActivity.this,
                                    appGetUpdateBean.getData().getInfo().get(0).getApp_url()).show();
                        } else {
                            new SettingFalseDialog(SettingActivity.this).show();
                        }
                    }
                }, new AppGetUpdatePostBean(Double.parseDouble(getVersion())));
                break;
            case R.id.action_setting_button:
                // When not logged in, no request is made and only a sign-in prompt is shown.
                if (getApp().isLogin()) {
                    HttpService.userLogout(this, new ShowData<UserLogoutBean>() {
                        @Override
                        public void showData(UserLogoutBean userLogoutBean) {
                            if (userLogoutBean.getData().getCode() == 0) {
                                // The login flag and the member ID are cleared before
                                // SignInActivity starts, so the next screen sees a logged-out app.
                                getApp().setLoginStatus(false);
                                getApp().saveMemberID("");
                                //退出登錄

                                final Intent intent = new Intent(SettingActivity.this, SignInActivity.class);
                                startActivity(intent);
                                // Finishing removes the settings screen from the back stack after
                                // sign-out.
                                finish();
                            } else {
                                Toast.makeText(SettingActivity.this, userLogoutBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new UserLogoutPostBean((JingKeYunApp.getApp().getMemberID() != null) ? JingKeYunApp.getApp().getMemberID() : "123"));
                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 获取当前的版本号
     */
    public String getVersion() {
        // Any exception from the package lookup is caught, and the method then returns the fixed
        // placeholder text below instead of a version name.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(
                    getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知版本号";
    }
}
