/*
 * Fills a grid with SpecialSessionData entries, each showing a drawable, a name and an integral
 * value formatted through a string resource. Rows are reused through a ViewHolder tag, and each
 * bind resets the image, both texts and the click listener.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.data.SpecialSessionData;
import com.syvalin.listener.SpecialSessionGoodsListener;
import com.syvalin.R;

import java.util.List;

/**
 * 专场活动的商品网格：图片、名称、积分
 */
public class SpecialSessionAdapter extends BaseAdapter {

	/**
	 * Kept beside the inflater because getString for the integral text needs a Context.
	 */
	private Context context;
	private LayoutInflater mLayoutInflater;
	private List<SpecialSessionData> list;

	public SpecialSessionAdapter(Context context, List<SpecialSessionData> list) {
		this.context = context;
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives an empty grid.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_special_session, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.item_special_session_image);
			holder.name = (TextView) convertView.findViewById(R.id.item_special_session_name);
			holder.integral = (TextView) convertView.findViewById(R.id.item_special_session_integral);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.image.setImageDrawable(list.get(position).getDrawable());
		holder.name.setText(list.get(position).getName());
		// getIntegral() is the format argument of screens_special_session_integral, so the
		// placeholder in that resource must match its type.
		holder.integral.setText(context.getString(R.string.screens_special_session_integral, list.get(position).getIntegral()));
		// A new SpecialSessionGoodsListener is made on each bind and is given no data about this
		// row.
		convertView.setOnClickListener(new SpecialSessionGoodsListener());
		return convertView;
	}

	class ViewHolder {
		private ImageView image;
		private TextView name;
		private TextView integral;
	}
}
