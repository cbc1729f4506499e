/*
 * Feeds a list of promotion beans into list rows, each showing an image loaded through the
 * Universal Image Loader singleton and a description text. getView reuses a recycled row when it
 * is given one, keeps the row's Holder in the view tag, and then lets Holder.setBean fill the row
 * for the position. Clicking the image opens one of two activities, chosen by the bean's is_return
 * flag.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.ShopHomePagePictureActivity;
import com.syvalin.activity.TheThemeActivity;
import com.syvalin.http.bean.GoodAppactListInfoBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FavourableExerciseAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private List<GoodAppactListInfoBean> list;
	private Context context;

	public FavourableExerciseAdapter(Context context,
			List<GoodAppactListInfoBean> list) {
		super();
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows instead of throwing.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Holder holder = null;
		if (view == null) {
			// With a null parent, the item layout's root layout parameters are not resolved
			// against the list.
			view = layoutInflater.inflate(R.layout.item_favourable_exercise,
					null);
			holder = new Holder(view);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}
		holder.setBean(position);
		return view;
	}

	private class Holder {
		private ImageView imageView;
		private TextView textView;

		public Holder(View view) {
			imageView = (ImageView) view
					.findViewById(R.id.item_favourable_exercise_image);
			textView = (TextView) view
					.findViewById(R.id.item_favourable_exercise_text);
		}

		public void setBean(final int position) {
			ImageLoader.getInstance().displayImage(
					list.get(position).getImage_url(), imageView);
			textView.setText(list.get(position).getAct_desc());

			// A new listener is attached on every bind and replaces the one from the row's earlier
			// position, so a recycled row opens its current item.
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A flag of "1" opens the theme screen with no extras, and "0" opens the
					// picture page with the bean's url under the web_url key. Any other value does
					// nothing.
					if (list.get(position).getIs_return().equals("1")) {
						Intent intent = new Intent();
						intent.setClass(context, TheThemeActivity.class);
						context.startActivity(intent);
					} else if (list.get(position).getIs_return().equals("0")) {
						Intent intent = new Intent();
						intent.setClass(context,
								ShopHomePagePictureActivity.class);
						intent.putExtra("web_url", list.get(position).getUrl());
						context.startActivity(intent);
					}
				}
			});
		}
	}
}
