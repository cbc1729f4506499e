/*
 * Collects one ordered good's evaluation input: order and goods ids, display values, quantity,
 * score, text, a click listener, chosen pictures and the adapter that shows them. Some display
 * values have only getters. The two picture lists are created with the object and handed out
 * directly for callers to fill.
 */
package com.syvalin.data;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.syvalin.adapter.EvaluationImageAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * What the user enters for one ordered good on the evaluation page. drawableList and pic start empty.
 */
public class EvaluationData {
	private String orderSn;
	private String goodsId;
	private String picture;
	private String introduction;
	private String price;
	private int number;
	private float score;
	private String content;
	private View.OnClickListener onClickListener;
	private List<Drawable> drawableList = new ArrayList<Drawable>();
	private List<String> pic = new ArrayList<String>();
	private EvaluationImageAdapter evaluationImageAdapter;

	public String getOrderSn() {
		return orderSn;
	}
	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	/**
	 * picture, introduction and price have getters only and are never assigned here, so they read
	 * null.
	 */
	public String getPicture() {
		return picture;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getPrice() {
		return price;
	}

	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * score has no setter, so it stays 0.
	 */
	public float getScore() {
		return score;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}
	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	/**
	 * Returns the live list, not a copy; adding drawables to it changes this object's state.
	 */
	public List<Drawable> getDrawableList() {
		return drawableList;
	}

	public List<String> getPic() {
		return pic;
	}

	public EvaluationImageAdapter getEvaluationImageAdapter() {
		return evaluationImageAdapter;
	}
	public void setEvaluationImageAdapter(EvaluationImageAdapter evaluationImageAdapter) {
		this.evaluationImageAdapter = evaluationImageAdapter;
	}
}
