/*
 * Lists promotional activities. One HttpService request returns the entries; each entry's image
 * URL goes into an array and the entry itself into a list at the same index. The array feeds the
 * banner and the list feeds a grid through FavourableExerciseAdapter. With more than one image the
 * banner is a paging MyViewPager with dots; with one or none, the pager and dots are hidden and a
 * plain ImageView shows the single image through ImageLoader. onResume and onPause start and stop
 * the pager's thread.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.FavourableExerciseAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodAppactListBean;
import com.syvalin.http.bean.GoodAppactListInfoBean;
import com.syvalin.http.post.GoodAppactListPostBean;
import com.syvalin.view.MyViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 *      优惠活动界面
 *      加载图片，获得活动列表
 */
public class FavourableExerciseActivity extends BaseActivity {

    private MyViewPager viewPager;
    private LinearLayout dot;
    private ImageView imageView;
    private GridView gridView;
    private FavourableExerciseAdapter adapter;
    private String[] image;
    private List<GoodAppactListInfoBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourable_exercise);
        setTitle(R.string.activity_the_theme_title);
        findID();
        initData();
    }


    private void initData(){
        // Created before the request so the callback only has to append to it.
        list = new ArrayList<GoodAppactListInfoBean>();
        HttpService.goodAppactList(this, new ShowData<GoodAppactListBean>() {
            @Override
            public void showData(GoodAppactListBean goodAppactListBean) {
                // Only a code of 0 with a non-null info list fills the screen; any other reply
                // leaves the banner and grid empty.
                if(goodAppactListBean.getData().getCode()==0){
                    if(goodAppactListBean.getData().getInfo()!=null){
                        image = new String[goodAppactListBean.getData().getInfo().size()];
                        for (int i = 0; i < goodAppactListBean.getData().getInfo().size(); i++) {
                            // image[i] and list.get(i) always describe the same entry, because
                            // both are filled in the same pass.
                            image[i] = goodAppactListBean.getData().getInfo().get(i).getImage_url();
                            GoodAppactListInfoBean bean = new GoodAppactListInfoBean();
                            bean = goodAppactListBean.getData().getInfo().get(i);
                            list.add(bean);
                        }
                        setData(FavourableExerciseActivity.this.image,FavourableExerciseActivity.this.image);
                        adapter = new FavourableExerciseAdapter(FavourableExerciseActivity.this, list);
                        FavourableExerciseActivity.this.gridView.setAdapter(adapter);
                    }
                }

            }
        }, new GoodAppactListPostBean());
    }

    /**
     * 绑定ID
     */
    private void findID(){
        viewPager = (MyViewPager) findViewById(R.id.activity_favourable_exercise_viewPager);
        dot = (LinearLayout) findViewById(R.id.activity_favourable_exercise_dot);
        imageView = (ImageView) findViewById(R.id.activity_favourable_exercise_imageView);
        gridView = (GridView) findViewById(R.id.activity_favourable_exercise_gridView);
    }

    /**
     * 设置图片内容
     * @param bannerImageURL 图片地址
     * @param bannerActivityURL 活动地址
     */
    private void setData(String[] bannerImageURL, String[] bannerActivityURL) {
        // For example, three URLs use the pager and dots; one URL hides them and loads it into the
        // ImageView; zero URLs hide them and leave the ImageView empty.
        if (bannerImageURL.length > 1) {
            imageView.setVisibility(View.GONE);
            viewPager.initImage(dot, bannerImageURL, new int[]{R.drawable.slide_current, R.drawable.slide_grey});
        } else {
            viewPager.setVisibility(View.GONE);
            dot.setVisibility(View.GONE);
            if (bannerImageURL.length > 0) {
                ImageLoader.getInstance().displayImage(bannerImageURL[0],imageView);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, whether or not initImage has been called yet.
        viewPager.startThread();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewPager.stopThread();
    }
}
