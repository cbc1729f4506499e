/*
 * Shows the second-level categories under a parent category whose id comes in the "id" extra. It
 * fetches them with `goodGetC2` and shows them in a pull-to-refresh list through a shared list and
 * adapter. Tapping a row opens `ProListActivity` with that category's `gc_id`.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.adapter.ClassifySecondlyAdapter;
import com.syvalin.data.ClassifySecondlyData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodGetC2Bean;
import com.syvalin.http.post.GoodGetC2PostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类
 * 
 */
public class ClassifySecondlyActivity extends BaseActivity {

	private ClassifySecondlyAdapter classifySecondlyAdapter;
	private PullToRefreshListView listView;
	private List<ClassifySecondlyData> list;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classify_secondly);
		setTitle(getIntent().getStringExtra("classify_to_second_title"));
		title = (TextView) findViewById(R.id.head_title);
		listView = (PullToRefreshListView) findViewById(R.id.activity_classify_secondly);
		list = new ArrayList<ClassifySecondlyData>();

		
		ArrayList<String> titleList = getIntent().getStringArrayListExtra(
				"title");
		// The heading is picked from the "title" list at index "position" (default 0); for
		// example, position 2 shows the third entry.
		title.setText(titleList.get(getIntent().getIntExtra("position", 0)));
		initView();

	}

	private void initView() {
		// The adapter below is created with this same list instance, so rows added in the callback
		// appear once `notifyDataSetChanged` runs.
		list = new ArrayList<ClassifySecondlyData>();
		HttpService.goodGetC2(ClassifySecondlyActivity.this,
				new ShowData<GoodGetC2Bean>() {

					@Override
					public void showData(GoodGetC2Bean goodGetC2Bean) {
						// A non-zero code shows the server's message, and the list stays empty.
						if (goodGetC2Bean.getData().getCode() == 0) {
							for (int i = 0; i < goodGetC2Bean.getData()
									.getInfo().size(); i++) {
								ClassifySecondlyData classifySecondlyData = new ClassifySecondlyData();
								classifySecondlyData
										.setGc_id(goodGetC2Bean.getData().getInfo()
												.get(i).getGc_id());
								classifySecondlyData.setName(goodGetC2Bean
										.getData().getInfo().get(i)
										.getGc_name());
								list.add(classifySecondlyData);
							}
							classifySecondlyAdapter.notifyDataSetChanged();
						} else {
							Toast.makeText(ClassifySecondlyActivity.this,
									goodGetC2Bean.getData().getMsg(),
									Toast.LENGTH_SHORT).show();
						}
					}
				}, new GoodGetC2PostBean(getIntent().getStringExtra("id")));

		classifySecondlyAdapter = new ClassifySecondlyAdapter(this, list);
		listView.setAdapter(classifySecondlyAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(ClassifySecondlyActivity.this,
						ProListActivity.class);
				// The pull-to-refresh list places a header row at position 0, so a tap at position
				// 1 maps to index 0 of `list`.
				intent.putExtra("classify", list.get(position - 1).getGc_id());
				startActivity(intent);
			}
		});
		// Registers this activity with `JingKeYunApp` under the key "ClassifySecondlyActivity".
		JingKeYunApp
				.addDestoryActivity(this, "ClassifySecondlyActivity");
	}
}
