/*
 * Shows a paged list of comments for one product, identified by the goods_id extra. onCreate
 * requests page 1, and main() then binds the views and the adapter. Each response becomes
 * GoodsEvaluateData rows appended to the list behind GoodsEvaluateAdapter, and it also updates the
 * summary count, average and score. Pulling from the end advances page and fetches the next page;
 * isRefresh marks a pending pull so the callback can end it and, on a server error, step page
 * back.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.GoodsEvaluateAdapter;
import com.syvalin.data.GoodsEvaluateData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodCommentlistBean;
import com.syvalin.http.post.GoodCommentlistPostBean;
import com.syvalin.listener.GoToEvaluateListener;
import com.syvalin.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** 商品评价列表 */
public class GoodsEvaluateActivity extends BaseActivity {

	private TextView noEvaluate;// 没有评论
	private PullToRefreshListView listView;// 列表
	/**
	 * Rows accumulate across pages; nothing here clears the list, so each page is appended after
	 * the previous one.
	 */
	private List<GoodsEvaluateData> list = new ArrayList<GoodsEvaluateData>();
	private GoodsEvaluateAdapter goodsEvaluateAdapter;
	private Intent intent = new Intent();
	private TextView count;// 总共评论个数
	private TextView average;// 平均评论个数
	private String goods_id;// 商品id
	private int page = 1;// 页数
	private boolean isRefresh;// 是否下拉刷新
	private int commentCount = 0;// 上个页传过来的评论个数

	/** 初始化 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_evaluate);
		// If the caller passes no count extra, commentCount falls back to 17.
		commentCount = getIntent().getIntExtra("count", 17);
		// goods_id stays null when the extra is missing, and the request is still sent with it.
		if (getIntent().getStringExtra("goods_id") != null) {
			goods_id = getIntent().getStringExtra("goods_id");
		}
		// The request starts before main() binds the views, and the callback uses listView and the
		// summary views, so it relies on main() having run by the time the response arrives.
		initData(page);
		main();
	}

	/** 主函数方法 */
	private void main() {		
		
		
		setTitle(R.string.goods_evaluate);
		TextView evaluateButton = (TextView) findViewById(R.id.head_next);
		evaluateButton.setText(R.string.i_want_to_evaluate);
		evaluateButton.setOnClickListener(new GoToEvaluateListener(intent));
		// The button gets its listener but is then hidden with GONE, so it cannot be tapped on
		// this screen.
		evaluateButton.setVisibility(View.GONE);

		listView = (PullToRefreshListView) findViewById(R.id.activity_evaluate_listView);
		noEvaluate = (TextView) findViewById(R.id.activity_evaluate_no_evaluation);
		count = (TextView) findViewById(R.id.activity_goods_evaluate_count);
		average = (TextView) findViewById(R.id.activity_goods_evaluate_average);

		goodsEvaluateAdapter = new GoodsEvaluateAdapter(this, list);
		listView.setAdapter(goodsEvaluateAdapter);

		// PULL_FROM_END allows pulls only at the bottom of the list, which are used here to load
		// the next page.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefresh = true;
				// page is advanced before the request so the following page is asked for; the
				// callback steps it back if the server returns an error.
				page++;
				initData(page);
			}
		});
	}

	/** 获取评论列表 */
	public void initData(int page) {
		// The parameter page shadows the field: the request sends goods_id, 5 and the parameter,
		// while the error path decrements the field through GoodsEvaluateActivity.this.
		HttpService.goodGoodCommentlist(this,
				new ShowData<GoodCommentlistBean>() {
					@Override
					public void showData(
							GoodCommentlistBean goodCommentlistBean) {

						if (goodCommentlistBean.getData().getCode() != 0) {
							listView.onRefreshComplete();
							if (isRefresh) {
								// Undoing the increment means the next pull asks for the same page
								// again.
								GoodsEvaluateActivity.this.page--;
								isRefresh = false;
							}
							Toast.makeText(GoodsEvaluateActivity.this, "获取评论列表失败",Toast.LENGTH_SHORT).show();
							return;
						}

						// An empty page ends a pending pull but leaves page advanced, so the next
						// pull asks for the page after it; on the first load it leaves the views
						// as the layout set them.
						if (goodCommentlistBean.getData().getInfo().getComment_list() .size() <= 0) {
							// 没有更多评论时结束刷新状态
							if (isRefresh) {
								listView.onRefreshComplete();
								isRefresh = false;
							}
							return;
						}

						listView.setVisibility(View.VISIBLE);
						noEvaluate.setVisibility(View.GONE);

						count.setText(goodCommentlistBean.getData().getInfo().getScores_count()
										+ getResources().getString(R.string.count));									
						average.setText(goodCommentlistBean.getData().getInfo().getAvg_rate()
										+ getResources().getString(R.string.average));						
					
						// The average score is shown with one decimal, so 3.67 becomes "3.7",
						// while the rating bar gets the unrounded value.
						DecimalFormat decimalFormat=new DecimalFormat("0.0");
						String p = decimalFormat.format((float) goodCommentlistBean.getData().getInfo().getAvg_scores());
											
						((TextView) findViewById(R.id.activity_evaluate_total_points)).setText(p + "");
						((RatingBar) findViewById(R.id.activity_evaluate_total_level)).setRating(goodCommentlistBean.getData().getInfo().getAvg_scores());
						for (int i = 0; i < goodCommentlistBean.getData().getInfo() .getComment_list().size(); i++) {
							GoodsEvaluateData goodsEvaluateData = new GoodsEvaluateData();
							// Name and avatar come from the first user entry, and only when the
							// user list is present and non-empty; otherwise those fields stay
							// unset.
							if (goodCommentlistBean.getData().getInfo()  .getComment_list().get(i).getUser() != null && goodCommentlistBean.getData().getInfo()  .getComment_list().get(i).getUser().size() != 0) {
								goodsEvaluateData.setName(goodCommentlistBean  .getData().getInfo().getComment_list()  .get(i).getUser().get(0).getMember_name());
							}
							if (goodCommentlistBean.getData().getInfo()  .getComment_list().get(i).getUser() != null && goodCommentlistBean.getData().getInfo().getComment_list().get(i).getUser().size()  > 0) {
								goodsEvaluateData.setHead(goodCommentlistBean.getData().getInfo()  .getComment_list().get(i).getUser().get(0).getMember_avatar());
							}
							goodsEvaluateData.setLevel(goodCommentlistBean  .getData().getInfo().getComment_list() .get(i).getGeval_scores());
							goodsEvaluateData.setEvaluate(goodCommentlistBean .getData().getInfo().getComment_list().get(i) .getGeval_content());
							// The add time is turned into text with String.valueOf before
							// TimeUtils formats it.
							goodsEvaluateData.setTime(TimeUtils .getDateToString( String.valueOf(goodCommentlistBean .getData().getInfo().getComment_list() .get(i) .getGeval_addtime())));
							list.add(goodsEvaluateData);
						}
						goodsEvaluateAdapter.notifyDataSetChanged();
						// The pull indicator is ended only after the new rows have reached the
						// adapter.
						if (isRefresh) {
							listView.onRefreshComplete();
							isRefresh = false;
						}
					}
				}, new GoodCommentlistPostBean(goods_id,5,page));
	}
}
