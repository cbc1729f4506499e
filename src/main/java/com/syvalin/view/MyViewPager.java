/*
 * An image carousel built on ViewPager. Each initImage variant turns an array of image addresses
 * into pre-built ImageViews, optionally with click intents. The current page is shown either by a
 * row of dots or by current/total text. startThread begins a main-thread loop that advances one
 * page every three seconds, wrapping to the first, until stopThread removes it; the isAutoRoll
 * flag pauses advancing without ending the loop.
 */
package com.syvalin.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.AppKey;
import com.syvalin.activity.ProListActivity;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.activity.ShopHomePagePictureActivity;
import com.syvalin.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：按地址显示图片，用圆点或“当前/总数”文字表示当前页，startThread 后定时翻页
 */
public class MyViewPager extends ViewPager
{

	/** 翻页间隔 */
	private static final long ROLL_INTERVAL = 3000;

	/** 是否自动翻页 */
	public boolean isAutoRoll = true;

	/**
	 * Posts to the main looper, so page changes run on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Guards startThread so that repeated calls post only one rolling loop.
	 */
	private boolean rolling;

	private final List<ImageView> pages = new ArrayList<ImageView>();

	private final List<ImageView> dotViews = new ArrayList<ImageView>();

	/**
	 * Index 0 is the selected dot and index 1 the others.
	 */
	private int[] dotImages;

	private TextView numberView;

	private final Runnable rollRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if (isAutoRoll && pages.size() > 1) {
				// Wraps around: with 3 pages, page 2 moves to 0. A single page never moves.
				setCurrentItem((getCurrentItem() + 1) % pages.size());
			}
			// Reposts itself every time, even while paused, until stopThread removes it.
			handler.postDelayed(this, ROLL_INTERVAL);
		}
	};

	public MyViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	private void init()
	{
		setOnPageChangeListener(new SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				showPosition(position);
			}
		});
	}

	/**
	 * 图片加圆点，dots 为当前页和其他页的圆点图片
	 */
	public void initImage(LinearLayout dotLayout, String[] images, int[] dots)
	{
		// Dots are built before the pages because initPages ends by showing position 0, which sets
		// the dot images.
		initDots(dotLayout, dots, images.length);
		initPages(null, images, null);
	}

	/**
	 * 图片加“当前/总数”文字
	 */
	public void initImage(TextView numberView, String[] images)
	{
		this.numberView = numberView;
		// No dots are built here, so showPosition updates only the text.
		initPages(null, images, null);
	}

	/**
	 * 图片加圆点，点击图片按 types 和 ids 打开对应页面
	 */
	public void initImage(LinearLayout dotLayout, int[] dots, String[] images, Context context,
			String[] types, String[] ids)
	{
		Intent[] intents = new Intent[images.length];
		for (int i = 0; i < images.length; i++) {
			// types and ids must each hold at least as many entries as images. A type with no
			// matching case gives no intent, and that page is not clickable.
			intents[i] = bannerIntent(context, types[i], ids[i]);
		}
		initDots(dotLayout, dots, images.length);
		initPages(context, images, intents);
	}

	/**
	 * 图片加圆点，点击图片打开 cls，并把 ids 中对应的值以 key 传入
	 */
	public void initImage(LinearLayout dotLayout, int[] dots, String[] images, Context context,
			Class<?> cls, String key, String[] ids)
	{
		Intent[] intents = new Intent[images.length];
		// Bounded by both arrays, so extra images or null IDs just stay unclickable.
		for (int i = 0; i < images.length && i < ids.length; i++) {
			if (ids[i] != null) {
				intents[i] = new Intent(context, cls);
				intents[i].putExtra(key, ids[i]);
			}
		}
		initDots(dotLayout, dots, images.length);
		initPages(context, images, intents);
	}

	/**
	 * 开始自动翻页
	 */
	public void startThread()
	{
		if (!rolling) {
			rolling = true;
			// The first tick comes one interval after starting, not at once.
			handler.postDelayed(rollRunnable, ROLL_INTERVAL);
		}
	}

	/**
	 * 停止自动翻页
	 */
	public void stopThread()
	{
		rolling = false;
		// Removes any pending tick and clears the guard, so startThread can begin again.
		handler.removeCallbacks(rollRunnable);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// A disabled pager neither takes nor handles touches, so swiping stops.
		return isEnabled() && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		return isEnabled() && super.onTouchEvent(ev);
	}

	private void initPages(final Context context, String[] images, final Intent[] intents)
	{
		// Old pages are dropped; a new adapter is set below for the fresh list.
		pages.clear();
		for (int i = 0; i < images.length; i++) {
			ImageView imageView = new ImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.displayImage(images[i], imageView);
			// A null intent array or entry leaves that image without a click listener.
			if (intents != null && intents[i] != null) {
				final Intent intent = intents[i];
				imageView.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						context.startActivity(intent);
					}
				});
			}
			pages.add(imageView);
		}
		setAdapter(new ImagePagerAdapter());
		// Marks the first page in the dots or text right away, without waiting for a page change.
		showPosition(0);
	}

	private void initDots(LinearLayout dotLayout, int[] dots, int count)
	{
		dotImages = dots;
		dotViews.clear();
		dotLayout.removeAllViews();
		int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
				getResources().getDisplayMetrics());
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// 3dp on each side gives 6dp between neighbouring dots; their images are set in
			// showPosition.
			params.setMargins(margin, 0, margin, 0);
			dotLayout.addView(dot, params);
			dotViews.add(dot);
		}
	}

	private void showPosition(int position)
	{
		for (int i = 0; i < dotViews.size(); i++) {
			// Dots exist only in the dot variants; with none, the loop does nothing.
			dotViews.get(i).setImageResource(i == position ? dotImages[0] : dotImages[1]);
		}
		if (numberView != null) {
			// Page 2 of 5 shows "2/5".
			numberView.setText((position + 1) + "/" + pages.size());
		}
	}

	/**
	 * 轮播图的点击：goods 商品详情，groupbuy 团购详情，class 分类商品列表，search 广告搜索列表，
	 * 以 http 开头的为网页地址
	 */
	private static Intent bannerIntent(Context context, String type, String id)
	{
		// Any other type, including null, returns null.
		Intent intent = null;
		if ("goods".equals(type)) {
			intent = new Intent(context, ProductDetailsActivity.class);
			intent.putExtra("goods_id", id);
		} else if ("groupbuy".equals(type)) {
			intent = new Intent(context, ProductDetailsActivity.class);
			intent.putExtra("group_goods_id", id);
		} else if ("class".equals(type)) {
			intent = new Intent(context, ProListActivity.class);
			intent.putExtra("classify", id);
		} else if ("search".equals(type)) {
			intent = new Intent(context, ProListActivity.class);
			intent.putExtra("ad_search", id);
		} else if (type != null && type.startsWith("http")) {
			// For links the type itself is the address and the id is not used.
			intent = new Intent(context, ShopHomePagePictureActivity.class);
			intent.putExtra(AppKey.WEB_URL, type);
		}
		return intent;
	}

	private class ImagePagerAdapter extends PagerAdapter
	{

		@Override
		public int getCount()
		{
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			// Pages are built once up front, so the adapter adds the stored view, and destroyItem
			// must remove it before it can be added again.
			ImageView imageView = pages.get(position);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// Removing the view here frees it, since it can have only one parent, for reuse when
			// the page returns.
			container.removeView((View) object);
		}
	}
}
