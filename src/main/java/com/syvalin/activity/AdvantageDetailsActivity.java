/*
 * Shows one article in a header view above a list of article entries. The header's views are
 * inflated once, and its content is loaded asynchronously by the id given in "article_id". The
 * list shares mList with the adapter and the item-click listener, and is filled in place when the
 * list request succeeds. Failed responses show the server's message as a toast.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.AdvantageDetailsAdapter;
import com.syvalin.data.AdvantageDetailsData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.PreponderanceGetDetailBean;
import com.syvalin.http.bean.PreponderanceGetListBean;
import com.syvalin.http.post.PreponderanceGetDetailPostBean;
import com.syvalin.http.post.PreponderanceGetListPostBean;
import com.syvalin.listener.AdvantageDetailsItemListener;
import com.syvalin.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 京客云优势页面
 * 
 * @File AdvantageDetailsActivity.java
 */
public class AdvantageDetailsActivity extends BaseActivity
{
    public static final String TAG = "-------AdvantageDetailsActivity ------dev ----";


    /**
     * The same list instance is handed to the adapter and to AdvantageDetailsItemListener, so rows
     * appended later are visible to both.
     */
    private List<AdvantageDetailsData> mList = new ArrayList<AdvantageDetailsData>();

    private AdvantageDetailsData listData;

    private AdvantageDetailsData headData;

    private AdvantageDetailsAdapter mAdapter;
    
    private TextView titleTextView;
    private TextView dateTextView;
    private TextView fromTextView;

    private WebView contentTextView;
    private ImageView pictureImageView;
    
    public ListView mListView;
    
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advantage_details);

        // init must come first because setHead and setList use mListView. setHead also adds the
        // header before setList sets the adapter, which ListView requires on older Android
        // versions.
        init();
        setHead(getIntent().getStringExtra("article_id"),isFirst);
        setList();
        setListener();
    }

    private void setListener()
    {
        mListView.setOnItemClickListener(new AdvantageDetailsItemListener(this,mList));
    }

    /**
     * 获取优势文章列表
     */
    private void setList()
    {
        mAdapter = new AdvantageDetailsAdapter(mList,this);
        mListView.setAdapter(mAdapter);
        HttpService.preponderanceGetList(this, new ShowData<PreponderanceGetListBean>()
        {

            @Override
            public void showData(PreponderanceGetListBean t)
            {
                if(t.getData().getCode() == 0){
                    // Each successful response appends to mList without clearing it first. The
                    // entry's article id is stored through setContent.
                    for(int i = 0; i < t.getData().getList().size(); i++){
                        listData = new AdvantageDetailsData();
                        listData.setContent(t.getData().getList().get(i).getArticle_id());
                        listData.setItemTitle(t.getData().getList().get(i).getArticle_title());
                        listData.setReleaseTime(t.getData().getList().get(i).getArticle_publish_time());
                        mList.add(listData);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(AdvantageDetailsActivity.this,t.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
    
        }, new PreponderanceGetListPostBean(1, 20));
    }
    
    public void setHead(String id,boolean isFirst)
    {
        // With isFirst false no views are inflated, and the views from an earlier call with true
        // are reused and only the content is reloaded. A first call with false would leave those
        // views null.
        if(isFirst){
            View v = LayoutInflater.from(this).inflate(R.layout.advantage_details_list_head, mListView, false);
            
            titleTextView = (TextView)v.findViewById(R.id.advantage_details_list_title);
            dateTextView = (TextView)v.findViewById(R.id.advantage_details_list_date);
            fromTextView = (TextView)v.findViewById(R.id.advantage_details_list_source);
            pictureImageView = (ImageView)v.findViewById(R.id.advantage_details_list_picture);
            contentTextView = (WebView)v.findViewById(R.id.advantage_details_list_content);
            mListView.addHeaderView(v);
        }
        headData = new AdvantageDetailsData();
        HttpService.preponderanceGetDetail(this, new ShowData<PreponderanceGetDetailBean>()
        {

            @Override
            public void showData(PreponderanceGetDetailBean t)
            {
                if(t.getData().getCode() == 0){
                    titleTextView.setText(t.getData().getInfo().getArticle_title());
                    dateTextView.setText(TimeUtils.getDateToString(t.getData().getInfo().getArticle_publish_time()));
                    // The picture comes from a fresh AdvantageDetailsData created in this method,
                    // not from the server response.
                    pictureImageView.setImageResource(headData.getPhoto());
                    contentTextView.getSettings().setJavaScriptEnabled(true);
                    // The article body is HTML, loaded as UTF-8 with a null base URL and
                    // JavaScript enabled. The publish time is formatted by
                    // TimeUtils.getDateToString.
                    contentTextView.loadDataWithBaseURL(null, t.getData().getInfo().getArticle_content(), "text/html", "utf-8", null);
                } else {
                    Toast.makeText(AdvantageDetailsActivity.this,t.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
    
        }, new PreponderanceGetDetailPostBean(id));
    }

    private void init()
    {
        // Only sets the title and finds the list view; the header and adapter are attached later
        // in onCreate.
        setTitle(R.string.advantage_details); 
        mListView = (ListView)findViewById(R.id.activity_advantage_details_list_view);

    }
}
