/*
 * Shows a product list loaded from the goods-list request, in one of three modes picked from the
 * launching intent: plain browsing (no goods_name and no ad_search extra), a name search, or an
 * ad_search search. Browse mode pages through results with a pull-up gesture, using the sort field
 * and direction kept in mType/mSort. changeColor updates those two values and the tab tags, then
 * reloads from scratch. Both http overloads convert each returned item into a ProductData and
 * append it to the single list instance that the adapter and several listeners share. searchList
 * holds the saved search history parsed from the app's stored JSON record.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.base.interfaces.ShowData;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.ProListAdapter;
import com.syvalin.adapter.SearchListAdapter;
import com.syvalin.data.ProductData;
import com.syvalin.data.SearchData;
import com.syvalin.data.SearchRecordData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodGoodlistBean;
import com.syvalin.http.bean.GoodGoodlistInfoBean;
import com.syvalin.http.post.GoodGoodlistPostBean;
import com.syvalin.listener.EditListener;
import com.syvalin.listener.FindListener;
import com.syvalin.listener.ProItemListener;
import com.syvalin.listener.ProListSearchFootListener;
import com.syvalin.listener.ProListSortListener;
import com.syvalin.listener.SearchEditFocusListener;
import com.syvalin.listener.SearchHistoryItemListener;
import com.syvalin.util.StringAndJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProListActivity extends BaseActivity
{
    public static final String TAG = "ProListActivity";
    /**
     * Shared by reference with the adapter and the item, find and history listeners, so it is only
     * ever cleared or appended to, never reassigned after onCreate.
     */
    List<ProductData> list;
    
    /**
     * Sort field and direction sent with every browse request; they start as newest-first,
     * matching the DOWN tag given to the default tab in init.
     */
    private String mType = "goods_addtime";
    private String mSort = "desc";
    private Intent intent = new Intent();
    /**
     * 1-based page of the browse listing; a pull raises it before the request and a failed pull
     * lowers it again.
     */
    private int page = 1;
    /**
     * True only while a pull-up request is outstanding, so the callbacks know whether to end the
     * refresh spinner or undo the page increment.
     */
    private boolean isRefresh;
    private TextView defaultTextView;
    private TextView numberTextView;
    private TextView priceTextView;
    private View defaultView;
    private View numberView;
    private View priceView;
    private ListView searchListView;
    private PullToRefreshListView listView;
    
    private ProListAdapter adapter;
    
    public SearchListAdapter searchListAdapter;
    
    List<SearchData> searchList;
    /**
     * IS_SEARCH/NO_SEARCH are the last argument of the search request and also the tag on
     * editView.
     */
    public static final int IS_SEARCH = 1;
    public static final int NO_SEARCH = 0;
    /**
     * Tag values for the sort tabs: GRAY means unselected, and UP/DOWN give the current arrow
     * direction of a selected tab.
     */
    public static final int GRAY = 0;
    public static final int UP = 1;
    public static final int DOWN = 2;

    private TextView editView;
    private View findView;
    private EditText searchEditText;
    public View threeText;
    public View threeLine;
    
    
    /**
     * goods_name extra; null means no name search was requested.
     */
    public String mGoodsName;

    private String  ad_search;

    private View searchResultView;

    private TextView searchResultTextView;

    private View noFindView;
@Override
protected void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pro_list);
    
    // Field initializers have already run here, so classify stays "0" unless the intent supplies
    // one; it must be a decimal integer string because both requests parse it with
    // Integer.parseInt.
    mGoodsName = getIntent().getStringExtra("goods_name");
    ad_search=getIntent().getStringExtra("ad_search");
    if(getIntent().getStringExtra("classify") != null)
    {
    	classify = getIntent().getStringExtra("classify");
    }
    
    // The list must exist before the adapter is built around it.
    list = new ArrayList<ProductData>();
    
    listView = (PullToRefreshListView) findViewById(R.id.activity_pro_list_listView);
    adapter = new ProListAdapter(this, list);
    listView.setAdapter(adapter);
    
    // setData must run before init, because init hands searchList to the footer listener and the
    // SearchListAdapter; if it ran later they would receive null.
    setData();
    
    // init finds the views that initListener wires up, so the order of these two calls matters.
    init();
    initListener();
    
    // Without either extra the screen starts in browse mode on page 1, newest first; otherwise one
    // search runs with fixed sort and page.
    if(mGoodsName == null&&ad_search==null)
    {
    	mType = "goods_addtime";
    	mSort = "desc";
        isRefresh = false;
    	http(mType, mSort,page,classify);
    }
    else
    {
    	if( ad_search!=null)
    	{
    		  // An ad_search launch searches with an empty name and the IS_SEARCH flag; the
    		  // extra's own text is not sent.
    		  http("",IS_SEARCH);
    	}
    	else
    	{
            isRefresh = false;
            http(mGoodsName,NO_SEARCH);
        
    	}
    	
    }
    
    
    // Only pulling at the bottom is enabled, and only in browse mode. Each pull requests the next
    // page of the browse listing with the current sort and classify, and appends it.
    listView.setMode(mGoodsName == null && ad_search == null ? PullToRefreshBase.Mode.PULL_FROM_END : PullToRefreshBase.Mode.DISABLED);
    listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
    {

        @Override
        public void onRefresh(
        PullToRefreshBase<ListView> refreshView)
        {
            // The page is raised before the request so that the success path simply appends; on
            // failure the browse callback rolls it back (page 3 fails → page 2, and the next pull
            // asks for 3 again).
            page ++ ;
            isRefresh = true;
            http(mType, mSort,page,classify);
        }
    });
    
    // Registers this activity with the application under the key "ProListActivity".
    JingKeYunApp.addDestoryActivity( ProListActivity.this,"ProListActivity");
}
/**
 * Every listener gets the same view, list and adapter instances that this activity uses, so state
 * changes made through them show up here directly.
 */
private void initListener()
{
    defaultTextView.setOnClickListener(new ProListSortListener(ProListActivity.this,defaultTextView));
    numberTextView.setOnClickListener(new ProListSortListener(ProListActivity.this,numberTextView));
    priceTextView.setOnClickListener(new ProListSortListener(ProListActivity.this,priceTextView));
    listView.setOnItemClickListener(new ProItemListener(ProListActivity.this,intent,list));
    
    searchEditText.setOnFocusChangeListener(new SearchEditFocusListener(ProListActivity.this,defaultTextView,listView,searchListView,threeText,threeLine,editView,searchResultView));
    findView.setOnClickListener(new FindListener(editView,findView,listView,searchEditText,searchResultView,searchResultTextView, adapter, noFindView, list));
    editView.setOnClickListener(new EditListener(searchEditText,listView));
    searchListView.setOnItemClickListener(new SearchHistoryItemListener(listView,searchResultTextView,searchResultView,noFindView,adapter, searchList,searchEditText));
}
private void init()
{
    threeText = findViewById(R.id.activity_pro_list_three_text);
    threeLine = findViewById(R.id.activity_pro_list_three_line);
    
    defaultTextView = (TextView) findViewById(R.id.activity_pro_list_default);
    // Tags start as default=DOWN and the other two GRAY, matching the initial goods_addtime/desc
    // sort.
    defaultTextView.setTag(DOWN);
    numberTextView = (TextView) findViewById(R.id.activity_pro_list_number);
    numberTextView.setTag(GRAY);
    priceTextView = (TextView) findViewById(R.id.activity_pro_list_price);
    priceTextView.setTag(GRAY);
    defaultView = findViewById(R.id.activity_pro_list_green_1);
    numberView = findViewById(R.id.activity_pro_list_green_2);
    priceView = findViewById(R.id.activity_pro_list_green_3);
    
    searchListView = (ListView)findViewById( R.id.activity_pro_list_hint_search);
    View searchHead = LayoutInflater.from( this ).inflate( R.layout.item_search_head, null );
    // Header and footer are added before setAdapter, which older ListView versions require.
    searchListView.addHeaderView( searchHead );
    View searchFoot = LayoutInflater.from( this ).inflate( R.layout.item_search_foot, null );
    searchListView.addFooterView( searchFoot );
    searchFoot.setOnClickListener(new ProListSearchFootListener(searchList));
    
    // searchList was filled by setData; getSearchRecord later refills this same instance in place,
    // so the adapter keeps seeing it.
    searchListAdapter = new SearchListAdapter( this, searchList );
    searchListView.setAdapter( searchListAdapter );
    searchListView.setVisibility(View.GONE);
    
    findView = findViewById(R.id.head_find);
    editView = (TextView)findViewById(R.id.head_edit);
    editView.setVisibility(View.GONE);
    editView.setTag(NO_SEARCH);
    searchEditText = (EditText)findViewById(R.id.head_search);
    
    searchResultView =  findViewById(R.id.activity_pro_list_search_number);
    searchResultTextView = (TextView)findViewById(R.id.activity_pro_list_search_number_textView);
    searchResultView.setVisibility(View.GONE);
    
    noFindView =  findViewById(R.id.activity_pro_list_no_find);
    noFindView.setVisibility(View.GONE);
    
}
private String classify = "0";
/**
 * Does nothing for null. Otherwise it repaints all three tabs (white bars, gray text, neutral
 * arrows) and then highlights the tapped one. Its tag decides the new sort, and the list reloads
 * from empty. Tap cycle for the sales tab: GRAY → DOWN/desc; next tap, DOWN → else branch, asc,
 * tag set back to GRAY; the next tap is desc again.
 */
public void changeColor(TextView textView)
{
    if(textView!=null)
    {
        int gray = getResources().getColor(R.color.mark_black);
        int green = getResources().getColor(R.color.head_green);
        int white = getResources().getColor(R.color.color_white);
        // All bars go white first so that only the tapped tab's bar ends green.
        defaultView.setBackgroundColor(white);
        numberView.setBackgroundColor(white);
        priceView.setBackgroundColor(white);
        if(textView == defaultTextView)
            defaultView.setBackgroundColor(green);
        if(textView == numberTextView)
            numberView.setBackgroundColor(green);
        if(textView == priceTextView)
            priceView.setBackgroundColor(green);
        
        defaultTextView.setTextColor(gray);
        priceTextView.setTextColor(gray);
        numberTextView.setTextColor(gray);
        
        // Both arrow tabs fall back to the neutral arrow; the selected one gets its up or down
        // arrow below.
        priceTextView.setCompoundDrawables(null, null, findDrawable(R.drawable.rect_d), null);
        numberTextView.setCompoundDrawables(null, null, findDrawable(R.drawable.rect_d), null);
        
        if(textView == defaultTextView)
        {
            // The first tap moves the default tab to newest-first. Tapping it again while selected
            // only recolours it and leaves mType/mSort as they were.
            if(textView.getTag().equals(GRAY))
            {
                textView.setTextColor(green);
                textView.setTag(DOWN);
                numberTextView.setTag(GRAY);
                priceTextView.setTag(GRAY);
                mType = "goods_addtime";
                mSort = "desc";
            }
            else
            {
                textView.setTextColor(green);
                numberTextView.setTag(GRAY);
                priceTextView.setTag(GRAY);
            }
        }
        if(textView == numberTextView)
        {
            if(textView.getTag().equals(GRAY))
            {
                textView.setTextColor(green);
                textView.setCompoundDrawables(null, null, findDrawable(R.drawable.rect_down), null);
                textView.setTag(DOWN);
                defaultTextView.setTag(GRAY);
                priceTextView.setTag(GRAY);
                
                mType = "goods_salenum";
                mSort = "desc";
            }
            else
            {
                textView.setTextColor(green);
                textView.setCompoundDrawables(null, null, findDrawable(R.drawable.rect_up), null);
                // Putting the sales tab back to GRAY is what makes the next tap take the desc
                // branch again, so this tab alternates desc, asc, desc.
                numberTextView.setTag(GRAY);
                priceTextView.setTag(GRAY);
                
                mType = "goods_salenum";
                mSort = "asc";
            }
        }
        if(textView == priceTextView)
        {
            // The price tab cycles between its own DOWN and UP tags: GRAY or UP gives price desc,
            // and DOWN gives price asc.
            if(textView.getTag().equals(GRAY)||textView.getTag().equals(UP))
            {
                textView.setTextColor(green);
                textView.setCompoundDrawables(null, null, findDrawable(R.drawable.rect_down), null);
                textView.setTag(DOWN);
                defaultTextView.setTag(GRAY);
                numberTextView.setTag(GRAY);
                
                mType = "goods_price";
                mSort = "desc";
            }
            
            else if(textView.getTag().equals(DOWN))
            {
                textView.setTextColor(green);
                textView.setCompoundDrawables(null, null, findDrawable(R.drawable.rect_up), null);
                
                textView.setTag(UP);
                defaultTextView.setTag(GRAY);
                numberTextView.setTag(GRAY);
                
                mType = "goods_price";
                mSort = "asc";
            }
        }
        // In browse mode, paging restarts at 1 so the pull-up sequence begins again under the new
        // sort.
        if(mGoodsName == null && ad_search == null)
        {
            list.clear();
            page = 1;
            http(mType, mSort,page,classify);
        }
        else
        {
            list.clear();
            // In search mode the list is cleared and the same search is repeated; that request
            // always sends goods_addtime/desc, so the chosen tab only changes colours here.
            http(ad_search != null ? "" : mGoodsName, ad_search != null ? IS_SEARCH : NO_SEARCH);
        }
    }
}

/**
 * Builds searchList from the stored search-record JSON, one SearchData per record, in stored
 * order; a null or empty parse leaves it empty.
 */
private void setData()
{
	searchList = new ArrayList<>();
	
	List<SearchRecordData> searchDataList = StringAndJsonUtils.StringToJson( JingKeYunApp.getApp().getSearchRecord(), new TypeToken<List<SearchRecordData>>() {}.getType() );
	if( null ==searchDataList || searchDataList.size() == 0 )
	{
		searchDataList = new ArrayList<>();			
	}
	for( int i = 0 ; i < searchDataList.size(); i++ )
	{
		SearchData searchData = new SearchData();
		searchData.setHistory( searchDataList.get(i).getSearchName() );
		searchList.add( searchData );		
	}
}
    /**
     * Loads one page of the browse listing. On code 0 it appends each item and ends a pending
     * pull. Any other code undoes a pull's page increment, then ends the refresh.
     */
    public void http(String type,String sort,int page,String classify)
    {
        HttpService.goodGoodlist (ProListActivity.this, new ShowData<GoodGoodlistBean>()
            {
                @Override
                public void showData(GoodGoodlistBean bean)
                {
                    // Items are only added when code is 0; on any other code the list is left
                    // untouched.
                    if (bean.getData().getCode() == 0)
                    {
                        for (GoodGoodlistInfoBean dataBean : bean.getData()
                                                                 .getInfo())
                        {
                            ProductData productData = new ProductData();
                            productData.setId(dataBean.getGoods_id());
                            productData.setName(dataBean.getGoods_name());
                            productData.setPrice(dataBean.getGoods_price());
                            productData.setImage(dataBean.getGoods_image());
                            
                            // isGroup is set from a non-empty group-buy list, and the first entry
                            // supplies the group id.
                            if (null != dataBean.getIsGroupbuy()
                                                && dataBean.getIsGroupbuy()
                                                           .size() > 0)
                            {
                                productData.isGroup = true;
                                productData.setGroupId( dataBean.getIsGroupbuy().get(0).getGroupbuy_id() );
                            }
                            // Prices and freight come back as strings, so the zero test is an
                            // exact match on "0.00"; for example "0.0" would count as non-zero.
                            if (!dataBean.getPre_amount().equals("0.00"))
                            {
                                productData.setId(dataBean.getGoods_id());
                                productData.isReady = true;
                            }
                            if (dataBean.getGoods_freight().equals("0.00"))
                            {
                                productData.isFree = true;
                            }
                            // isNull marks an item with none of the three other flags. Example: no
                            // group-buy entries, pre_amount "0.00" and freight "5.00" gives isNull
                            // true, with isGroup, isReady and isFree all false.
                            if (null == dataBean.getIsGroupbuy()
                                                || dataBean.getIsGroupbuy()
                                                           .size() <= 0)
                            {
                                if (dataBean.getPre_amount().equals("0.00"))
                                {
                                    if (!dataBean.getGoods_freight().equals("0.00"))
                                    {
                                        productData.isNull = true;
                                    }
                                }
                            }
                            list.add(productData);
                            // The adapter is notified after each appended item rather than once at
                            // the end.
                            adapter.notifyDataSetChanged();
                        }
                        if (isRefresh)
                        {
                            listView.onRefreshComplete();
                            isRefresh = false;
                        }
                    }
                    else
                    {
                        // A failed pull restores page, so the next pull asks for the same page
                        // again.
                        if (isRefresh)
                        {
                            ProListActivity.this.page--;
                            isRefresh = false;
                        }
                        listView.onRefreshComplete();
                    }
                }
            }
            , new GoodGoodlistPostBean("", type, sort,10, page,"0",0, Integer.parseInt(classify),0));
    }
    /**
     * Runs a one-page search. The int parameter shadows the ad_search field and is sent as the
     * request's last argument. It first switches between the result-count bar and the not-found
     * view based on the item count, and only appends items when code is 0.
     */
    public void http(final String goodsName,final int ad_search)
    {
        HttpService.goodGoodlist (ProListActivity.this, new ShowData<GoodGoodlistBean>()
            {
                @Override
                public void showData(GoodGoodlistBean bean)
                {
                    int state;
                    // The count check uses the raw info list and runs before the code check.
                    if(bean.getData().getInfo().size()==0)
                    {
                        state = 0;
                    }
                    else
                    {
                        state = 1;
                    }
                   if(state==1)
                   {
                	   listView.setFocusable(true);
                       listView.setFocusableInTouchMode(true);
                       listView.requestFocus();
                	   // The count shown is the number of items in this single response.
                	   searchResultTextView.setText("搜索结果："+String.valueOf(bean.getData().getInfo().size())+"件");
                	   searchResultView.setVisibility(View.VISIBLE);
                	   noFindView.setVisibility(View.GONE);
                    }
                   else if(state==0)
                   {
                	   listView.setFocusable(true);
                       listView.setFocusableInTouchMode(true);
                       listView.requestFocus();
                	   // With no results, the list itself is hidden and the not-found view is
                	   // shown in its place.
                	   listView.setVisibility(View.GONE);
                	   noFindView.setVisibility(View.VISIBLE);
                	   searchResultView.setVisibility(View.GONE);
                   }
                    
                    if (bean.getData().getCode() == 0)
                    {
                        for (GoodGoodlistInfoBean dataBean : bean.getData()
                                                                 .getInfo())
                        {
                           
                            
                            ProductData productData = new ProductData();
                            productData.setId(dataBean.getGoods_id());
                            productData.setName(dataBean.getGoods_name());
                            productData.setPrice(dataBean.getGoods_price());
                            productData.setImage(dataBean.getGoods_image());
                            
                            if (null != dataBean.getIsGroupbuy()
                                                && dataBean.getIsGroupbuy()
                                                           .size() > 0)
                            {
                                productData.isGroup = true;
                                productData.setGroupId( dataBean.getIsGroupbuy().get(0).getGroupbuy_id() );
                            }
                            if (!dataBean.getPre_amount().equals("0.00"))
                            {
                                productData.setId(dataBean.getGoods_id());
                                productData.isReady = true;
                            }
                            if (dataBean.getGoods_freight().equals("0.00"))
                            {
                                productData.isFree = true;
                            }
                            if (null == dataBean.getIsGroupbuy()
                                                || dataBean.getIsGroupbuy()
                                                           .size() <= 0)
                            {
                                if (dataBean.getPre_amount().equals("0.00"))
                                {
                                    if (!dataBean.getGoods_freight().equals("0.00"))
                                    {
                                        productData.isNull = true;
                                    }
                                }
                            }
                            list.add(productData);
                            adapter.notifyDataSetChanged();
                        }
                        // Searches are never started by a pull, so isRefresh is normally false
                        // here. The check matters only when a browse pull is still pending at the
                        // time this search returns.
                        if (isRefresh)
                        {
                            listView.onRefreshComplete();
                            isRefresh = false;
                        }
                    }
                    else
                    {
                        listView.onRefreshComplete();
                    }
                }
            }
            , new GoodGoodlistPostBean(goodsName, "goods_addtime", "desc",10, 1,"0",0, Integer.parseInt(classify),ad_search));
    }
    /**
     * setCompoundDrawables draws a drawable only within the bounds already set on it, so bounds
     * are fixed here at the drawable's minimum size before it is returned.
     */
    public final Drawable findDrawable(int drawable)
    {
        Drawable dr = getResources().getDrawable(drawable);
        assert dr != null;
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr
            .getMinimumHeight());
        return dr;
    }
    /**
     * Reloads searchList in place from the stored record, so holders of this list see the new
     * entries. It does not notify searchListAdapter, so refreshing the view is left to the caller.
     */
    public void getSearchRecord()
    {
    	searchList.clear();
    	
		List<SearchRecordData> searchDataList = StringAndJsonUtils.StringToJson( JingKeYunApp.getApp().getSearchRecord(), new TypeToken<List<SearchRecordData>>() {}.getType() );
		if( null ==searchDataList || searchDataList.size() == 0 )
		{
			searchDataList = new ArrayList<>();			
		}
		for( int i = 0 ; i < searchDataList.size(); i++ )
		{
			SearchData searchData = new SearchData();
			searchData.setHistory( searchDataList.get(i).getSearchName() );
			searchList.add( searchData );		
		}
    }
}
