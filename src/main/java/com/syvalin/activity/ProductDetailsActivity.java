/*
 * Shows one product's detail page in one of three modes picked from the launch intent: a sale
 * item, a plain product or a group-buy. onCreate sets the mode and init inflates the header that
 * all modes share. Then initNormalData or initData requests the details through HttpService, and
 * its callback fills the header views, the image pager and the WebView. While filling, the
 * callbacks copy name, id, price, intro and other values into the intent field. onClick later
 * reuses that intent for the order, cart and evaluation screens, so those screens get whatever the
 * last response stored. A separate favorites request in checkIsCollect sets the favorite button's
 * look.
 */
package com.syvalin.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.data.RedemptionListData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodFavoListBean;
import com.syvalin.http.bean.GoodFavoListDataInfoBean;
import com.syvalin.http.bean.GoodGoodDetailBean;
import com.syvalin.http.bean.GoodGroupbuydetailBean;
import com.syvalin.http.post.GoodFavoListPostBean;
import com.syvalin.http.post.GoodGoodDetailPostBean;
import com.syvalin.http.post.GoodGroupbuydetailPostBean;
import com.syvalin.listener.AddShoppingCarListener;
import com.syvalin.listener.CollectListener;
import com.syvalin.listener.MoreCheapProListener;
import com.syvalin.listener.MoreGroupListener;
import com.syvalin.thread.GroupTimeThread;
import com.syvalin.util.DateUtils;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.DigitalView;
import com.syvalin.view.MyViewPager;

import java.util.ArrayList;
import java.util.Date;

/**
 * Serves as its own click handler for buy, cart, countdown, share and evaluate, and listens to the
 * quantity picker to keep buyNumber current.
 */
public class ProductDetailsActivity extends BaseActivity implements
		View.OnClickListener, DigitalView.OnNumberChangeListener {
	private LinearLayout linearLayout;

	private ImageButton shareButton;
	/**
	 * Either an ImageButton or a TextView, depending on which header was found; checkIsCollect
	 * handles both kinds.
	 */
	private View collect;

	private MyViewPager viewPager;
	private TextView number;
	private ArrayList<RedemptionListData> list = new ArrayList<RedemptionListData>();
	private TextView nameTextView;
	private String name;
	private TextView introTextView;
	private String intro;
	private TextView priceTextView;
	private double price;
	private double oldPrice;
	private TextView alreadyBuyTextView;
	/**
	 * Starts at 1 to match the picker set in init, changes only through OnNumberChange, and goes
	 * out as the buy_number extra.
	 */
	private int buyNumber = 1;
	private DigitalView digitalView;
	private TextView giftTextView;
	private int gift;
	private TextView addressTextView;
	private String city;
	private TextView evaluateTextView;
	private TextView percentEvaluateTextView;
	private RatingBar star;
	private WebView webView;

	/**
	 * Chosen when the launch intent carries return_id.
	 */
	public static final int TYPE_SALE = 0;
	/** 普通商品 */
	public static final int TYPE_PRODUCT = 1;
	/** 团购 */
	public static final int TYPE_GROUP = 2;

	/**
	 * Set once in onCreate before init runs, because init and initTextTitle branch on it.
	 */
	private int type;

	private String userId;
	private String goodsId = null;
	private String groupId = null;
	/** 是否有库存 */
	private boolean inStore;
	/** 运费 */
	private int runExpense;
	private float starMark;
	private String percentEvaluate;
	private int evaluateNumber;
	private String shareUrl;
	/**
	 * One intent is shared by every response callback and every click, so extras pile up across
	 * calls; a later putExtra with the same key overwrites the earlier one.
	 */
	private Intent intent = new Intent();
	public static final String TAG = "ProductDetailsActivity";
	private String returnId = null;
	/**
	 * False until the detail callback finds a nonzero prepayment and user type 1; only
	 * initThreeButton and the add-car click read it.
	 */
	private boolean isReady = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_details);
		Intent intent = getIntent();
		// The extras decide the mode in this order: group_goods_id wins, then return_id, then the
		// int extra, which defaults to TYPE_PRODUCT. For example, an intent carrying both
		// group_goods_id and return_id opens as TYPE_GROUP.
		if (intent.getStringExtra("group_goods_id") != null)
			type = TYPE_GROUP;
		else if (intent.getStringExtra("return_id") != null)
			type = TYPE_SALE;
		else
			type = intent.getIntExtra("act_to_product_details_act", TYPE_PRODUCT);
		userId = JingKeYunApp.getApp().getMemberID();
		// Runs after type is set because it branches on type, and before the switch because the
		// callbacks below write into the views it finds.
		init();
		switch (type) {
		case TYPE_SALE:
			setTitle(getResources().getString(R.string.activity_product_sale));
			View head = findViewById(R.id.activity_product_frameLayout_one);
			head.setVisibility(View.VISIBLE);
			goodsId = intent.getStringExtra("return_id");
			// Sale mode hides share but still checks the favorite state. goodsId has already been
			// set above, so checkIsCollect compares against the right id.
			initTitle();
			// This first call always sees isReady as false, so add-car starts with
			// AddShoppingCarListener; the detail callback calls it again after the data arrives.
			initThreeButton();
			initNormalData(goodsId);
			break;
		case TYPE_PRODUCT:
			// Taken from goods_id before initTextTitle, because checkIsCollect inside it matches
			// favorites by goodsId.
			goodsId = getIntent().getStringExtra("goods_id");
			head = findViewById(R.id.activity_product_frameLayout);
			TextView title = (TextView) head.findViewById(R.id.head_title);
			title.setText(getResources().getString(
					R.string.activity_product_sale));
			head.setVisibility(View.VISIBLE);
			initTextTitle(head);
			initThreeButton();
			initNormalData(goodsId);
			break;
		case TYPE_GROUP:
			// When group_goods_id is present, goodsId comes with the group-buy details; otherwise
			// both goods_id and ID are read. This type never wires share or collect and never
			// calls initThreeButton.
			if (getIntent().getStringExtra("group_goods_id") != null)
				groupId = getIntent().getStringExtra("group_goods_id");
			else {
				goodsId = getIntent().getStringExtra("goods_id");
				groupId = getIntent().getStringExtra("ID");
			}
			// Group mode uses the same header as plain products, only with a different title
			// string.
			head = findViewById(R.id.activity_product_frameLayout);
			title = (TextView) head.findViewById(R.id.head_title);
			title.setText(getResources().getString(
					R.string.activity_product_group));
			head.setVisibility(View.VISIBLE);
			initTextTitle(head);
			// The group response later overwrites goodsId with the id of its first goods entry.
			initData(groupId);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the countdown overlay for a group-buy. It parses the start and end strings with
	 * TimeUtils, gets their gap from DateUtils, and hands the view and that length to a
	 * GroupTimeThread on a new thread.
	 */
	private void initTime(String s, String end) {
		View groupView = findViewById(R.id.activity_product_group);
		groupView.setAlpha((float) 0.8);
		groupView.setVisibility(View.VISIBLE);
		TextView timeTextView = (TextView) findViewById(R.id.activity_product_group_time);
		// A tap on the countdown opens the order screen through onClick, and this path has no
		// login check.
		timeTextView.setOnClickListener(this);
		Date dateStar = TimeUtils.getDateToStringTwo(s);
		Date dateEnd = TimeUtils.getDateToStringTwo(end);
		int timeLength = DateUtils.getGapCountTwo(dateStar, dateEnd);
		new Thread(new GroupTimeThread(this, timeTextView, timeLength)).start();
	}

	/**
	 * In group mode it hides share and leaves collect null. In the other modes it wires share to
	 * onClick and loads the favorite state.
	 */
	private void initTextTitle(View view) {
		View share = view.findViewById(R.id.head_share);
		if (type == TYPE_GROUP)
			share.setVisibility(View.GONE);
		else {
			share.setOnClickListener(this);
			collect = view.findViewById(R.id.head_collect);
			checkIsCollect();
		}
	}

	private void initTitle() {
		findViewById(R.id.head_share).setVisibility(View.GONE);
		collect = findViewById(R.id.head_collect);
		checkIsCollect();
	}

	/**
	 * A missing or empty member id skips the request and only attaches the listener. Otherwise the
	 * member's "goods" favorites are fetched, and the button is marked as favorited if any entry's
	 * goods_id equals goodsId.
	 */
	private void checkIsCollect() {
		if (JingKeYunApp.getApp().getMemberID() == null
				|| JingKeYunApp.getApp().getMemberID().equals("")) {
			collect.setOnClickListener(new CollectListener(this, collect,
					goodsId, JingKeYunApp.getApp().getMemberID()));
			return;
		}
		HttpService.goodFavolist(this, new ShowData<GoodFavoListBean>() {

			@Override
			public void showData(GoodFavoListBean t) {
				// Code 0 is success. The tag starts as false and turns true only on a match, so an
				// empty favorites list leaves it false.
				if (t.getData().getCode() == 0) {
					collect.setTag(false);
					// The loop does not stop at the first match, so a duplicate entry only repeats
					// the same styling.
					for (GoodFavoListDataInfoBean fb : t.getData().getInfo()) {
						if (fb.getGoods_id().equals(goodsId)) {
							collect.setTag(true);
							if (collect instanceof ImageButton)
								((ImageButton) collect)
										.setImageResource(R.drawable.small_is_collect);
							// The icon goes in the top slot through findDrawable, because
							// setCompoundDrawables draws nothing unless the drawable has bounds.
							if (collect instanceof TextView) {
								((TextView) collect)
										.setText(R.string.is_collect);
								((TextView) collect)
										.setCompoundDrawables(
												null,
												findDrawable(R.drawable.small_is_collect),
												null, null);
								((TextView) collect)
										.setTextColor(Color.rgb(54, 160, 16));
							}
						}
					}
					collect.setOnClickListener(new CollectListener(
							ProductDetailsActivity.this, collect, goodsId,
							JingKeYunApp.getApp().getMemberID()));
				} else {
					// A failed request counts as not favorited but still attaches the click
					// listener.
					collect.setTag(false);
					collect.setOnClickListener(new CollectListener(
							ProductDetailsActivity.this, collect, goodsId,
							JingKeYunApp.getApp().getMemberID()));
				}
			}
		}, new GoodFavoListPostBean("goods", JingKeYunApp.getApp()
				.getMemberID()));
	}

	/**
	 * Shows the bottom bar with buy, add-car and cart. For non-group modes it runs twice: once
	 * from onCreate and once from the detail callback, after isReady may have changed.
	 */
	private void initThreeButton() {
		findViewById(R.id.activity_product_shopping_car).setVisibility(
				View.VISIBLE);
		// Buy goes through onClick, which checks login before opening the order screen.
		View nowBuy = findViewById(R.id.activity_product_buy);
		nowBuy.setOnClickListener(this);
		View addShoppingCar = findViewById(R.id.activity_product_add_car);
		// 如果有预付款比例
		if (isReady) {
			((TextView) addShoppingCar).setText("预付款购买");
			// The add button is relabeled for prepayment purchase and routed to onClick, which
			// replaces the AddShoppingCarListener attached on the first call.
			addShoppingCar.setOnClickListener(this);
		} else
			addShoppingCar.setOnClickListener(new AddShoppingCarListener(this,
					goodsId, userId, 1, priceTextView, nameTextView));
		View shoppingCar = findViewById(R.id.activity_product_car);
		shoppingCar.setAlpha((float) 0.8);
		shoppingCar.setOnClickListener(this);
	}

	/**
	 * Inflates the product header into the page layout and sets up the views that the data
	 * callbacks fill, showing or hiding parts by type.
	 */
	private void init() {
		linearLayout = (LinearLayout) findViewById(R.id.activity_product_details_linearLayout);
		View headView = LayoutInflater.from(this).inflate(
				R.layout.item_product_head, null);
		viewPager = (MyViewPager) headView
				.findViewById(R.id.item_product_head_viewPager);
		if (type != TYPE_SALE) {
			// Every mode except sale gets a fixed pager height of 640 pixels.
			RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, 640);
			viewPager.setLayoutParams(l);
		}
		number = (TextView) headView.findViewById(R.id.item_redemption_number);
		nameTextView = (TextView) headView.findViewById(R.id.item_product_head_name);
		// name, intro and price are not assigned in this class before init, so the header first
		// shows empty text and "￥0.0" until a response overwrites them.
		nameTextView.setText(name);
		introTextView = (TextView) headView.findViewById(R.id.item_product_head_intro);
		introTextView.setText(intro);
		priceTextView = (TextView) headView.findViewById(R.id.item_product_head_price);
		priceTextView.setText("￥" + price);
		if (type == TYPE_SALE) {
			TextView oldPriceTextView = (TextView) headView.findViewById(R.id.item_product_head_price_old);
			oldPriceTextView.setVisibility(View.VISIBLE);
			// oldPrice keeps its default here, so the struck-through label shows the oldprice
			// string followed by 0.0.
			oldPriceTextView.setText(getResources().getString(R.string.oldprice) + oldPrice);
			oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
		alreadyBuyTextView = (TextView) headView.findViewById(R.id.item_product_head_number);
		// Uses the starting buyNumber of 1; in group mode the callback replaces this with the
		// response's buy_quantity.
		alreadyBuyTextView.setText(getResources().getString(R.string.already_buy) + buyNumber
				+ getResources().getString(R.string.piece));
		digitalView = (DigitalView) headView.findViewById(R.id.item_product_head_digitalView);
		digitalView.setNumber(1);
		digitalView.setOnNumberChangeListener(this);
		if (type == TYPE_SALE) {
			View giftView = headView.findViewById(R.id.item_product_head_mark_linearLayout);
			giftView.setVisibility(View.VISIBLE);
			giftTextView = (TextView) headView.findViewById(R.id.item_product_head_mark_count);
			// Shows the default gift of 0 until the sale response writes returnbuy into the same
			// view.
			giftTextView.setText(getResources().getString(R.string.return_text)
					+ gift + getResources().getString(R.string.gift_mark));
		}
		addressTextView = (TextView) headView.findViewById(R.id.item_product_head_address);
		star = (RatingBar) headView.findViewById(R.id.item_product_head_star);
		evaluateTextView = (TextView) headView.findViewById(R.id.item_product_head_asses_number);
		percentEvaluateTextView = (TextView) headView.findViewById(R.id.item_product_head_asses_percent);
		if (type == TYPE_SALE) {
			View moreTextView = headView.findViewById(R.id.item_product_head_more);
			moreTextView.setVisibility(View.VISIBLE);
			moreTextView.setOnClickListener(new MoreCheapProListener());
		}
		if (type == TYPE_GROUP) {
			View moreGroupView = headView.findViewById(R.id.item_product_head_more_group);
			moreGroupView.setVisibility(View.VISIBLE);
			moreGroupView.setOnClickListener(new MoreGroupListener());
		}
		if (type == TYPE_SALE) {
			View introduceText = headView.findViewById(R.id.item_product_head_detail);
			introduceText.setVisibility(View.VISIBLE);
		}
		View introduceImage = headView.findViewById(R.id.item_product_head_detail_title);
		if (type != TYPE_SALE) {
			introduceImage.setVisibility(View.VISIBLE);
		}
		View evaluateView = headView.findViewById(R.id.item_product_head_evaluate);
		evaluateView.setOnClickListener(this);
		// Found in the activity layout, not in the inflated header.
		webView = (WebView) findViewById(R.id.activity_product_listView);
		linearLayout.addView(headView);
	}

	/** 获取数据 */
	private void initNormalData(String goodsId) {

		// Requests the plain or sale product and reads only the first entry of the response's info
		// list.
		HttpService.goodGoodDetail(this,
				new ShowData<GoodGoodDetailBean>() {

					@Override
					public void showData(GoodGoodDetailBean t) {
						if (t.getData().getCode() == 0) {
							nameTextView.setText(t.getData().getInfo().get(0)
									.getGoods_name());
							// These extras are what WriteOrderInformationActivity receives when
							// buy or prepayment is clicked.
							intent.putExtra("goods_name", t.getData().getInfo()
									.get(0).getGoods_name());
							intent.putExtra("goods_id", t.getData().getInfo()
									.get(0).getGoods_id());
							introTextView.setText(t.getData().getInfo().get(0)
									.getGoods_jingle());
							intent.putExtra("goods_intro", t.getData().getInfo()
									.get(0).getGoods_jingle());
							priceTextView.setText("￥"
									+ t.getData().getInfo().get(0)
											.getGoods_price());
							intent.putExtra("price", t.getData().getInfo()
									.get(0).getGoods_price());
							intent.putExtra("goods_picture", t.getData()
									.getInfo().get(0).getGoods_image());
							intent.putExtra("goods_jingle", t.getData()
									.getInfo().get(0).getGoods_jingle());
							if (!t.getData().getInfo().get(0).getPre_amount()
									.equals("0") && !t.getData().getInfo().get(0)
									.getPre_amount().equals("0.00"))
								intent.putExtra("advance_charge_ratio", t
										.getData().getInfo().get(0)
										.getPre_amount());
							// isReady turns true only when pre_amount is neither "0" nor "0.00"
							// and the user type is 1. The extra above is skipped for the same
							// two strings.
							if (!t.getData().getInfo().get(0).getPre_amount()
									.equals("0.00") && !t.getData().getInfo().get(0)
									.getPre_amount().equals("0")) {
								if (JingKeYunApp.getApp().getUserType() == 1) {
									isReady = true;
								}
							}
							// giftTextView exists only in sale mode, because init creates it only
							// for that type.
							if (type == TYPE_SALE)
								giftTextView
										.setText(getResources().getString(
												R.string.return_text)
												+ t.getData().getInfo().get(0)
														.getReturnbuy()
												+ getResources()
														.getString(
																R.string.gift_mark));
							// Kept for doShare, which the share button triggers later.
							shareUrl = t.getData().getInfo().get(0)
									.getShareUrl();
							// Stock is parsed as an integer, so a non-numeric string throws
							// NumberFormatException inside the callback.
							if (Integer.parseInt(t.getData().getInfo().get(0)
									.getGoods_storage()) > 0)
								inStore = true;
							else
								inStore = false;
							// Freight is parsed as a float and cut to an int, so "12.50" shows as
							// 12.
							runExpense = (int) Float.parseFloat(t.getData()
									.getInfo().get(0).getGoods_freight());
							addressTextView.setText((inStore == true ? getResources()
									.getString(R.string.in_store)
									: getResources().getString(
											R.string.not_in_store))
									+ "    "
									+ getResources().getString(
											R.string.run_expense) + runExpense
									+ getResources().getString(R.string.yuan));
							// The star rating comes from a numeric string, for example "4.5" gives
							// four and a half stars.
							star.setRating(Float.parseFloat(t.getData()
									.getInfo().get(0)
									.getEvaluation_good_star()));
							evaluateTextView.setText(t.getData().getInfo()
									.get(0).getComment_count()
									+ getResources().getString(
											R.string.many_evaluate));
							intent.putExtra("count", t.getData().getInfo()
									.get(0).getComment_count());
							percentEvaluateTextView.setText(t.getData()
									.getInfo().get(0).getGood_rate()
									+ getResources().getString(
											R.string.percent_evaluate));
							// The server's detail HTML is loaded with a null base URL, JavaScript
							// on and a wide viewport, laid out as a single column.
							WebSettings wSet = webView.getSettings();
							wSet.setLoadWithOverviewMode(true);
							wSet.setUseWideViewPort(true);
							wSet.setJavaScriptEnabled(true);
							wSet.setUseWideViewPort(true);
							wSet.setLoadWithOverviewMode(true);
							wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
							webView.loadDataWithBaseURL(
									null,
									t.getData().getInfo().get(0).getDetail(),
									"text/html", "utf-8", null);
							// With two or more carousel images each one is used in order. With
							// exactly one image, for example ["a"], the array becomes {"a", "a"}.
							// An empty list throws IndexOutOfBoundsException at get(0).
							String[] strings;
							if (t.getData().getInfo().get(0).getTurn_img()
									.size() > 1) {
								strings = new String[t.getData().getInfo()
										.get(0).getTurn_img().size()];
								for (int i = 0; i < t.getData().getInfo()
										.get(0).getTurn_img().size(); i++)
									strings[i] = t.getData().getInfo().get(0)
											.getTurn_img().get(i)
											.getGoods_image();
							} else {
								strings = new String[2];
								for (int i = 0; i < 2; i++) {
									strings[i] = t.getData().getInfo().get(0)
											.getTurn_img().get(0)
											.getGoods_image();
								}
							}
							// Binds the page counter view to the image URLs, then starts the
							// pager's own thread.
							viewPager.initImage(number, strings);
							viewPager.startThread();
							// Runs now that isReady is known, so a prepayment product gets the
							// relabeled button.
							initThreeButton();
						} else {
							// Any nonzero code shows the server's message and leaves the header
							// with its placeholder values.
							Toast.makeText(ProductDetailsActivity.this,
									t.getData().getMsg(), Toast.LENGTH_SHORT)
									.show();
						}
					}
				}, new GoodGoodDetailPostBean(goodsId));
	}

	/** 拼团获取数据 */
	private void initData(String gb_id) {
		// Requests the group-buy by its id. It reads the first info entry and, for product data,
		// the first goods entry inside it.
		HttpService.goodGroupbuydetail(this,
				new ShowData<GoodGroupbuydetailBean>() {

					@Override
					public void showData(GoodGroupbuydetailBean t) {
						if (t.getData().getCode() == 0) {
							// The countdown starts as soon as the response is in, before the other
							// fields are filled.
							initTime(t.getData().getInfo().get(0)
									.getStart_time(), t.getData().getInfo()
									.get(0).getEnd_time());
							nameTextView.setText(t.getData().getInfo().get(0)
									.getGoods().get(0).getGoods_name());
							intent.putExtra("goods_name", t.getData().getInfo()
									.get(0).getGoods().get(0).getGoods_name());
							// Stored in the field so the evaluate click and the order intent use
							// the product id, not the group id.
							goodsId = t.getData().getInfo()
									.get(0).getGoods().get(0).getGoods_id();
							intent.putExtra("goods_id", goodsId);
							intent.putExtra("groupbuy_id", t.getData()
									.getInfo().get(0).getGroupbuy_id());
							introTextView.setText(t.getData().getInfo().get(0)
									.getGroupbuy_intro());
							intent.putExtra("goods_intro", t.getData().getInfo()
									.get(0).getGroupbuy_intro());
							alreadyBuyTextView.setText(getResources().getString(
									R.string.already_buy)
									+ t.getData().getInfo().get(0)
											.getBuy_quantity()
									+ getResources().getString(
											R.string.piece));
							priceTextView.setText("￥"
									+ t.getData().getInfo().get(0)
											.getGroupbuy_price());
							intent.putExtra("price", t.getData().getInfo()
									.get(0).getGroupbuy_price());
							inStore = Integer.parseInt(t.getData().getInfo()
									.get(0).getGoods().get(0).getGoods_storage()) > 0 ? true
									: false;
							// The ratio is left out only when the string is exactly "0".
							if (!t.getData().getInfo().get(0).getGoods().get(0)
									.getAdvance_charge_ratio().equals("0"))
								intent.putExtra("advance_charge_ratio", t
										.getData().getInfo().get(0).getGoods()
										.get(0).getAdvance_charge_ratio());
							runExpense = (int) Float.parseFloat(t.getData()
									.getInfo().get(0).getGoods().get(0)
									.getGoods_freight());
							addressTextView
									.setText((inStore == true ? getResources()
											.getString(R.string.in_store)
											: getResources().getString(
													R.string.not_in_store))
											+ "    "
											+ getResources().getString(
													R.string.run_expense)
											+ runExpense
											+ getResources().getString(
													R.string.yuan));
							star.setRating(Float.parseFloat(t.getData()
									.getInfo().get(0).getGoods().get(0)
									.getEvaluation_good_star()));
							evaluateTextView.setText(t.getData().getInfo()
									.get(0).getGoods().get(0)
									.getComment_count()
									+ getResources().getString(
											R.string.many_evaluate));
							intent.putExtra("count", 17);
							percentEvaluateTextView.setText(t.getData()
									.getInfo().get(0).getGoods().get(0)
									.getGood_rate()
									+ getResources().getString(
											R.string.percent_evaluate));
							// Group details use NARROW_COLUMNS, while plain products use
							// SINGLE_COLUMN.
							WebSettings webSettings = webView.getSettings();
							webSettings
									.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
							webSettings.setLoadWithOverviewMode(true);
							webSettings.setUseWideViewPort(true);
							webSettings.setJavaScriptEnabled(true);
							webView.loadDataWithBaseURL(
									null,
									t.getData().getInfo().get(0).getGoods()
											.get(0).getDetail(), "text/html",
									"utf-8", null);
							// Same image rule as the plain product: one image is doubled and an
							// empty list throws.
							String[] strings;
							if (t.getData().getInfo().get(0).getGoods().get(0)
									.getTurn_img().size() > 1) {
								strings = new String[t.getData().getInfo()
										.get(0).getGoods().get(0).getTurn_img()
										.size()];
								for (int i = 0; i < t.getData().getInfo()
										.get(0).getGoods().get(0).getTurn_img()
										.size(); i++)
									strings[i] = t.getData().getInfo().get(0)
											.getGoods().get(0).getTurn_img()
											.get(i).getGoods_image();
							} else {
								strings = new String[2];
								for (int i = 0; i < 2; i++) {
									strings[i] = t.getData().getInfo().get(0)
											.getGoods().get(0).getTurn_img()
											.get(0).getGoods_image();
								}
							}
							viewPager.initImage(number, strings);
							// initThreeButton is not called here, so group mode keeps the bottom
							// bar hidden; the countdown view is its only purchase entry.
							viewPager.startThread();
						} else {
							Toast.makeText(ProductDetailsActivity.this,
									t.getData().getMsg(), Toast.LENGTH_SHORT)
									.show();
						}
					}
				}, new GoodGroupbuydetailPostBean(gb_id));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// ifNotLogin returns true when the user is logged in. The buy then sends user_choose 0,
		// the current quantity and the extras gathered by the last detail callback.
		case R.id.activity_product_buy:
			if (ifNotLogin()) {
				intent.setClass(this, WriteOrderInformationActivity.class);
				intent.putExtra("post_type", "direct");
				intent.putExtra("buy_number", buyNumber);
				// 普通购买
				intent.putExtra("user_choose", 0);
				startActivity(intent);
			}
			break;
		case R.id.activity_product_add_car:
			// 预付款购买
			if (isReady) {
				if (JingKeYunApp.getApp().getUserType() == 1) {
					intent.setClass(this, WriteOrderInformationActivity.class);
					intent.putExtra("post_type", "direct");
					intent.putExtra("buy_number", buyNumber);
					// 去预付款购买
					intent.putExtra("user_choose", 1);
					startActivity(intent);
				} else
					Toast.makeText(this, "只有普通用户才能预付款", Toast.LENGTH_SHORT)
							.show();
			}
			break;
		case R.id.activity_product_car:
			// User type 1 is refused the cart with a toast. Other users go to MainActivity with
			// its shop fragment flag, the named activities are closed through JingKeYunApp, and
			// this page finishes.
			if (ifNotLogin()) {
				if (JingKeYunApp.getApp().getUserType() == 1)
					Toast.makeText(this, "只有经销商才能使用购物车功能", Toast.LENGTH_SHORT)
							.show();
				else {
					intent.setClass(this, MainActivity.class);
					intent.putExtra("intent_to_main_shop_fragment", true);
					intent.putExtra("buy_number", buyNumber);
					this.startActivity(intent);
					JingKeYunApp.destoryActivity("ClassifySecondlyActivity");
					JingKeYunApp.destoryActivity("ProListActivity");
					JingKeYunApp.destoryActivity("MainActivity");
					finish();
				}
			}
			break;
		case R.id.activity_product_group_time:
			// No user_choose is put here, so the order screen sees whatever value an earlier click
			// left in the shared intent, or none.
			intent.setClass(this, WriteOrderInformationActivity.class);
			intent.putExtra("post_type", "direct");
			intent.putExtra("buy_number", buyNumber);
			startActivity(intent);
			break;
		case R.id.head_share:
			// shareUrl is null if no detail response has succeeded yet.
			doShare(shareUrl);
			break;
		case R.id.item_product_head_evaluate:
			if (ifNotLogin()) {
				intent.setClass(this, GoodsEvaluateActivity.class);
				// goodsId is the product id, set from the launch intent or from the group
				// response.
				intent.putExtra("goods_id", goodsId);
				startActivity(intent);
			}
			break;
		}
	}

	/**
	 * Returns the resource with bounds set to its minimum size, which setCompoundDrawables needs
	 * before it can draw it.
	 */
	public final Drawable findDrawable(int drawable) {
		Drawable d = getResources().getDrawable(drawable);
		assert d != null;
		d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
		return d;
	}

	private void showShare() {
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle("示例商城邀您来~");
		// 标题的超链接
		oks.setTitleUrl("http://sharesdk.cn");
		// text是分享文本，所有平台都需要这个字段
		oks.setText(shareUrl);
		oks.setUrl("http://sharesdk.cn");
		oks.setComment("示例商城邀您来~");
		// site是分享此内容的网站名称，仅在QQ空间使用
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址，仅在QQ空间使用
		oks.setSiteUrl("http://sharesdk.cn");
		oks.setSilent(true);
		oks.show(this);
	}

	/**
	 * Opens the ShareSDK share panel without the confirm step and with SSO login turned off. The
	 * app icon's bitmap and shareUrl are captured for the per-platform callback.
	 */
	private void doShare(final String shareUrl) {
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		oks.setSilent(true);
		oks.disableSSOWhenAuthorize();
		Drawable drawable = getResources().getDrawable(R.drawable.jinkoyun_icon);
		// The cast works only if the icon resource decodes to a BitmapDrawable; any other drawable
		// type throws ClassCastException.
		BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
		final Bitmap bitmap = bitmapDrawable.getBitmap();
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
					// Runs once for each chosen platform. The two web-page platforms get shareUrl
					// as a link, and the second also gets the icon bitmap. The others get shareUrl
					// as text, and two of them also get fixed title and site links.
					public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
						if (Wechat.NAME.equals(platform.getName())) {
							paramsToShare.setUrl(shareUrl);
							paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
						}
						if (WechatMoments.NAME.equals(platform.getName())) {
							paramsToShare.setUrl(shareUrl);
							paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
							paramsToShare.setImageData(bitmap);
						}
						if (SinaWeibo.NAME.equals(platform.getName()))
							paramsToShare.setText(shareUrl);
						if (TencentWeibo.NAME.equals(platform.getName()))
							paramsToShare.setText(shareUrl);
						if (QZone.NAME.equals(platform.getName())) {
							paramsToShare.setText(shareUrl);
							paramsToShare.setSiteUrl("http://sharesdk.cn");
							paramsToShare.setTitleUrl("http://sharesdk.cn");
						}
						if (QQ.NAME.equals(platform.getName())) {
							paramsToShare.setTitle("示例商城邀您来~");
							paramsToShare.setTitleUrl("http://sharesdk.cn");
							paramsToShare.setText(shareUrl);
							paramsToShare.setImageUrl("http://sharesdk.cn");
						}
					}
				});
		oks.show(this);
	}

	@Override
	public void OnNumberChange(DigitalView digitalView, int number) {
		// Only records the value; it is read when a buy, cart or countdown click builds the next
		// intent.
		this.buyNumber = number;
	}

	/**
	 * Returns true only when logged in. Otherwise it shows a login dialog and returns false at
	 * once, because the dialog does not block. After signing in, the user must tap the action
	 * again.
	 */
	public boolean ifNotLogin() {
		boolean flag = false;
		if (JingKeYunApp.getApp().isLogin())
			flag = true;
		else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("您还未登录，请先登录才能继续操作");
			builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent();
					intent.setClass(ProductDetailsActivity.this,
							SignInActivity.class);
					startActivity(intent);
					dialog.dismiss();
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.create().show();
		}
		return flag;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the ShareSDK.initSDK call in doShare, which can run once per share tap.
		ShareSDK.stopSDK(this);
	}

}
