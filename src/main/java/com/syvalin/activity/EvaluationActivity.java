/*
 * Builds a review form for each goods item of one order. `init` loads the order detail by
 * "order_id" and adds one inflated row per item to a `LinearLayout`. Each row also gets an
 * `EvaluationData` at the same index in `evaluationDataList`, which collects that row's rating,
 * text and picked images. The submit text hands that list to `EvaluationHeadSubmitListener`.
 * Picked images arrive through `returnImageList`, and the inherited `imagePosition` chooses which
 * row receives them.
 */
package com.syvalin.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.adapter.EvaluationImageAdapter;
import com.syvalin.data.EvaluationData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.OrderDetailBean;
import com.syvalin.http.post.OrderDetailPostBean;
import com.syvalin.listener.EvaluationHeadSubmitListener;
import com.syvalin.util.CompressImage;
import com.syvalin.util.ImageLoader;
import com.syvalin.view.ShowGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价页面
 * 
 */
public class EvaluationActivity extends ImageReceiveActivity {
	public static final String TAG = "-------EvaluationActivity ------ljn ----";
	/** 提交 */
	private TextView headWord;
	/** 评价 */
	private LinearLayout mListView;
	/** 订单id */
	private String order_id = null;
	/** 数据 */
	private List<EvaluationData> evaluationDataList = new ArrayList<EvaluationData>();
	/** 相册适配器 */
	private EvaluationImageAdapter postingAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation);
		// `init` parses this with `Integer.parseInt`, so a missing or non-numeric extra throws
		// `NumberFormatException` there.
		order_id = getIntent().getStringExtra("order_id");
		// `findId` must run before `init`, because `init` writes to `headWord` and the request
		// callback adds rows to `mListView`.
		findId();
		init();
		setData();
		setListener();
	}

	private void setListener() {
		// The listener gets the same list instance that the request callback fills later, so it
		// sees rows added after this call.
		headWord.setOnClickListener(new EvaluationHeadSubmitListener(this,evaluationDataList));
	}

	private void setData() {
		
	}
	private void init() {
		headWord.setText(R.string.submit);
		setTitle(R.string.evaluation);
		
		HttpService.orderDetail(EvaluationActivity.this, new ShowData<OrderDetailBean>() {

			@Override
			public void showData(OrderDetailBean orderDetailBean) {
				if (orderDetailBean.getData().getCode() == 0) {
					for (int i = 0; i < orderDetailBean.getData().getInfo()
							.getGoods().size(); i++) {
						// Final so the rating, text and image code for this row all write into
						// this row's own object.
						final EvaluationData evaluationData = new EvaluationData();
						evaluationData.setOrderSn(orderDetailBean.getData()
								.getInfo().getOrder_sn());
						evaluationData.setGoodsId(orderDetailBean.getData()
								.getInfo().getGoods().get(i).getGoods_id());
						View view = LayoutInflater.from(EvaluationActivity.this)
								.inflate(R.layout.item_activity_evaluation, null);
						ImageView pictureImageView = (ImageView) view
								.findViewById(R.id.activity_evaluation_picture);
						TextView introductionTextView = (TextView) view
								.findViewById(R.id.activity_evaluation_name);
						TextView priceTextView = (TextView) view
								.findViewById(R.id.activity_evaluation_price);
						RatingBar ratingBar = (RatingBar) view
								.findViewById(R.id.activity_evaluation_rating_bar);
						ratingBar
								.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
									
									@Override
									public void onRatingChanged(RatingBar ratingBar, float rating,
											boolean fromUser) {
										// The rating is truncated to an int; for example, 3.5
										// stars is stored as 3.
										evaluationData.setNumber((int) ratingBar.getRating());
									}
								});
						
						EditText contentTextView = (EditText) view
								.findViewById(R.id.activity_evaluation_content);
						contentTextView.addTextChangedListener(new TextWatcher() {
							
							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {
							}
							
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							}
							
							@Override
							public void afterTextChanged(Editable s) {
								// Stores the full current text after every edit, so the latest
								// content is always kept.
								evaluationData.setContent(s.toString());
							}
						});
						ShowGridView showGridView = (ShowGridView) view
								.findViewById(R.id.item_activity_evaluation_imageView);
					
						// The camera drawable starts as the only and last element; picked images
						// are later inserted before it.
						evaluationData.getDrawableList()
								.add(getResources().getDrawable(R.drawable.camera));
						// The row index `i` lets the adapter identify its row; this field ends up
						// holding only the last row's adapter, while each row keeps its own
						// adapter in its `EvaluationData`.
						postingAdapter = new EvaluationImageAdapter(
								EvaluationActivity.this, evaluationData.getDrawableList(),
								i);
						evaluationData.setEvaluationImageAdapter(postingAdapter);
						showGridView.setAdapter(postingAdapter);
						TextView numberTextView = (TextView) view
								.findViewById(R.id.activity_evaluation_number);
						ImageLoader.displayImage(orderDetailBean.getData()
								.getInfo().getGoods().get(i).getGoods_image(),
								pictureImageView);
						introductionTextView.setText(orderDetailBean.getData()
								.getInfo().getGoods().get(i).getGoods_name());
						priceTextView.setText(EvaluationActivity.this
								.getString(R.string.rmb)
								+ orderDetailBean.getData().getInfo().getGoods()
										.get(i).getGoods_pay_price());
						numberTextView.setText("x"
								+ orderDetailBean.getData().getInfo().getGoods()
										.get(i).getGoods_num());
						// Rows are added here and to the layout in the same order, so index `i` in
						// the list matches the `i`th row on screen.
						evaluationDataList.add(evaluationData);
						mListView.addView(view);
					}
				} else {
					Toast.makeText(EvaluationActivity.this, "获取失败", Toast.LENGTH_SHORT)
							.show();
				}
			}
		}, new OrderDetailPostBean(Integer.parseInt(order_id)));
	}

	private void findId() {
		headWord = (TextView) findViewById(R.id.head_right_text);
		mListView = (LinearLayout) findViewById(R.id.activity_evaluation_list_view);
	}

	@Override
	public void returnImageList(List<String> mSelectPath) {
		try {
			for (final String p : mSelectPath) {
				final Bitmap bitmap = CompressImage.decodeSampledBitmapFromPath(p, 100, 100);// 压缩图片
				Drawable drawable = new BitmapDrawable(bitmap);
				// `imagePosition` is inherited and selects the row whose picture button was
				// tapped.
				final EvaluationData evaluationData = evaluationDataList.get(imagePosition);
				// Worked case: with only the camera present (size 1), a picture goes in at index 0
				// and the size becomes 2; every later path is skipped, so each row keeps at most
				// one picture.
				if (evaluationData.getDrawableList().size() < 2) {// 只有相机按钮时才添加，图片插在按钮之前
					evaluationData.getDrawableList().add(evaluationData.getDrawableList().size() - 1, drawable);
					evaluationData.getPic().add(p);
				}
			}
			// Refreshes only the chosen row's grid, once, after all paths have been handled.
			evaluationDataList.get(imagePosition).getEvaluationImageAdapter()
					.notifyDataSetChanged();
		} catch (Exception e) {
			// Any exception, such as an out-of-range `imagePosition`, is printed, and the
			// remaining paths are skipped.
			e.printStackTrace();
		}
	}
}
