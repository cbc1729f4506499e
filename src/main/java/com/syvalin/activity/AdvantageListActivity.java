/*
 * Fetches a list of articles from the server, turns each entry into a row holding its id and
 * title, and shows the rows in a ListView. Tapping a row opens the details screen for that row's
 * id. onCreate calls iniData before main, so the shared list exists before the adapter is built
 * around it. The response callback then fills that same list and refreshes the adapter.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.AdvantageListAdapter;
import com.syvalin.data.AdvantageListData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.PreponderanceGetListBean;
import com.syvalin.http.bean.PreponderanceGetListInfoBean;
import com.syvalin.http.post.PreponderanceGetListPostBean;

import java.util.ArrayList;
import java.util.List;

public class AdvantageListActivity extends BaseActivity {

	private ListView listView;

	/**
	 * One Intent is reused for every tap: each click resets its target class and overwrites the
	 * "article_id" extra before starting it.
	 */
	private Intent intent = new Intent();

	private AdvantageListAdapter advantageListAdapter;

	private List<AdvantageListData> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advantage_list);
		setTitle(R.string.advantage_list);
		iniData();
		main();
	}

	private void main() {

		listView = (ListView) findViewById(R.id.activity_advantage_list);
		advantageListAdapter = new AdvantageListAdapter(this, list);
		listView.setAdapter(advantageListAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				intent.setClass(AdvantageListActivity.this, AdvantageDetailsActivity.class);
				// The tip field holds the article id copied from the response in iniData, so the
				// clicked position indexes straight into the same list the adapter shows.
				intent.putExtra("article_id", list.get(position).getTip());
				startActivity(intent);
			}
		});
	}

	private void iniData() {
		list = new ArrayList<AdvantageListData>();
		HttpService.preponderanceGetList(this, new ShowData<PreponderanceGetListBean>() {

			@Override
			public void showData(PreponderanceGetListBean object) {
				// A code of 0 marks success; any other code shows the server's message as a toast
				// and adds no rows.
				if (object.getData().getCode() == 0) {
					for (int i = 0; i < object.getData().getList().size(); i++) {
						AdvantageListData advantageListData = new AdvantageListData();
						advantageListData.setTip(object.getData().getList().get(i).getArticle_id());
						advantageListData.setTitle(object.getData().getList().get(i).getArticle_title());
						list.add(advantageListData);
						// Notifies after every added row, so each new entry is shown as soon as it
						// is appended.
						advantageListAdapter.notifyDataSetChanged();
					}

				} else {
					Toast.makeText(AdvantageListActivity.this, object.getData().getMsg(), Toast.LENGTH_SHORT).show();

				}
			}
		}, new PreponderanceGetListPostBean(1, 20));
	}
}
