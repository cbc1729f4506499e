/*
 * Shows a paged list of policy articles that can be filtered by category from a dropdown popup.
 * onCreate looks up the views, wires the listeners, requests the categories and loads page 1 of
 * type 0 sorted "desc". The shared list collects rows across pages. Pulling at the bottom raises
 * page and appends the next page, while tapping the newest label or picking a category clears the
 * list and reloads page 1. Tapping a row opens PolicyInformationActivity with that row's article
 * id.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.InfoTypesAdapter;
import com.syvalin.adapter.InformationListAdapter;
import com.syvalin.data.InformationListData;
import com.syvalin.data.TypeData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.InfoGetListBean;
import com.syvalin.http.bean.InfoGetListListBean;
import com.syvalin.http.bean.InfoGetTypeBean;
import com.syvalin.http.bean.InfoGetTypeListBean;
import com.syvalin.http.post.InfoGetListPostBean;
import com.syvalin.http.post.InfoGetTypePostBean;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 政策资讯首页
 *
 */
public class InformationListActivity extends BaseActivity {

	private TextView classify, last;
	private PullToRefreshAdapterViewBase listView;
	/**
	 * Set before requests that should end the pull indicator, and cleared once a successful
	 * response has ended it.
	 */
	private boolean isRefresh;
	/**
	 * type 0 is the category used before the user picks one; page numbers start at 1.
	 */
	private int type = 0, page = 1;
	/**
	 * typeData and typeID are parallel lists: a popup position indexes the name in one and the
	 * category id in the other.
	 */
	private List<String> typeData;
	private List<Integer> typeID;
	private Intent intent;
	private InformationListAdapter informationListAdapter;
	private List<TypeData> types;
	private InfoTypesAdapter typeAdapter = null;
	private List<InformationListData> list = new ArrayList<InformationListData>();
	private MyPopupWindow popupWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_list);
		setTitle(R.string.policy_information_home);

		// One Intent is reused for every row tap, and only its target and extra are reset each
		// time.
		intent = new Intent();
		popupWindow = new MyPopupWindow(this);
		main();
		init();
		initType();
		// main must run before init and the click wiring because both use the views that main
		// looks up.
		initData(type, "desc", page);

		classify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sizes the popup to the width of the classify label and drops it directly below
				// with no offset.
				popupWindow.setWidth(classify.getWidth());
				popupWindow.showAsDropDown(classify,0,0);
			}
		});
	}

	private void main() {
		classify = (TextView) findViewById(R.id.activity_information_list_classify);
		last = (TextView) findViewById(R.id.activity_information_list_new);
		listView = (PullToRefreshAdapterViewBase) findViewById(R.id.activity_information_list_listView);
	}

	private void init() {
		typeAdapter = new InfoTypesAdapter(this, types);
		last.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//点击设置为刷新
				isRefresh = true;
				list.clear();
				// Clearing the list and going back to page 1 makes the response replace the rows
				// instead of adding to them.
				page = 1;
				initData(type, "desc", page);
			}
		});

		informationListAdapter = new InformationListAdapter(this, list);

		//设置刷新样式
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listView.setAdapter(informationListAdapter);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshBase refreshView) {
				//刷新
				isRefresh = true;
				page ++;
				initData(type, "desc", page);
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				intent.setClass(InformationListActivity.this, PolicyInformationActivity.class);
				// The tapped position is one ahead of the list index, so position 1 opens list
				// item 0.
				intent.putExtra("article_id", list.get(position - 1).getId());
				startActivity(intent);
			}
		});
	}

	/**
	 * 让popupwindow填充数据
	 */
	private void initType() {
		types = new ArrayList<>();
		typeData = new ArrayList<>();
		typeID = new ArrayList<Integer>();
		HttpService.infoGetType(this, new ShowData<InfoGetTypeBean>() {
			@Override
			public void showData(InfoGetTypeBean infoGetTypeBean) {
				// On success each category adds a name and an id at the same index; class_id is
				// parsed with Integer.valueOf, so a non-numeric id throws.
				if (infoGetTypeBean.getData().getCode() == 0) {
					for (InfoGetTypeListBean b : infoGetTypeBean.getData().getList()) {
						TypeData data = new TypeData();
						data.setName(b.getClass_name());
						data.setId(b.getClass_id());
						typeData.add(b.getClass_name());
						typeID.add(Integer.valueOf(b.getClass_id()));
						types.add(data);
						typeAdapter.notifyDataSetChanged();
					}
					// The popup gets only the names; its click position is then mapped through
					// typeID to find the category.
					popupWindow.changeData(typeData);
					popupWindow.setOnPopupWindowClickListener(new MyPopupWindow.OnPopupWindowClickListener() {
						@Override
						public void onPopupWindowItemClick(int position) {
							// Picking a category updates the label, stores its id as type, clears
							// the rows and loads page 1 of that category.
							classify.setText(typeData.get(position));
							//选择项目后刷新list数据
							type = typeID.get(position);
							list.clear();
							page = 1;
							initData(type, "desc", page);
						}
					});
				} else {
					Toast.makeText(InformationListActivity.this, infoGetTypeBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}, new InfoGetTypePostBean());
	}

	/**
	 * 填充数据
	 *
	 * @param type int 获取数据的分类
	 * @param sort String 排序类型
	 * @param page int 第几页
	 */
	private void initData(final int type, final String sort, final int page) {
		HttpService.infoGetList(this, new ShowData<InfoGetListBean>() {
			@Override
			public void showData(InfoGetListBean infoGetListBean) {
				// Rows are always appended, so callers that want to start over clear the list
				// first; each request asks for 10 rows.
				if (infoGetListBean.getData().getCode() == 0) {
					for(int i = 0;i < infoGetListBean.getData().getList().size(); i ++){
						InformationListData informationListData = new InformationListData();
						informationListData.setId(infoGetListBean.getData().getList().get(i).getArticle_id());
						// The tip comes from article_class and the title from article_abstract.
						informationListData.setTip(infoGetListBean.getData().getList().get(i).getArticle_class());
						informationListData.setTitle(infoGetListBean.getData().getList().get(i).getArticle_abstract());
						informationListData.setTime(TimeUtils.getDateToString(infoGetListBean.getData().getList().get(i).getArticle_publish_time()));
						list.add(informationListData);
					}


					informationListAdapter.notifyDataSetChanged();
					// The pull indicator is ended only when isRefresh was set, so the first load
					// in onCreate skips this step.
					if (isRefresh) {
						listView.onRefreshComplete();
						isRefresh = false;
					}
				} else {
					// A non-zero code is treated as the end of the data: the indicator stops and a
					// toast says there is nothing more.
					listView.onRefreshComplete();
					Toast.makeText(InformationListActivity.this, "已经没有啦", Toast.LENGTH_SHORT).show();
				}
			}
		}, new InfoGetListPostBean(type, sort, page, 10));
	}
}
