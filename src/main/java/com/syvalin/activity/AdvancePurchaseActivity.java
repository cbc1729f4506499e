/*
 * Asks the server for the pre-order page URL and shows it in a WebView. When the response code is
 * 0, the WebView is configured to fit the page to the screen with JavaScript enabled, and then the
 * URL is loaded. Any other code shows a "获取失败" toast and leaves the WebView empty.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodGetAdvUrlBean;
import com.syvalin.http.post.GoodGetAdvUrlPostBean;

/*
 *京客云预购页面
 */
public class AdvancePurchaseActivity extends BaseActivity
{
    /**页面*/
    private WebView webView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advance_purchase);
        setTitle(getString(R.string.advance_purchase));
        
        webView = (WebView)findViewById(R.id.activity_advance_purchase_webView);
        
        //获取预购界面url
        HttpService.goodGetAdvUrl(this, new ShowData<GoodGetAdvUrlBean>()
                {

                    @Override
                    public void showData(GoodGetAdvUrlBean t)
                    {
                        if(t.getData().getCode() == 0){
                            // The settings are applied before loadUrl, so the first page load
                            // already uses them.
                            WebSettings webSettings = webView.getSettings();
                            webSettings
                                    .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setUseWideViewPort(true);
                            webSettings.setJavaScriptEnabled(true);
                            webView.loadUrl(t.getData().getInfo());
                        } else {
                            Toast.makeText(AdvancePurchaseActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                        }
                    }
            
                }, new GoodGetAdvUrlPostBean());
        
        
    }
}
