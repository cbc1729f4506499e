/*
 * Points mall screen that lists redeemable goods in a grid and shows the member's balance. An
 * intent extra picks the mode: mall mode (0) sets the mall title and hides the share and collect
 * views, and list mode (1) sets the redemption title. onCreate binds the views and loads the goods
 * once, while onResume fetches the balance again every time the screen resumes. After the goods
 * load, the grid gets the adapter, an item listener that shares the same list, and this activity
 * as its scroll listener. In mall mode, scrolling past the first item shows the translucent
 * TextView.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.ScoreMallAdapter;
import com.syvalin.data.ScoreMallData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodMyPointsBean;
import com.syvalin.http.bean.GoodPointsGoodsBean;
import com.syvalin.http.bean.GoodPointsGoodsDataInfoBean;
import com.syvalin.http.post.GoodMyPointsPostBean;
import com.syvalin.http.post.GoodPointsGoodsPostBean;
import com.syvalin.listener.ScoreMallItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */
public class ScoreMallActivity extends BaseActivity implements AbsListView.OnScrollListener {
    // log
    public static final String TAG = "ScoreMallActivity";

    // 展示方式，首页展示(*), ListView展示
    public int type = 1;
    public static final int TYPE_SCORE_MALL = 0; //积分商城
    public static final int TYPE_SCORE_LIST = 1; //积分兑换

    // UI
    private TextView markTextView; // 拥有积分TextView
    private GridView markMallListView; // 积分商城ListView
    private TextView lucencyTextView; // 半透明TextView
    private View view;

    /**
     * Caches the translucent view's state so that onScroll calls setVisibility only when the state
     * actually flips.
     */
    private boolean indexVisible = false;
    // 商品数据
    private List<ScoreMallData> listViewData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_score_mall);
        // A value other than 0 or 1 matches neither case below, so no title is set, and onScroll
        // never toggles the translucent view.
        type = getIntent().getIntExtra("act_to_score_mall_activity", TYPE_SCORE_MALL);

        switch (type) {
            case TYPE_SCORE_MALL:
                setTitle(getResources().getString(R.string.score_mall_activity_title)); // 设置标题
                // 隐藏分享、收藏
                findViewById(R.id.head_share).setVisibility(View.INVISIBLE);
                findViewById(R.id.head_collect).setVisibility(View.INVISIBLE);
                break;
            case TYPE_SCORE_LIST:
                setTitle(getResources().getString(R.string.activity_redemption_title));
                break;
        }

        initView();
        initData();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        markTextView = (TextView) findViewById(R.id.view_score_mall_mark_textView);

        markMallListView = (GridView) findViewById(R.id.activity_score_mall_listView);
        lucencyTextView = (TextView) findViewById(R.id.view_alpha_textView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is requested here rather than in onCreate, so it is refreshed each time the
        // screen comes back to the foreground.
        HttpService.goodMyPoints(this, new ShowData<GoodMyPointsBean>() {

            @Override
            public void showData(GoodMyPointsBean goodMyPointsBean) {
                if (goodMyPointsBean.getData().getCode() == 0) {
                    String points = String.valueOf(goodMyPointsBean.getData()
                            .getInfo().get(0));
                    // A negative balance is displayed as "0", as on the points history screen.
                    if (goodMyPointsBean.getData().getInfo().get(0) < 0) {
                        markTextView.setText("0");
                    } else {
                        markTextView.setText(points);
                    }

                    getResources().getString(
                            R.string.activity_score_mall_textView);
                } else {
                    Toast.makeText(ScoreMallActivity.this, goodMyPointsBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                    // On failure the balance also falls back to "0", so any earlier value is
                    // replaced.
                    markTextView.setText("0");
                }
            }
        },
                new GoodMyPointsPostBean(((JingKeYunApp.getApp().getMemberID() == null) ? "" : JingKeYunApp.getApp().getMemberID())));
    }

    /**
     * Builds a fresh list on each call and fills it only when the response code is 0.
     */
    public void initData() {
        listViewData = new ArrayList<ScoreMallData>();
        HttpService.goodPointsGoods(this,
                new ShowData<GoodPointsGoodsBean>() {
                    @Override
                    public void showData(GoodPointsGoodsBean goodPointsGoodsBean) {
                        if (goodPointsGoodsBean.getData().getCode() == 0) {
                            for (int i = 0; i < goodPointsGoodsBean.getData()
                                    .getInfo().size(); i++) {
                                ScoreMallData listData = new ScoreMallData();
                                // Points and storage arrive as strings and are converted with
                                // Integer.parseInt, so they must hold decimal integers.
                                listData.setMark(Integer.parseInt(goodPointsGoodsBean
                                        .getData().getInfo().get(i)
                                        .getPgoods_points()));
                                listData.setPic(goodPointsGoodsBean
                                        .getData().getInfo().get(i)
                                        .getPgoods_image());
                                listData.setName(goodPointsGoodsBean
                                        .getData().getInfo().get(i).getPgoods_name());
                                listData.setRepertory(Integer
                                        .parseInt(goodPointsGoodsBean
                                                .getData().getInfo().get(i)
                                                .getPgoods_storage()));
                                listData.setId(goodPointsGoodsBean
                                        .getData().getInfo().get(i).getPgoods_id());
                                listViewData.add(listData);
                            }

                            ScoreMallAdapter adapter = new ScoreMallAdapter(
                                    ScoreMallActivity.this, listViewData);
                            markMallListView.setAdapter(adapter);
                            // The item listener gets the same list instance as the adapter, so a
                            // clicked position refers to the same entry that is shown.
                            markMallListView
                                    .setOnItemClickListener(new ScoreMallItemListener(
                                            ScoreMallActivity.this, listViewData));
                            // The scroll listener is registered only after a successful load, so
                            // the translucent view starts toggling from then on.
                            markMallListView
                                    .setOnScrollListener(ScoreMallActivity.this);
                        } else {
                            Toast.makeText(ScoreMallActivity.this,
                                    goodPointsGoodsBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }, new GoodPointsGoodsPostBean());
    }

    /**
     * Required by OnScrollListener, and left empty here: only onScroll reacts.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //滚动状态改变是调用该方法，如从停止到滚动，从滚动到停止
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The same check as type == TYPE_SCORE_MALL, so the redemption list mode never shows the
        // translucent view.
        if (type == 0) {
            //firstVisibleItem滑动时第一项Item的位置
            if (firstVisibleItem > 0) {
                // For example, a first visible item of 2 shows the view once, and returning to
                // item 0 hides it once.
                if (!indexVisible) {
                    lucencyTextView.setVisibility(View.VISIBLE);
                    indexVisible = true;
                }
            } else {
                if (indexVisible) {
                    lucencyTextView.setVisibility(View.INVISIBLE);
                    indexVisible = false;
                }
            }
        }
    }
}
