/*
 * Shown after a points redemption, with a back-to-shop button and the member's remaining points.
 * init wires the button to BackToShopListener and then requests the current points for the app's
 * member ID. On code 0, the first info value becomes mark and is passed with a template string,
 * two sizes of 14, two colors and the translucent TextView to CharacterJoint.characterNoContent.
 * Any other code shows the server message in a toast.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.CharacterJoint;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodMyPointsBean;
import com.syvalin.http.post.GoodMyPointsPostBean;
import com.syvalin.listener.BackToShopListener;

/**
 * 积分兑换完成页面
 */
public class ScoreCompleteActivity extends BaseActivity {
    // log
    public static final String TAG = "ScoreCompleteActivity";

    /**
     * Remaining points as text, set only in the success branch of the points request.
     */
    private String mark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_score_complete);
        setTitle(getResources().getString(R.string.activity_score_complete)); // 设置标题
        init();
    }

    /**
     * 初始化布局
     */
    private void init() {
        View backToShop = findViewById(R.id.activity_score_complete_button);

        // 返回商城监听器
        backToShop.setOnClickListener(new BackToShopListener());
        // Declared final, like str, so the anonymous callback below can use it.
        final TextView lucencyTextView = (TextView) findViewById(R.id.view_alpha_textView); // 获取半透明的TextView进行显示
        final String str = getResources().getString(
                R.string.activity_score_mall_textView);

        HttpService.goodMyPoints(this, new ShowData<GoodMyPointsBean>() {

            @Override
            public void showData(GoodMyPointsBean goodMyPointsBean) {
                if (goodMyPointsBean.getData().getCode() == 0) {
                    // The first element of the info list is taken as the points value.
                    mark = String.valueOf(goodMyPointsBean.getData().getInfo().get(0));
                    CharacterJoint.characterNoContent(str, mark + "", 14, 14,
                            R.color.mark_black, R.color.mark_red,
                            lucencyTextView, ScoreCompleteActivity.this);
                } else {
                    Toast.makeText(ScoreCompleteActivity.this, goodMyPointsBean.getData().getMsg(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }, new GoodMyPointsPostBean(JingKeYunApp.getApp().getMemberID()));
    }
}
