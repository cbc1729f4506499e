/*
 * Shows top-level goods categories and, on the same screen, a search history panel. createView
 * binds the header views and wires the search focus, find and edit listeners. It then loads saved
 * search names into searchList, sets up the history list with a header and a clear footer, and
 * requests the categories. The response fills list and a shared intent with category names.
 * Tapping a category adds its id and position to that intent and opens the second-level category
 * screen. searchList and intent are shared by several listeners, so their contents persist across
 * clicks.
 */
package com.syvalin.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.BaseFragment;
import com.bm.base.interfaces.ShowData;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.JingKeYunApp;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.ClassifySecondlyActivity;
import com.syvalin.adapter.ClassifyAdapter;
import com.syvalin.adapter.SearchListAdapter;
import com.syvalin.data.ClassifyData;
import com.syvalin.data.SearchData;
import com.syvalin.data.SearchRecordData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodGetAllC1Bean;
import com.syvalin.http.bean.GoodGetAllC1InfoBean;
import com.syvalin.http.post.GoodGetAllC1PostBean;
import com.syvalin.listener.ClassifyFragmentClearListener;
import com.syvalin.listener.ClassifyFragmentFind;
import com.syvalin.listener.ClassifyFragmentFocusListener;
import com.syvalin.listener.EditListener;
import com.syvalin.util.StringAndJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类Fragment
 */
public class ClassifyFragment extends BaseFragment{
    
    /**
     * Null until the category response arrives, and set back to null when the response code is
     * nonzero.
     */
    private List<ClassifyData>              list;

    private PullToRefreshListView           listView;
    private ImageView                       notFindImg;                     //搜索无返回时显示

    //search
    private EditText                        searchEditText;                 //搜索栏
    private ListView                        searchListView;
    private TextView                        cancelText;
    private ImageButton                     imageButton;                    //返回按钮
    private SearchListAdapter searchListAdapter;
    /**
     * Passed to both the adapter and the footer's clear listener, so it is cleared and refilled in
     * place, never reassigned.
     */
    private List<SearchData> searchList = new ArrayList<SearchData>();

    /**
     * One instance is reused for every category tap. The names list stored under "title" stays in
     * it, while "id" and "position" are overwritten on each tap.
     */
    private Intent                          intent =new Intent();

    private View                            findView;                       //搜索
    private TextView                        editView;                       //管理



    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void createView(View view) {

        listView = (PullToRefreshListView) view.findViewById(R.id.fragment_classify_list);
        notFindImg = (ImageView) view.findViewById(R.id.fragment_classify_search_not_find);
        searchListView = (ListView) view.findViewById(R.id.fragment_classify_search_list);
        imageButton = (ImageButton) view.findViewById(R.id.head_back);
        // textView and editView below both look up head_edit, so the view hidden here is the same
        // one that later gets the EditListener.
        TextView textView = (TextView) view.findViewById(R.id.head_edit);
        textView.setVisibility(View.GONE);
        imageButton.setVisibility(View.GONE);

        findView = view.findViewById(R.id.head_find);
        editView = (TextView) view.findViewById(R.id.head_edit);
        searchEditText = (EditText) view.findViewById(R.id.head_search);

        searchEditText.setOnFocusChangeListener(new ClassifyFragmentFocusListener(this,listView,searchListView,editView));

        findView.setOnClickListener(new ClassifyFragmentFind(searchEditText));
        editView.setOnClickListener(new EditListener(searchEditText, listView));

        // Runs before the adapter is built, so the adapter starts with the saved history already
        // in searchList.
        getSearchRecord();      //获取搜索历史

        View searchHead = LayoutInflater.from(MainActivity.getInstance()).inflate(R.layout.item_search_head,null);
        // The header and footer are added before setAdapter, which older ListView versions
        // require.
        searchListView.addHeaderView(searchHead);
        View searchFoot = LayoutInflater.from(MainActivity.getInstance()).inflate(R.layout.item_search_foot,null);
        searchListView.addFooterView(searchFoot);
        searchListAdapter = new SearchListAdapter(MainActivity.getInstance(),searchList);
        searchFoot.setOnClickListener(new ClassifyFragmentClearListener(searchList,searchListAdapter));

        searchListView.setAdapter(searchListAdapter);

        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is the header row, so list positions are shifted by one: tapping
                // position 1 puts the first saved search, index 0, into the search box.
                if(position>0)
                    searchEditText.setText(searchList.get(position-1).getHistory());
            }
        });

        displayInfo();
    }

    @Override
    public void refreshData(View view) {

    }

    private void displayInfo(){

        // The categories arrive in a callback; list and the category item listener are only set up
        // once it runs.
        HttpService.goodGetAllC1(MainActivity.getInstance(), new ShowData<GoodGetAllC1Bean>() {
            @Override
            public void showData(GoodGetAllC1Bean goodGetAllC1Bean) {
                if (goodGetAllC1Bean.getData().getCode() == 0) {
                    list = new ArrayList<ClassifyData>();
                    ArrayList<String> list1 = new ArrayList<String>();

                    for (int i = 0; i < goodGetAllC1Bean.getData().getInfo().size(); i++) {

                        ClassifyData data = new ClassifyData();
                        data.setImage(goodGetAllC1Bean.getData().getInfo().get(i).getGc_image());
                        data.setTitle(goodGetAllC1Bean.getData().getInfo().get(i).getGc_name());
                        data.setContent(goodGetAllC1Bean.getData().getInfo().get(i).getC2());
                        data.setId(goodGetAllC1Bean.getData().getInfo().get(i).getGc_id());
                        list1.add(goodGetAllC1Bean.getData().getInfo().get(i).getGc_name());

                        list.add(data);
                    }

                    // All category names go into the shared intent, so the second-level screen
                    // receives the full title list along with the tapped id.
                    intent.putStringArrayListExtra("title", list1);
                } else {
                    Toast.makeText(MainActivity.getInstance(), goodGetAllC1Bean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                    list = null;
                }

                listView.setAdapter(new ClassifyAdapter(MainActivity.getInstance(), list));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        JingKeYunApp.addDestoryActivity(MainActivity.getInstance(), "MainActivity");
                        intent.setClass(MainActivity.getInstance(), ClassifySecondlyActivity.class);
                        // Tap positions here are one ahead of indexes in list, so i - 1 maps the
                        // tap to its category: i = 3 selects list.get(2) and sends position 2.
                        intent.putExtra("id", list.get(i - 1).getId());
                        intent.putExtra("position", i - 1);
                        startActivity(intent);
                    }
                });

            }
        },new GoodGetAllC1PostBean());
    }

    /**
     * 获取历史记录
     */
    public void getSearchRecord(){
        // Cleared first so that repeated calls replace the history instead of appending
        // duplicates.
        searchList.clear();

        List<SearchRecordData> searchDataList = StringAndJsonUtils.StringToJson(JingKeYunApp.getApp().getSearchRecord(),new TypeToken<List<SearchRecordData>>(){}.getType());

        // A null or empty parse result becomes an empty list, so the loop below adds nothing and
        // searchList stays empty after the clear.
        if(searchDataList == null || searchDataList.size() == 0){
            searchDataList = new ArrayList<SearchRecordData>();
        }

        for(int i=0 ;i<searchDataList.size();i++){
            // Only each record's search name is copied, into a SearchData for display.
            SearchData searchData = new SearchData();
            searchData.setHistory(searchDataList.get(i).getSearchName());
            searchList.add(searchData);
        }
    }
}
