/*
 * Builds the home screen as a ListView whose header holds the search bar, a banner carousel,
 * shortcut texts and a group-buy section, and whose rows come from a list of HomeFragmentData
 * items. createView finds the views, wires the listeners, creates the row list and adapter, then
 * calls displayInfo and addViewPager. Those methods add section title rows at once and start
 * HttpService requests. The ShowData callbacks either fill image lists that rows already hold or
 * append rows, then call notifyDataSetChanged. onPause stops the carousel threads and clears
 * isFirst, so that refreshData restarts them only after a pause. A Boolean.TRUE tag on the
 * group-buy pager marks that it runs its own thread.
 */
package com.syvalin.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.BaseFragment;
import com.bm.base.interfaces.ShowData;
import com.syvalin.CharacterJoint;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.adapter.HomeFragmentAdapter;
import com.syvalin.data.HomeFragmentData;
import com.syvalin.data.HomeFragmentImageData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.CaseGetTopCasesBean;
import com.syvalin.http.bean.CaseGetTopCasesInfoBean;
import com.syvalin.http.bean.ExperienceGetTopBean;
import com.syvalin.http.bean.ExperienceGetTopDataListBean;
import com.syvalin.http.bean.GoodGroupbuylistBean;
import com.syvalin.http.bean.GoodGroupbuylistInfoBean;
import com.syvalin.http.bean.InfoGetTopInfosBean;
import com.syvalin.http.bean.InfoGetTopInfosListBean;
import com.syvalin.http.bean.ShopIndexPicBean;
import com.syvalin.http.bean.ShopIndexPicImgBean;
import com.syvalin.http.bean.ShopIndexPicInfoBean;
import com.syvalin.http.bean.ShopIndexSaleBean;
import com.syvalin.http.bean.ShopIndexSaleInfoBean;
import com.syvalin.http.post.CaseGetTopCasesPostBean;
import com.syvalin.http.post.ExperienceGetTopPostBean;
import com.syvalin.http.post.GoodGroupbuylistPostBean;
import com.syvalin.http.post.InfoGetTopInfosPostBean;
import com.syvalin.http.post.ShopIndexPicPostBean;
import com.syvalin.http.post.ShopIndexSaleTopPostBean;
import com.syvalin.listener.HomeFragmentItemListener;
import com.syvalin.listener.HomeHeadViewIntentListener;
import com.syvalin.listener.HomeItemImageListener;
import com.syvalin.listener.HomeMoreListener;
import com.syvalin.thread.HomeGroupTimeThread;
import com.syvalin.util.DateUtils;
import com.syvalin.util.TimeUtils;
import com.syvalin.util.TimestampStringUtils;
import com.syvalin.view.MyViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 * 首页
 */
public class HomePageFragment extends BaseFragment{

	private ImageView codeImg;// 二维码
	private ImageView bookImg;// 会话
	public EditText sreachEdit;// 搜索框
	private ImageButton searchImage;// 搜索
	private ListView listView;// listView
	private HomeFragmentAdapter adapter;// 适配器
	private List<HomeFragmentData> list;//首页适配器list
	private HomeFragmentData data;//首页
	private View headView;//head布局
	private View footView;//底部
	private MyViewPager topViewPager;//上部分vp
	private LinearLayout topDot;//上部分dot
	/**
	 * Set by addViewPager to the current and waiting drawables, in that order, before initImage
	 * hands them to the banner pager.
	 */
	private int[] dots;//dot
	
	private TextView sharkText;
	private TextView downText;
	private TextView servicesText;
	private TextView shopText;
	private TextView advantageText;
	private TextView leagueText;
	private TextView calculatorText;
	private TextView experienceText;
	private TextView advisoryText;
	private TextView surveyText;
	private TextView caseText;
	private TextView storeText;
	private TextView ABulkTimeText;//团购倒计时
	private TextView ABulkTimeMoreText;//更多
	private MyViewPager aBulkTimeViewPager;//每天一搪vp
	private LinearLayout aBulkDot;//每天一搪vp的dot
	
	/**
	 * The cases row holds this same list object, so items the callback adds later show up after
	 * notifyDataSetChanged without the row being rebuilt.
	 */
	private List<HomeFragmentImageData> casesList = new ArrayList<HomeFragmentImageData>();//案例
	/**
	 * Shared with the experience row in the same way as casesList.
	 */
	private List<HomeFragmentImageData> experienceLists = new ArrayList<HomeFragmentImageData>();//体验馆
	
	private View groupBuyTitleView;//第一个团购的可见性
	private View groupBuyView;//团购的布局的可见性
	private View getGroupBuyViewTop;//团购的顶部的可见性
	
	private ImageView imageView;//一个团购时展示的图片
	/**
	 * Starts true, and onPause sets it false. Before the first pause, refreshData does nothing,
	 * because displayInfo and initImage have already started the pager threads.
	 */
	private boolean isFirst = true;//刷新时检测v是否为第一次
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	public void createView(View v) {
		// init must run first, because addListener and the later steps use the views it looks up.
		init(v);
		addListener();
		// The list is created before the adapter and the item listener, which both receive this
		// same object. displayInfo then adds rows to it, and its order is the on-screen row order.
		list = new ArrayList<HomeFragmentData>();
		// 添加view
		listView.addHeaderView(headView);
		listView.addFooterView(footView);
		adapter = new HomeFragmentAdapter(list, MainActivity.getInstance());// 加载适配器
		listView.setAdapter(adapter);
		// The item click listener gets the same row list, so clicks see rows that callbacks append
		// later.
		listView.setOnItemClickListener(new HomeFragmentItemListener(MainActivity.getInstance(), list));
		// displayInfo fills the rows and the group-buy header. addViewPager must set dots before
		// initImage's callback uses them.
		displayInfo();
		addViewPager();
	}
	
	private void addViewPager() {
		dots = new int[]{R.drawable.slide_current, R.drawable.slide_wait};
		initImage();
	}
	
	/**
	 * 首页轮播图
	 */
	private void initImage() {
		HttpService.shopIndexPic(MainActivity.getInstance(), new ShowData<ShopIndexPicBean>() {
			@Override
			public void showData(ShopIndexPicBean bean) {
				// A code of 0 means success. Any other code shows the server message as a toast
				// and leaves the banner empty.
				if (bean.getData().getCode() == 0) {
					if (bean.getData().getInfo() != null) {
						// The four parallel arrays share one index i per banner entry, so
						// image[k], types[k] and ids[k] describe the same slide.
						String[] image = new String[bean.getData().getInfo().size()];
						String[] link = new String[bean.getData().getInfo().size()];
						String[] types = new String[bean.getData().getInfo().size()];
						String[] ids = new String[bean.getData().getInfo().size()];
						int i = 0;
						for (ShopIndexPicInfoBean subBean : bean.getData().getInfo()) {
							image[i] = subBean.getImg_url();
							// A null or empty type falls back to the entry's default_url, so
							// types[k] is always taken from one of the two fields.
							if (subBean.getType() == null || subBean.getType().equals("")) {
								types[i] = subBean.getDefault_url();
							}else{
								types[i] = subBean.getType();
							}
							
							// The literal "jump&amp;op=index" id is handled like a missing id and
							// replaced by default_url.
							if (subBean.getId() == null || subBean.getId().equals("") || subBean.getId().equals("jump&amp;op=index")) {
								ids[i] = subBean.getDefault_url();
							}else {
								ids[i] = subBean.getId();
							}
							
							i++;
						}
						// With zero or one slide there is nothing to scroll. For example, info of
						// size 1 gives image.length 1, so the pager stops taking focus and
						// auto-rolling but is still initialised with that one image.
						if (image.length <= 1) {
							topViewPager.setFocusable(false);
							topViewPager.setEnabled(false);
							topViewPager.isAutoRoll = false;
						}
						topViewPager.initImage(topDot, dots, image, MainActivity.getInstance(), types, ids);
						// The banner thread is started here unconditionally. onPause stops it, and
						// refreshData starts it again after a pause.
						topViewPager.startThread();
					}
				} else {
					Toast.makeText(MainActivity.getInstance(), bean.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}, new ShopIndexPicPostBean());
	}
	
	/**
	 * 设置数据
	 */
	private void displayInfo() {
		String shark = getString(R.string.shark_a_shark);
		String down = getString(R.string.advance);
		String you = getString(R.string.wait_for_you);
		String discount = getString(R.string.enjoy_discount);
		// The first string is drawn at size 20 and the second at 13, with two colours, into
		// sharkText. The next line does the same for downText.
		CharacterJoint.characterNoContent(shark, you, 20, 13, R.color.head_title_color, R.color.home_fragment_shark_down_text, sharkText, MainActivity.getInstance());
		CharacterJoint.characterNoContent(down, discount, 20, 13, R.color.head_title_color, R.color.home_fragment_shark_down_text, downText, MainActivity.getInstance());
		
		//获取团购顶部
		HttpService.goodGroupbuylist(MainActivity.getInstance(), new ShowData<GoodGroupbuylistBean>() {
			@Override
			public void showData(final GoodGroupbuylistBean date) {
				// The parameter is the group-buy response bean. The countdown uses only the first
				// entry's start and end times, so with several entries the timer follows get(0).
				if (date.getData().getCode() == 0) {
					if (date.getData().getInfo().size() != 0) {
						String[] image = new String[date.getData().getInfo().size()];
						// One group-buy id is kept for every entry of the image array.
						String[] goodsIds = new String[image.length];
						int i = 0;
						//调用线程
						initTime(date.getData().getInfo().get(0).getStart_time(), date.getData().getInfo().get(0).getEnd_time());
						for (GoodGroupbuylistInfoBean bean : date.getData().getInfo()) {
							image[i] = bean.getGroupbuy_image();
							goodsIds[i] = bean.getGroupbuy_id();
							i++;
						}
						// With exactly one group buy, the pager and dots are hidden and the single
						// image view is shown instead. The pager's tag is not set here, so onPause
						// and refreshData do not touch its thread.
						if (image.length == 1) {
							aBulkTimeViewPager.isAutoRoll = false;
							aBulkTimeViewPager.setVisibility(View.GONE);
							aBulkDot.setVisibility(View.GONE);
							ImageLoader.getInstance().displayImage(image[0], imageView);
							imageView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent();
									intent.setClass(getActivity(), ProductDetailsActivity.class);
									// The click reads entry 0 from the captured response, which is
									// why the callback parameter is final.
									intent.putExtra("group_goods_id", date.getData().getInfo().get(0).getGroupbuy_id());
			                        getActivity().startActivity(intent);
								}
							});
						}else{
							// The TRUE tag is what onPause and refreshData check before stopping
							// or restarting this pager's thread.
							aBulkTimeViewPager.setTag(true);
							imageView.setVisibility(View.GONE);
							// This local array shadows the dots field but holds the same two
							// drawables.
							int[] dots = new int[]{R.drawable.slide_current, R.drawable.slide_wait};
							// Each slide opens ProductDetailsActivity with the extra
							// "group_goods_id" set from goodsIds at the same index.
							aBulkTimeViewPager.initImage(aBulkDot, dots, image, MainActivity.getInstance(), ProductDetailsActivity.class, "group_goods_id", goodsIds);
							aBulkTimeViewPager.startThread();
						}
					}else {
						// An empty list hides the whole group-buy section, including the countdown
						// text, and tags the pager FALSE so no thread is stopped or restarted.
						ABulkTimeText.setVisibility(View.GONE);
						aBulkTimeViewPager.setVisibility(View.GONE);
						aBulkTimeViewPager.setTag(false);
						groupBuyTitleView.setVisibility(View.GONE);
						groupBuyView.setVisibility(View.GONE);
						getGroupBuyViewTop.setVisibility(View.GONE);
					}
				}else {
					// A non-zero code hides the pager and the group-buy views the same way, but
					// leaves ABulkTimeText as it is.
					aBulkTimeViewPager.setVisibility(View.GONE);
					aBulkTimeViewPager.setTag(false);
					groupBuyTitleView.setVisibility(View.GONE);
					groupBuyView.setVisibility(View.GONE);
					getGroupBuyViewTop.setVisibility(View.GONE);
				}
			}
		},new GoodGroupbuylistPostBean("1", "start_time", "desc"));
		
		// 精选商品样式
		data = new HomeFragmentData();
		data.setType(0);
		data.setName(getString(R.string.selection_of_goods));
		data.setNameEnglish(getString(R.string.selection_of_goods_e));
		// The number passed to HomeMoreListener is the section index 0 to 3, in display order:
		// goods, cases, experience, information.
		data.setOnClickListener(new HomeMoreListener(MainActivity.getInstance(), 0));
		list.add(data);
		// 精选商品图片
		data = new HomeFragmentData();
		data.setType(1);
		// The row takes selectList before the request answers. The callback fills this same list
		// and notifies the adapter.
		final List<HomeFragmentImageData> selectList = new ArrayList<HomeFragmentImageData>();
		HttpService.shopIndexSaleTop(MainActivity.getInstance(), new ShowData<ShopIndexSaleBean>() {
			@Override
			public void showData(ShopIndexSaleBean t) {
				if (t.getData().getCode() == 0) {
					if (t.getData().getInfo() != null && t.getData().getInfo() != null) {
						// The loop stops after at most 4 entries. For example, a response of 6
						// entries adds indexes 0 to 3 and then breaks once the size reaches 4.
						for (int i = 0; i < 4 && i < t.getData().getInfo().size(); i++) {
							HomeFragmentImageData homeFragmentImageData = new HomeFragmentImageData();
							// Each goods tile uses only the first image of its entry, for both the
							// goods id and the picture.
							homeFragmentImageData.setId(t.getData().getInfo().get(i).getImg().get(0).getGoods_id());
							homeFragmentImageData.setPicture(t.getData().getInfo().get(i).getImg().get(0).getSrc());
							selectList.add(homeFragmentImageData);
							if (selectList.size() >= 4) {
								break;
							}
						}
						adapter.notifyDataSetChanged();
					}
				}else {
					Toast.makeText(MainActivity.getInstance(), t.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}, new ShopIndexSaleTopPostBean(1));
		data.setImageList(selectList);
		// For image rows, the number passed to HomeItemImageListener equals the row's type: 1
		// goods, 2 cases, 3 experience, 4 and 5 information.
		data.setOnClickListener(new HomeItemImageListener(MainActivity.getInstance(), 1));
		list.add(data);

		// 最新案例样式
		data = new HomeFragmentData();
		data.setType(0);
		data.setName(getString(R.string.the_latest_case));
		data.setNameEnglish(getString(R.string.the_latest_case_e));
		data.setOnClickListener(new HomeMoreListener(MainActivity.getInstance(), 1));
		list.add(data);
		// 最新案例
		HttpService.caseGetTopCases(MainActivity.getInstance(), new ShowData<CaseGetTopCasesBean>() {
			@Override
			public void showData(CaseGetTopCasesBean t) {
				if (t.getData().getCode() == 0) {
					if (t.getData().getList() != null) {
						// Every case in the response is added, with no cap like the one on
						// selected goods.
						for (int i = 0; i < t.getData().getList().size(); i++) {
							HomeFragmentImageData homeFragmentImageData = new HomeFragmentImageData();
							homeFragmentImageData.setPicture(t.getData().getList().get(i).getArticle_image());
							homeFragmentImageData.setId(t.getData().getList().get(i).getArticle_id());
							casesList.add(homeFragmentImageData);
						}
						adapter.notifyDataSetChanged();
					}
				}else {
					Toast.makeText(MainActivity.getInstance(), t.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}, new CaseGetTopCasesPostBean());
		data = new HomeFragmentData();
		data.setType(2);
		data.setImageList(casesList);
		data.setOnClickListener(new HomeItemImageListener(MainActivity.getInstance(), 2));
		list.add(data);

		// 体验馆样式
		data = new HomeFragmentData();
		data.setType(0);
		data.setName(getString(R.string.experience_museum));
		data.setNameEnglish(getString(R.string.experience_museum_e));
		data.setOnClickListener(new HomeMoreListener(MainActivity.getInstance(), 2));
		list.add(data);
		// 体验馆
		HttpService.experienceGetTop(MainActivity.getInstance(), new ShowData<ExperienceGetTopBean>() {
			@Override
			public void showData(ExperienceGetTopBean bean) {
				if (bean.getData().getCode() == 0) {
					// Every entry is added to experienceLists. A failure shows a fixed text built
					// from getActivity rather than the server message.
					for (int i = 0; i < bean.getData().getList().size(); i++) {
						HomeFragmentImageData homeFragmentImageData = new HomeFragmentImageData();
						homeFragmentImageData.setPicture(bean.getData().getList().get(i).getImage());
						homeFragmentImageData.setId(bean.getData().getList().get(i).getId());
						experienceLists.add(homeFragmentImageData);
					}
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(getActivity(), "图片获取失败", Toast.LENGTH_SHORT).show();
				}
			}
		}, new ExperienceGetTopPostBean(2));
		data = new HomeFragmentData();
		data.setType(3);
		data.setImageList(experienceLists);
		data.setOnClickListener(new HomeItemImageListener(MainActivity.getInstance(), 3));
		list.add(data);

		// 最新资讯样式
		data = new HomeFragmentData();
		data.setType(0);
		data.setName(getString(R.string.the_latest_information));
		data.setNameEnglish(getString(R.string.the_latest_information_e));
		data.setOnClickListener(new HomeMoreListener(MainActivity.getInstance(), 3));
		list.add(data);
		// 最新资讯
		HttpService.infoGetTopInfos(MainActivity.getInstance(), new ShowData<InfoGetTopInfosBean>() {
			@Override
			public void showData(InfoGetTopInfosBean bean) {
				if (bean.getData().getCode() == 0) {
					// An empty list adds nothing, not even the first information row.
					if (bean.getData().getList().isEmpty()) {
						return;
					}
					// 加载图片
					HomeFragmentData data = new HomeFragmentData();
					data.setType(4);
					List<HomeFragmentImageData> informationList = new ArrayList<HomeFragmentImageData>();
					HomeFragmentImageData homeFragmentImageData = new HomeFragmentImageData();
					homeFragmentImageData.setPicture(bean.getData().getList().get(0).getArticle_image());
					informationList.add(homeFragmentImageData);
					data.setImageList(informationList);
					data.setArticle_id(bean.getData().getList().get(0).getArticle_id());
					data.setImageView(bean.getData().getList().get(0).getArticle_image());
					data.setContent(bean.getData().getList().get(0).getArticle_abstract());
					data.setOnClickListener(new HomeItemImageListener(MainActivity.getInstance(), 4));
					list.add(data);
					// 加载标签、内容、时间
					for (int i = 1; i < bean.getData().getList().size(); i++) {
						HomeFragmentData data1 = new HomeFragmentData();
						data1.setType(5);
						data1.setArticle_id(bean.getData().getList().get(i).getArticle_id());
						data1.setLabel(bean.getData().getList().get(i).getArticle_class());
						data1.setContent(bean.getData().getList().get(i).getArticle_abstract());
						data1.setOnClickListener(new HomeItemImageListener(MainActivity.getInstance(), 5));
						data1.setTime(TimestampStringUtils.timestampToString(bean.getData().getList().get(i).getArticle_publish_time(), "yyyy/MM/dd"));
						list.add(data1);
					}
					adapter.notifyDataSetChanged();
				}else {
					Toast.makeText(MainActivity.getInstance(), bean.getData().getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		}, new InfoGetTopInfosPostBean(5));
	}

	private void addListener() {
		// One listener instance serves all the header views. It receives the search field so it
		// can read its text when a view is clicked.
		HomeHeadViewIntentListener homeHeadViewIntentListener = new HomeHeadViewIntentListener(MainActivity.getInstance(), sreachEdit);
		codeImg.setOnClickListener(homeHeadViewIntentListener);
		bookImg.setOnClickListener(homeHeadViewIntentListener);
		searchImage.setOnClickListener(homeHeadViewIntentListener);
		topViewPager.setOnClickListener(homeHeadViewIntentListener);
		sharkText.setOnClickListener(homeHeadViewIntentListener);
		downText.setOnClickListener(homeHeadViewIntentListener);
		servicesText.setOnClickListener(homeHeadViewIntentListener);
		shopText.setOnClickListener(homeHeadViewIntentListener);
		advantageText.setOnClickListener(homeHeadViewIntentListener);
		leagueText.setOnClickListener(homeHeadViewIntentListener);
		calculatorText.setOnClickListener(homeHeadViewIntentListener);
		experienceText.setOnClickListener(homeHeadViewIntentListener);
		advisoryText.setOnClickListener(homeHeadViewIntentListener);
		surveyText.setOnClickListener(homeHeadViewIntentListener);
		caseText.setOnClickListener(homeHeadViewIntentListener);
		storeText.setOnClickListener(homeHeadViewIntentListener);
		aBulkTimeViewPager.setOnClickListener(homeHeadViewIntentListener);
		ABulkTimeMoreText.setOnClickListener(homeHeadViewIntentListener);
	}

	private void init(View v) {
		codeImg = (ImageView) v.findViewById(R.id.fragment_home_head_code);
		bookImg = (ImageView) v.findViewById(R.id.fragment_home_head_book);
		sreachEdit = (EditText) v.findViewById(R.id.fragment_home_head_edit);
		searchImage = (ImageButton) v.findViewById(R.id.fragment_home_head_search);
		listView = (ListView) v.findViewById(R.id.fragment_home_listView);
		// The header views below are looked up in headView, not in v, because they belong to the
		// inflated header layout.
		headView = View.inflate(MainActivity.getInstance(), R.layout.fragment_home_head_view, null);
		//获取viewPager
		topViewPager = (MyViewPager) headView.findViewById(R.id.fragment_home_head_view_top_viewPager);
		topDot = (LinearLayout) headView.findViewById(R.id.fragment_home_head_view_top_dot);
		sharkText = (TextView) headView.findViewById(R.id.fragment_home_head_view_shark);
		downText = (TextView) headView.findViewById(R.id.fragment_home_head_view_down);
		servicesText = (TextView) headView.findViewById(R.id.fragment_home_head_view_services);
		shopText = (TextView) headView.findViewById(R.id.fragment_home_head_view_shop);
		advantageText = (TextView) headView.findViewById(R.id.fragment_home_head_view_advantage);
		leagueText = (TextView) headView.findViewById(R.id.fragment_home_head_view_league);
		calculatorText = (TextView) headView.findViewById(R.id.fragment_home_head_view_calculator);
		experienceText = (TextView) headView.findViewById(R.id.fragment_home_head_view_experience);
		advisoryText = (TextView) headView.findViewById(R.id.fragment_home_head_view_advisory);
		surveyText = (TextView) headView.findViewById(R.id.fragment_home_head_view_survey);
		caseText = (TextView) headView.findViewById(R.id.fragment_home_head_view_case);
		storeText = (TextView) headView.findViewById(R.id.fragment_home_head_view_store);
		ABulkTimeText = (TextView) headView.findViewById(R.id.fragment_home_head_time_text);
		ABulkTimeMoreText = (TextView) headView.findViewById(R.id.fragment_home_head_time_more_textView);
		aBulkTimeViewPager = (MyViewPager) headView.findViewById(R.id.fragment_home_head_ABulk_viewPager);
		aBulkDot = (LinearLayout) headView.findViewById(R.id.fragment_home_head_ABulk_dot);
		footView = View.inflate(MainActivity.getInstance(), R.layout.fragment_home_foot_view, null);
		groupBuyTitleView = headView.findViewById(R.id.view_group_buy_title);
		groupBuyView = headView.findViewById(R.id.view_group_buy);
		getGroupBuyViewTop = headView.findViewById(R.id.view_group_buy_top);
		imageView = (ImageView) headView.findViewById(R.id.fragment_home_head_image);
	}

	@Override
	public void refreshData(View v) {
		// The pager threads are restarted only after onPause has run at least once. The group-buy
		// pager is restarted only when it was tagged TRUE for several slides.
		if (!isFirst) {
			topViewPager.startThread();
			if (Boolean.TRUE.equals(aBulkTimeViewPager.getTag())) {
				aBulkTimeViewPager.startThread();
			}
		}
	}
	
	@Override
	public void onPause() {
		// The banner thread is always stopped, because initImage's callback may already have
		// started it.
		super.onPause();
		topViewPager.stopThread();
		// 只有一个团购时不会设置tag
		if (Boolean.TRUE.equals(aBulkTimeViewPager.getTag())) {
			aBulkTimeViewPager.stopThread();
		}
		// This lets the next refreshData restart the threads that were just stopped.
		isFirst = false;
	}
	
	/**
	 * 开启倒计时的线程
	 * @param startTime
	 * @param endTime
	 */
	private void initTime(String startTime, String endTime) {
		// Both times go through the same TimeUtils parser. DateUtils then turns the pair into the
		// single int count that HomeGroupTimeThread receives with the countdown text view.
		Date dStar = TimeUtils.getDateToStringTwo(startTime);
		Date dEnd = TimeUtils.getDateToStringTwo(endTime);
		int timer = DateUtils.getGapCountTwo(dStar, dEnd);
        // A new thread is started each time the group-buy callback runs. Nothing in this class
        // keeps or stops it.
        new Thread(new HomeGroupTimeThread(MainActivity.getInstance(), ABulkTimeText, timer)).start();
	}
}
