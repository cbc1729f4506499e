/*
 * Fills the store home page from two separate server requests: one returns the banner image URLs
 * shown in the custom MyViewPager with its dot indicator, the other returns the sale items listed
 * through ShopHomePageAdapter. The banner callback starts the pager's rolling thread, onPause
 * stops it, and onResume starts it again.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.ShopHomePageAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ShopIndexSaleBean;
import com.syvalin.http.bean.ShopIndexSaleInfoBean;
import com.syvalin.http.bean.ShopStoreBannerBean;
import com.syvalin.http.post.ShopIndexSalePostBean;
import com.syvalin.http.post.ShopStoreBannerPostBean;
import com.syvalin.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShopHomePageActivity extends BaseActivity {

    private MyViewPager myViewPager;
    private LinearLayout dot;
    private ListView listView;
    private List<ShopIndexSaleInfoBean> list;
    /**
     * Keeps onResume from starting the thread on first display, when the banner data has not
     * arrived yet; onPause clears it.
     */
    private boolean isFirst=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_home_page);
        setTitle(R.string.jinko_store);
        init();
        setData();
    }

    private void init() {
        myViewPager = (MyViewPager) findViewById(R.id.activity_shop_home_page_viewPager);
        dot= (LinearLayout) findViewById(R.id.activity_shop_home_page_dot);
        listView= (ListView) findViewById(R.id.activity_shop_home_page_listView);
    }

    private void setData() {

        HttpService.shopStoreBanner(this, new ShowData<ShopStoreBannerBean>() {
            @Override
            public void showData(ShopStoreBannerBean shopStoreBannerBean) {
                if (shopStoreBannerBean.getData().getCode()==0){
                    // One slot per banner entry; each slot gets that entry's picture URL.
                    String[] image=new String[shopStoreBannerBean.getData().getInfo().size()];
                    // The two drawables are passed to the pager as the dot images for the
                    // indicator.
                    int[] dots={R.drawable.check_box_not_select,R.drawable.slide_wait};
                    for (int i=0;i<shopStoreBannerBean.getData().getInfo().size();i++){
                        image[i]=shopStoreBannerBean.getData().getInfo().get(i).getPic_url();
                    }
                    // With zero or one banner there is nothing to roll to, so auto-roll is turned
                    // off before the thread starts.
                    if (image.length<=1){
                        myViewPager.isAutoRoll=false;
                    }
                    myViewPager.initImage(dot, image, dots);
                    myViewPager.startThread();
                }else {
                    Toast.makeText(ShopHomePageActivity.this,shopStoreBannerBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        }, new ShopStoreBannerPostBean());

        HttpService.shopIndexSale(this, new ShowData<ShopIndexSaleBean>() {
            @Override
            public void showData(ShopIndexSaleBean shopIndexSaleBean) {
                if (shopIndexSaleBean.getData().getCode()==0){
                    list=new ArrayList<>();
                    list=shopIndexSaleBean.getData().getInfo();
                    // A new adapter is set for each successful reply, replacing any earlier list.
                    listView.setAdapter(new ShopHomePageAdapter(ShopHomePageActivity.this,list));
                }else {
                    Toast.makeText(ShopHomePageActivity.this,shopIndexSaleBean.getData().getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        }, new ShopIndexSalePostBean());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the first pause the banner is already loaded, so the rolling thread stopped in
        // onPause is restarted here.
        if (!isFirst){
            myViewPager.startThread();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        myViewPager.stopThread();
        isFirst=false;
    }
}
