/*
 * Deletes one stored address on click by sending its id through HttpService.goodDelAdd. On server
 * code 0 a success toast shows and the constructor's activity finishes; otherwise a toast asks the
 * user to go back and retry.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.activity.AddressModifyActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodDelAddBean;
import com.syvalin.http.post.GoodDelAddPostBean;

public class AddressModifyDeleteListener implements View.OnClickListener {

    private String addressId;
    private Activity activity;

    public AddressModifyDeleteListener(Activity activity, String addressId) {
        this.activity = activity;
        this.addressId = addressId;
    }

    @Override
    public void onClick(View v) {
        final AddressModifyActivity addressModifyActivity = (AddressModifyActivity) v.getContext();
        HttpService.goodDelAdd(addressModifyActivity, new ShowData<GoodDelAddBean>() {
            @Override
            public void showData(GoodDelAddBean goodDelAddBean) {
                // The toasts use the clicked view's context, cast to AddressModifyActivity, while
                // finish is called on the activity passed to the constructor.
                if (goodDelAddBean.getData().getCode() == 0) {
                    Toast.makeText(addressModifyActivity, "地址删除成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(addressModifyActivity, "地址删除失败,请返回重试", Toast.LENGTH_SHORT).show();
                }
            }
        }, new GoodDelAddPostBean(addressId));
    }
}
