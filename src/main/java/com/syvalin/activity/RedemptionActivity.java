/*
 * Shows one points-mall item and lets the user redeem it with points. onCreate reads the member id
 * and goods id, then init hides the share and favorite buttons, wires them and starts a favorites
 * lookup. initData asks for the user's points and, only when that succeeds, asks for the item's
 * detail. The detail callback fills the list head (pager, name, description, points, stock),
 * renders the item body in the WebView and builds the redemption click listener from the detail
 * plus the points saved in mark. The favorite and redemption buttons get their listeners only once
 * their responses arrive.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.data.RedemptionListData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodFavoListBean;
import com.syvalin.http.bean.GoodFavoListDataInfoBean;
import com.syvalin.http.bean.GoodMyPointsBean;
import com.syvalin.http.bean.GoodPointsDetailBean;
import com.syvalin.http.bean.GoodPointsDetailDataInfoBean;
import com.syvalin.http.post.GoodFavoListPostBean;
import com.syvalin.http.post.GoodMyPointsPostBean;
import com.syvalin.http.post.GoodPointsDetailPostBean;
import com.syvalin.listener.CollectListener;
import com.syvalin.listener.ShareListener;
import com.syvalin.listener.SureRedemptionListener;
import com.syvalin.view.MyViewPager;

import java.util.List;

/**
 * 兑换详情
 */
public class RedemptionActivity extends BaseActivity {
    public static final String TAG = "RedemptionActivity";
    private ListView introListView; //兑换列表的容器
    private List<RedemptionListData> list;    //数据列表
    private View headView;  //列表头
    private View payButton;   //兑换按钮
    private TextView lucencyTextView;   //半透明TV
    private MyViewPager myViewPager;    //图片容器
    private TextView nameTextView;  //名字TV
    private TextView introTextView;    //简介TV
    private TextView goodsMarkTextView;   //商品分数TV
    private TextView inventoryTextView;    //商品库存TV
    private LinearLayout linearLayout;  //兑换详情容器
    private int[] images;     //图片源
    private WebView webView;  //WebView
    /**
     * Read from the starting intent in onCreate before init runs; both the favorites check and the
     * detail request depend on it.
     */
    private String goodsId; //商品id
    private String userId; //用户id
    /**
     * Set as text in the points callback; the detail callback that reads it is nested inside that
     * callback, so it is always assigned first.
     */
    private String mark;    //兑换商品的积分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption);
        setTitle(this.getResources().getString(R.string.activity_redemption_title));
        userId = JingKeYunApp.getApp().getMemberID();
        // The id sits in a Bundle extra named ScoreMallActivity under a key of the same name; if
        // the intent has no such bundle, getBundleExtra returns null and this line throws. It must
        // be set before init, whose favorites callback compares against it.
        goodsId = (String) getIntent().getBundleExtra("ScoreMallActivity").get("ScoreMallActivity");
        init();
        initData();
    }

    /**
     * 初始化View
     */
    private void init() {
        // Inflated without a parent, so its views are reached through headView; it is attached to
        // linearLayout only at the end of initData.
        headView = LayoutInflater.from(this).inflate(R.layout.item_redemption_list_head, null);
        myViewPager = (MyViewPager) headView.findViewById(R.id.item_redemption_viewPager);
        nameTextView = (TextView) headView.findViewById(R.id.item_redemption_show_textView);
        introTextView = (TextView) headView.findViewById(R.id.item_redemption_name);
        goodsMarkTextView = (TextView) headView.findViewById(R.id.item_redemption_mark);
        inventoryTextView = (TextView) headView.findViewById(R.id.item_redemption_inventory);
        // These three views come from the activity's own layout, not from headView.
        linearLayout = (LinearLayout) findViewById(R.id.activity_redemption_head_container);
        webView = (WebView) findViewById(R.id.activity_redemption_webView);
        payButton = findViewById(R.id.activity_redemption_button);
        //分享
        View share = findViewById(R.id.head_share);
        // Share and favorite are hidden but still get listeners, so making them visible is enough
        // for them to respond.
        share.setVisibility(View.GONE);
        share.setOnClickListener(new ShareListener());
        //收藏
        final View collect = findViewById(R.id.head_collect);
        collect.setVisibility(View.GONE);

        // Loads the member's favorites of type goods to set the favorite button's first state;
        // until this callback runs the button has no click listener.
        HttpService.goodFavolist(this, new ShowData<GoodFavoListBean>() {
            @Override
            public void showData(GoodFavoListBean bean) {
                if (bean.getData().getCode() == 0) {
                    // The tag is a Boolean for whether goodsId is already a favorite; it starts
                    // false and flips to true on the first matching entry, which also swaps in the
                    // filled icon. The same view, tag included, is handed to CollectListener.
                    collect.setTag(false);
                    //如果已收藏
                    for (GoodFavoListDataInfoBean dataInfo : bean.getData().getInfo()) {
                        if (dataInfo.getGoods_id().equals(goodsId)) {
                            collect.setTag(true);
                            ((ImageButton) collect).setImageResource(R.drawable.small_is_collect);
                            break;
                        }
                    }
                    collect.setOnClickListener(new CollectListener(RedemptionActivity.this, collect, goodsId,
                            JingKeYunApp.getApp().getMemberID()));
                } else {
                    // On a non-zero code the item is treated as not favorited, but the button is
                    // still made clickable.
                    collect.setTag(false);
                    collect.setOnClickListener(new CollectListener(RedemptionActivity.this, collect, goodsId,
                            JingKeYunApp.getApp().getMemberID()));
                }
            }
        }, new GoodFavoListPostBean("goods", JingKeYunApp.getApp().getMemberID()));

        // Must be assigned here before initData, because initText writes to it from the points
        // callback.
        lucencyTextView = ((TextView) findViewById(R.id.view_alpha_textView));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Fetches the user's points first; the detail request is made only from inside this
        // callback and only when the code is 0. Otherwise the server message is shown as a toast
        // and the head stays unfilled.
        HttpService.goodMyPoints(this, new ShowData<GoodMyPointsBean>() {
                    @Override
                    public void showData(GoodMyPointsBean good) {
                if (good.getData().getCode() == 0) {
                    // The first entry of info is taken as the balance and stored as text.
                    mark = String.valueOf(good.getData().getInfo().get(0));
                    //设置顶部的我的积分栏提示
                    if (good.getData().getInfo().get(0) < 0) {
                        initText("0");
                    } else {
                        initText(mark);
                    }
                    //初始化详细界面
                    HttpService.goodPointsDetail(RedemptionActivity.this,
                            new ShowData<GoodPointsDetailBean>() {
                                @Override
                                public void showData(GoodPointsDetailBean good) {
                                    // Every field here comes from the first element of the
                                    // detail's info list.
                                    nameTextView.setText(good.getData().getInfo().get(0).getPgoods_name());
                                    introTextView.setText(good.getData().getInfo().get(0).getPgoods_description());
                                    // Points and stock are appended to the view's current text
                                    // rather than replacing it, so whatever label the layout gives
                                    // these views comes first.
                                    goodsMarkTextView.setText(goodsMarkTextView.getText().toString()
                                            + good.getData().getInfo().get(0).getPgoods_points());
                                    inventoryTextView.setText(inventoryTextView.getText().toString()
                                            + good.getData().getInfo().get(0).getPgoods_storage());
                                    // The pager receives a three-slot array in which each slot
                                    // holds the same single image value from the detail.
                                    String[] temp = new String[3];
                                    for (int i = 0; i < 3; i++){
                                        temp[i] = good.getData().getInfo().get(0).getPgoods_image();
                                    }
                                    // initImage also gets the head's number TextView, and it runs
                                    // before startThread at the end of this callback.
                                    myViewPager.initImage((TextView) headView.findViewById(R.id.item_redemption_number),
                                            temp);
                                    // Wide viewport and overview mode let the page fit the screen
                                    // width; JavaScript is enabled for the loaded body.
                                    WebSettings wSet = webView.getSettings();
                                    wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                                    wSet.setLoadWithOverviewMode(true);
                                    wSet.setUseWideViewPort(true);
                                    wSet.setJavaScriptEnabled(true);

                                    // The body is inserted as is into a small HTML page with a
                                    // UTF-8 meta tag and a padded paragraph that breaks long
                                    // words, then loaded with no base URL.
                                    String body = good.getData().getInfo().get(0).getPgoods_body();
                                    StringBuffer stringBuffer = new StringBuffer();
                                    stringBuffer.append("<html>" + "<meta http-equiv=\"Content-Type\""
                                            + " content=\"text/html; charset=utf-8\" />"
                                            + "<body><p style=\"word-break:break-all; padding:12px;\">"
                                            + "<font size=\"6\"" + ">" + body + "</font>" + "</p></body></html>");
                                    webView.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "utf-8", null);
                                    // The listener gets the item's points, stock, image and
                                    // description from the detail, plus mark from the outer
                                    // callback, so it exists only once both requests have
                                    // succeeded.
                                    payButton.setOnClickListener(new SureRedemptionListener(RedemptionActivity.this,
                                            JingKeYunApp.getApp().getMemberID(),
                                            goodsId,
                                            good.getData().getInfo().get(0).getPgoods_points(),
                                            mark,
                                            good.getData().getInfo().get(0).getPgoods_storage(),
                                            good.getData().getInfo().get(0).getPgoods_image(),
                                            good.getData().getInfo().get(0).getPgoods_description()));
                                    myViewPager.startThread();
                                }
                            }, new GoodPointsDetailPostBean(goodsId));
                } else {
                    Toast.makeText(RedemptionActivity.this, good.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
                }, new GoodMyPointsPostBean(userId));
        // Runs right after goodMyPoints is called, without waiting for its callback, so the head
        // is in place whether or not the detail ever loads.
        linearLayout.addView(headView);
    }

    /**
     * 初始化半透明TV
     *
     * @param mark 积分
     */
    private void initText(String mark) {
        String tip = getResources().getString(R.string.activity_score_mall_textView);
        SpannableStringBuilder builder = new SpannableStringBuilder(tip + mark);
        ForegroundColorSpan markColorSpan = new ForegroundColorSpan(
                getResources().getColor(R.color.score_mall_color));
        // Only the points part is colored: with a 6-character tip and mark "120" the span covers
        // indexes 6 to 9. SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted
        // at either edge.
        builder.setSpan(markColorSpan, tip.length(), builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);     //积分
        lucencyTextView.setText(builder);
    }
}
