/*
 * Shows one policy article in a list header, above a list of other articles, and reloads that
 * header when a list row is tapped. onCreate reads the article id from the intent and creates the
 * adapter over the shared list. main builds the list and its header view. initData then attaches
 * the adapter and requests both the detail of the intent's article and the article list, appending
 * each returned entry. http fetches one article's detail and fills the header with title, time,
 * source and HTML content, plus either the image view or a video thumbnail that opens an external
 * player.
 */
package com.syvalin.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.PolicyInformationAdapter;
import com.syvalin.data.PolicyInformationData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.InfoGetDetailBean;
import com.syvalin.http.bean.InfoGetListBean;
import com.syvalin.http.bean.InfoGetListListBean;
import com.syvalin.http.post.InfoGetDetailPostBean;
import com.syvalin.http.post.InfoGetListPostBean;
import com.syvalin.util.TimeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：政策资讯详情 内容--网页控件
 */
public class PolicyInformationActivity extends BaseActivity{

    private ListView listView;
    private PolicyInformationAdapter policyInformationAdapter;
    /**
     * Shared with the adapter; the list callback appends to it and then notifies the adapter.
     */
    private List<PolicyInformationData> list = new ArrayList<>();

    private TextView  title,time,source;
    private WebView content;
    private ImageView imageView;
    private ImageView videoView;

    /**
     * Id of the article opened from the intent. http parses any id it gets with Integer.parseInt,
     * so it must be a decimal integer string.
     */
    private String article_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        article_id = getIntent().getStringExtra("article_id");
        policyInformationAdapter = new PolicyInformationAdapter(this,list);

        main();
        initData();
    }

    private void main() {
        setContentView(R.layout.activity_policy_information);
        setTitle(R.string.policy_information);

        listView = (ListView) findViewById(R.id.activity_policy_information_listView);

        // Inflated without a parent and added as the list header, so the article detail scrolls
        // with the list and takes position 0.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_policy_information_head, null);

        title = (TextView) view.findViewById(R.id.activity_policy_information_title);

        time = (TextView) view.findViewById(R.id.activity_policy_information_time);

        source = (TextView) view.findViewById(R.id.activity_policy_information_source);

        content = (WebView) view.findViewById(R.id.activity_policy_information_content);

        imageView = (ImageView) view.findViewById(R.id.activity_policy_information_head_imageView);

        videoView = (ImageView) view.findViewById(R.id.activity_policy_information_head_videoView);

        // The header is added here, before initData calls setAdapter. Older Android versions
        // reject addHeaderView once an adapter is set.
        listView.addHeaderView(view);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //头部视图不对应列表数据
                if (position < 1) {
                    return;
                }

                http(String.valueOf(list.get(position-1).getArticle_id()));

                // Scrolls back to the header so the newly requested article is in view.
                listView.setSelection(0);

            }
        });
    }

    private void initData() {
        listView.setAdapter(policyInformationAdapter);
        http(article_id);

        // Sent after the detail request. Its callback converts each returned entry, turning the id
        // into an int and the publish time into text through TimeUtils.
        HttpService.infoGetList(PolicyInformationActivity.this, new ShowData<InfoGetListBean>() {
            @Override
            public void showData(InfoGetListBean infoGetListBean) {
                if (infoGetListBean.getData().getCode() == 0) {

                    for (int i=0;i<infoGetListBean.getData().getList().size();i++) {

                        PolicyInformationData policyInformationData = new PolicyInformationData();

                        // Integer.parseInt throws NumberFormatException if an article id is not a
                        // decimal integer.
                        policyInformationData.setArticle_id(Integer.parseInt(infoGetListBean.getData().getList().get(i).getArticle_id()));

                        policyInformationData.setHint(infoGetListBean.getData().getList().get(i).getArticle_class());

                        policyInformationData.setContent(infoGetListBean.getData().getList().get(i).getArticle_abstract());

                        policyInformationData.setTime(TimeUtils.getDateToString(infoGetListBean.getData().getList().get(i).getArticle_publish_time()));

                        // Entries are only appended; nothing here clears the list.
                        list.add(policyInformationData);
                    }
                    policyInformationAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(PolicyInformationActivity.this, infoGetListBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new InfoGetListPostBean(0,"desc",1,5));

        policyInformationAdapter.notifyDataSetChanged();


    }

    /**
     * The parameter shadows the field, so the request and the 202 check below use the requested
     * article, not the intent's.
     */
    private void http(String article_id) {
        HttpService.infoGetDETAIL(PolicyInformationActivity.this, new ShowData<InfoGetDetailBean>() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void showData(InfoGetDetailBean infoGetDetailBean) {
                if (infoGetDetailBean.getData().getCode() == 0) {
                    // The title string set in main is replaced by the article title.
                    setTitle(infoGetDetailBean.getData().getInfo().getArticle_title());//标题

                    title.setText(infoGetDetailBean.getData().getInfo().getArticle_title());//标题文本

                    time.setText(TimeUtils.getDateToString(infoGetDetailBean.getData().getInfo().getArticle_publish_time()));//时间

                    source.setText(infoGetDetailBean.getData().getInfo().getArticle_class());//来源

                    // JavaScript and single-column layout are set on the WebView before the
                    // content is loaded.
                    WebSettings wSet = content.getSettings();
                    wSet.setJavaScriptEnabled(true);
                    wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

                    //内容
                    String string = infoGetDetailBean.getData().getInfo().getArticle_content();
                    // Every img tag gets a width attribute inserted right after the tag name: 85%
                    // in general and 98% for article 202. An img tag holding only a src thus ends
                    // up as img width=85% followed by the src.
                    if(!article_id.equals("202")){

                        string = string.replace("<img", "<img width=85%") ;
                    }else{
                        string = string.replace("<img", "<img width=98%") ;
                    }
                    // With a null base URL the WebView uses about:blank as base, so relative links
                    // in the content resolve against no server.
                    content.loadDataWithBaseURL(null, string, "text/html", "utf-8", null);

                    // A null or empty video address shows the image view and hides the video
                    // thumbnail; any other address does the reverse.
                    if (infoGetDetailBean.getData().getInfo().getVedio_address() == null ||
                            infoGetDetailBean.getData().getInfo().getVedio_address().length() == 0) {

                        imageView.setVisibility(View.VISIBLE);

                        videoView.setVisibility(View.GONE);

                    } else {
                        imageView.setVisibility(View.GONE);

                        videoView.setVisibility(View.VISIBLE);

                        // Copied into a final local so the click listener can use it.
                        final String video = infoGetDetailBean.getData().getInfo().getVedio_address();

                        // When the article has images, the first one is loaded in the background
                        // and set as the thumbnail's background once ready. With none, the
                        // thumbnail keeps whatever background it had.
                        if (infoGetDetailBean.getData().getInfo().getArticle_image().size() != 0) {

                            // The image is loaded in the background and set when it is ready.
                            ImageLoader.getInstance().loadImage
                                    (infoGetDetailBean.getData().getInfo().getArticle_image().get(0), new SimpleImageLoadingListener() {
                                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                                    videoView.setBackground(new BitmapDrawable(bitmap));
                                }
                            });
                        }

                        videoView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The address opens in any installed app that handles video/mp4.
                                // If none exists, the ActivityNotFoundException is only printed
                                // and the tap has no visible effect.
                                Uri uri = Uri.parse(video);

                                Intent it = new Intent(Intent.ACTION_VIEW);

                                it.setDataAndType(uri, "video/mp4");

                                try {
                                    startActivity(it);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                } else {
                    // A non-zero code shows the server message as a short toast and leaves the
                    // header as it was.
                    Toast.makeText(PolicyInformationActivity.this, infoGetDetailBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new InfoGetDetailPostBean(Integer.parseInt(article_id)));
    }
}
