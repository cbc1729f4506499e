/*
 * Shows the details of one case. The case id comes from the launching intent and is sent with the
 * member id through HttpService, and the callback fills the text views, an image pager and a
 * WebView of HTML content. The pager's scrolling thread is started only once images have arrived;
 * pagerStarted records this so onResume restarts it only then, while onPause always stops it. The
 * header's right-hand text acts as the favourite toggle, and setCollectionState sets its tag, text
 * and click listener from the response's isFavo value.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.CaseGetCaseDetailBean;
import com.syvalin.http.post.CaseGetCaseDetailPostBean;
import com.syvalin.listener.CollectCaseListener;
import com.syvalin.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例详情界面
 *
 */
public class ExampleDetailActivity extends BaseActivity {
    /**
     * 项目名字、类型、地点、千瓦
     */
    private TextView projectTextView, typeTextView, placeTextView, kiloTextView;
    /**
     * 项目内容
     */
    private WebView contentTextView;
    /**
     * 图片浏览、点控件
     */
    private MyViewPager myViewPager;
    private LinearLayout dot;
    private TextView collectTextView;
    private List<String> imageList;
    private String article_id;
    /**
     * Set true only after the callback has initialised and started the pager, so onResume never
     * starts a pager that has no images yet.
     */
    private boolean pagerStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example_detail);
        setTitle(R.string.project_name);
        setRightText(R.string.collect);
        // Kept as a string here; setData parses it with Integer.parseInt, so a missing or
        // non-numeric extra throws when the request is built.
        article_id = getIntent().getStringExtra("case_address_id");
        // init must run before setData because the response callback writes into the views that
        // init looks up.
        init();
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pagerStarted) {
            myViewPager.startThread();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the thread whether or not it was ever started.
        myViewPager.stopThread();
    }

    /**
     * 绑定ID
     */
    private void init() {
        projectTextView = (TextView) findViewById(R.id.activity_example_detail_project);
        typeTextView = (TextView) findViewById(R.id.activity_example_detail_type);
        placeTextView = (TextView) findViewById(R.id.activity_example_detail_place);
        kiloTextView = (TextView) findViewById(R.id.activity_example_detail_kilo);
        contentTextView = (WebView) findViewById(R.id.activity_example_detail_content);
        myViewPager = (MyViewPager) findViewById(R.id.activity_example_detail_image);
        dot = (LinearLayout) findViewById(R.id.activity_example_detail_dot);
        // This is the header text set to the collect label by setRightText in onCreate.
        collectTextView = (TextView) findViewById(R.id.head_right_text);
    }

    /**
     * 将数据展示在控件上
     */
    private void setData() {


        /**
         * 调用获取案例详情的方法，再显示在页面上
         */
        HttpService.caseGetCaseDetail(this, new ShowData<CaseGetCaseDetailBean>() {
            @Override
            public void showData(CaseGetCaseDetailBean caseGetCaseDetailBean) {
                imageList = new ArrayList<String>();
                // The two drawables are handed to initImage for the dot indicator under the pager.
                int dots[]={R.drawable.slide_current, R.drawable.slide_wait};
                // A null response is ignored silently, and a non-zero code only shows the server's
                // message as a toast.
                if (caseGetCaseDetailBean != null) {
                    if (caseGetCaseDetailBean.getData().getCode() == 0) {
                        projectTextView.setText(caseGetCaseDetailBean.getData().getInfo().getArticle_title());
                        typeTextView.setText(caseGetCaseDetailBean.getData().getInfo().getArticle_class());
                        placeTextView.setText(caseGetCaseDetailBean.getData().getInfo().getArea());
                        kiloTextView.setText(caseGetCaseDetailBean.getData().getInfo().getCapacity());
                        setCollectionState(caseGetCaseDetailBean.getData().getInfo().getIsFavo());
                        // With zero image URLs the pager is neither initialised nor started, so
                        // pagerStarted stays false and later resumes leave it alone.
                        if(caseGetCaseDetailBean.getData().getInfo().getArticle_image().size()>0){
                            String image[] = new String[caseGetCaseDetailBean.getData().getInfo().getArticle_image().size()];
                            for (int i = 0; i < caseGetCaseDetailBean.getData().getInfo().getArticle_image().size(); i++) {
                                image[i] = new String(caseGetCaseDetailBean.getData().getInfo().getArticle_image().get(i));
                            }
                            if(image.length==1){
                                myViewPager.isAutoRoll=false;
                            }
                            // With a single image, auto-roll is turned off and the pager can
                            // neither take focus nor be swiped; three images, for example, leave
                            // these settings untouched.
                            if(image.length<=1){
                                myViewPager.isAutoRoll=false;
                                myViewPager.setFocusable(false);
                                myViewPager.setEnabled(false);
                                myViewPager.isAutoRoll=false;
                            }
                            myViewPager.initImage(dot, image, dots);
                            myViewPager.startThread();
                            // Marks the pager as running so every later onResume restarts its
                            // thread.
                            pagerStarted = true;
                        }
                        /**
                         * 将内容转化成UTF-8格式
                         */
                        contentTextView.getSettings().setDefaultTextEncodingName("UTF-8");
                        /**
                         * 将获取的内容显示
                         */
                        contentTextView.loadDataWithBaseURL(null, caseGetCaseDetailBean.getData().getInfo().getArticle_content(), "text/html", "utf-8", null);
                    } else {
                        // Shown on the failure path, where code is non-zero, instead of any detail
                        // fields.
                        Toast.makeText(ExampleDetailActivity.this, caseGetCaseDetailBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, new CaseGetCaseDetailPostBean(Integer.parseInt(article_id), this.getMemberID()));

    }
    /**
     * 根据是否收藏过设置收藏的状态和点击事件
     */
    private void setCollectionState(int state){
        // The tag carries the favourite state as a Boolean and starts as false. State 1 sets it
        // true and changes the text and colour, state 0 only attaches the listener, and any other
        // value leaves the view with no listener from here.
        collectTextView.setTag(false);
        if(state==1){
            collectTextView.setTag(true);
            collectTextView.setText(R.string.is_collect);
            collectTextView.setTextColor(0xFF36A010);
            // The listener is given the view, the case id and the app's current member id, so it
            // can act on this case for this member.
            collectTextView.setOnClickListener(new CollectCaseListener(this,collectTextView,article_id, JingKeYunApp.getApp().getMemberID()));
        }else if(state==0){
            collectTextView.setTag(false);
            collectTextView.setOnClickListener(new CollectCaseListener(this,collectTextView,article_id, JingKeYunApp.getApp().getMemberID()));
        }
    }

}
