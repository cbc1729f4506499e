/*
 * Shows the theme hall: a banner carousel in a list header above a two-column list of return-buy
 * goods. onCreate requests the banner images, initData creates the list and requests the goods,
 * and initView inflates the header and binds TheThemeAdapter to that same list, so the callbacks
 * fill views and data that initView wires up. Banner entries pass image URLs, types and ids to the
 * carousel, and goods entries are paired into rows. The carousel thread starts on resume and stops
 * on pause.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.adapter.TheThemeAdapter;
import com.syvalin.data.TheThemeData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodReturnBuyImageBean;
import com.syvalin.http.bean.GoodReturnBuyListBean;
import com.syvalin.http.post.GoodReturnBuyImagePostBean;
import com.syvalin.http.post.GoodReturnBuyListPostBean;
import com.syvalin.listener.TheThemeRuleListener;
import com.syvalin.view.MyViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: TheThemeActivity
 * @Description: 主题馆
 */
public class TheThemeActivity extends BaseActivity {
	/**
	 * Rows shared with theThemeAdapter; initData creates the list and fills it from the goods
	 * response, so the adapter must be built on this same instance.
	 */
	private List<TheThemeData> listData;
	private TheThemeAdapter theThemeAdapter;
	public static final String TAG = "TheThemeActivity";
	private MyViewPager viewPager;
	private LinearLayout dot;
	private ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme);
		setTitle(getResources().getString(R.string.activity_the_theme_title));
		HttpService.goodReturnBuyImage(TheThemeActivity.this,
				new ShowData<GoodReturnBuyImageBean>() {
					@Override
					public void showData(GoodReturnBuyImageBean goodReturnBuyImageBean) {
						// Needs code 0 and a non-null info list; otherwise the header keeps its
						// laid-out views.
						if (goodReturnBuyImageBean.getData().getCode() == 0 && goodReturnBuyImageBean.getData().getInfo() != null) {
							image = new String[goodReturnBuyImageBean.getData().getInfo().size()];
							String[] types = new String[goodReturnBuyImageBean.getData().getInfo().size()];
							String[] ids = new String[goodReturnBuyImageBean.getData().getInfo().size()];
							String[] urls = new String[goodReturnBuyImageBean.getData().getInfo().size()];
							for (int i = 0; i < goodReturnBuyImageBean.getData().getInfo().size(); i++) {
								urls[i] = goodReturnBuyImageBean.getData().getInfo().get(i).getImage_url();
								image[i] = urls[i];
								// A banner's type falls back to its url when the type is null or
								// empty, and its id falls back the same way, so each index of
								// types and ids is assigned.
								if (goodReturnBuyImageBean.getData().getInfo().get(i).getType() != null && !goodReturnBuyImageBean.getData().getInfo().get(i).getType().equals("")) {
									types[i] = goodReturnBuyImageBean.getData().getInfo().get(i).getType();
								} else {
									types[i] = goodReturnBuyImageBean.getData().getInfo().get(i).getUrl();
								}
								if (goodReturnBuyImageBean.getData().getInfo().get(i).getId() != null && !goodReturnBuyImageBean.getData().getInfo().get(i).getId().equals("")) {
									ids[i] = goodReturnBuyImageBean.getData().getInfo().get(i).getId();
								} else {
									ids[i] = goodReturnBuyImageBean.getData().getInfo().get(i).getUrl();
								}
							}
							setData(image, urls, types, ids);
						}
					}
				}, new GoodReturnBuyImagePostBean());
		// initData must come before initView, which hands listData to the adapter; both response
		// callbacks use views or the adapter that initView sets up.
		initData();
		initView();
	}

	/**
	 * @Title: initView
	 * @Description: 初始化HeadView
	 */
	private void initView() {
		// The inflated header holds the carousel, dots, single image and rule link, and is added
		// above the list rows.
		View headView = LayoutInflater.from(TheThemeActivity.this).inflate(R.layout.activity_theme_head_view, null);
		viewPager = (MyViewPager) headView.findViewById(R.id.activity_theme_head_viewPager);
		dot = (LinearLayout) headView.findViewById(R.id.activity_store_details_dot);
		TextView rule = (TextView) headView.findViewById(R.id.activity_theme_head_view_rule);
		imageView = (ImageView) headView.findViewById(R.id.activity_store_details_imageView);
		rule.setOnClickListener(new TheThemeRuleListener(TheThemeActivity.this));
		ListView listView = (ListView) findViewById(R.id.activity_theme_listView);
		listView.addHeaderView(headView);
		theThemeAdapter = new TheThemeAdapter(TheThemeActivity.this, listData);
		listView.setAdapter(theThemeAdapter);
	}

	/**
	 * Banner image URLs from the latest image response.
	 */
	private String[] image;

	/**
	 * More than one URL goes to the carousel together with MainActivity's instance and the
	 * per-image types and ids; otherwise the pager and dots are hidden, and a single URL is loaded
	 * into imageView.
	 */
	private void setData(String[] image, String[] url, String[] types, String[] ids) {
		if (image.length > 1) {
			imageView.setVisibility(View.GONE);
			int[] dots = new int[]{R.drawable.slide_current, R.drawable.slide_grey};
			viewPager.initImage(dot, dots, image, MainActivity.getInstance(), types, ids);
		} else {
			viewPager.setVisibility(View.GONE);
			dot.setVisibility(View.GONE);
			if (image.length > 0) {
				ImageLoader.getInstance().displayImage(image[0], imageView);
			}
		}
	}

	private void initData() {
		listData = new ArrayList<TheThemeData>();
		HttpService.goodReturnBuyList(TheThemeActivity.this,
				new ShowData<GoodReturnBuyListBean>() {
					@Override
					public void showData(GoodReturnBuyListBean goodReturnBuyListBean) {
						if (goodReturnBuyListBean.getData().getCode() == 0) {
							// each row shows two goods, left and right
							for (int i = 0; i < goodReturnBuyListBean.getData().getInfo().size(); i++) {
								TheThemeData themeData = new TheThemeData();
								// An entry without goods is skipped, and only the first goods
								// element of an entry is shown. For example, five entries that all
								// have goods give rows (0,1), (2,3) and (4 alone). If entry 1 had
								// no goods, row 0 would hold entry 0 alone and entry 1 would then
								// be skipped.
								if (goodReturnBuyListBean.getData().getInfo().get(i).getGoods().size() != 0) {
									themeData.setThemeNameLeft(goodReturnBuyListBean.getData().getInfo().get(i).getGoods().get(0).getGoods_name());
									themeData.setThemeReturnLeft(goodReturnBuyListBean.getData().getInfo().get(i).getReturnbuy_val());
									themeData.setGoodsIdLeft(goodReturnBuyListBean.getData().getInfo().get(i).getGoods_id());
									themeData.setPictureLeft(goodReturnBuyListBean.getData().getInfo().get(i).getGoods().get(0).getGoods_image());
									if ((i + 1) < goodReturnBuyListBean.getData().getInfo().size() && goodReturnBuyListBean.getData().getInfo().get(i + 1).getGoods().size() != 0) {
										themeData.setThemeNameRight(goodReturnBuyListBean.getData().getInfo().get(i + 1).getGoods().get(0).getGoods_name());
										themeData.setThemeReturnRight(goodReturnBuyListBean.getData().getInfo().get(i + 1).getReturnbuy_val());
										themeData.setGoodsIdRight(goodReturnBuyListBean.getData().getInfo().get(i + 1).getGoods_id());
										themeData.setPictureRight(goodReturnBuyListBean.getData().getInfo().get(i + 1).getGoods().get(0).getGoods_image());
										// The extra increment consumes the right-hand entry, so
										// the loop's own step moves past the pair.
										i++;
									}
									listData.add(themeData);
								}
								// The adapter is told to refresh after each step of the loop.
								theThemeAdapter.notifyDataSetChanged();
							}
						} else {
							// A non-zero code shows a short failure toast.
							Toast.makeText(TheThemeActivity.this, "失败", Toast.LENGTH_SHORT).show();
						}
					}
				}, new GoodReturnBuyListPostBean());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the carousel thread each time the page returns; viewPager is already set by
		// initView during onCreate.
		viewPager.startThread();
	}

	@Override
	protected void onPause() {
		super.onPause();
		viewPager.stopThread();
	}
}
