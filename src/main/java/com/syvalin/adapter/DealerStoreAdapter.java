/*
 * Lists ExperienceGetListDataListBean entries as rows with an image, a name and an address. Child
 * views are cached in a ViewHolder tag, and every bind rewrites all three fields so nothing
 * carries over from a recycled position.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.http.bean.ExperienceGetListDataListBean;
import com.syvalin.util.ImageLoader;
import com.syvalin.R;

import java.util.List;

/**
 * 经销商店面列表：图片、名称、地址
 */
public class DealerStoreAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<ExperienceGetListDataListBean> list;

	public DealerStoreAdapter(Context context, List<ExperienceGetListDataListBean> list) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so getItem and getView are never asked for a position.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions and shift when entries are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_dealer_store, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.item_dealer_store_image);
			holder.name = (TextView) convertView.findViewById(R.id.item_dealer_store_name);
			holder.address = (TextView) convertView.findViewById(R.id.item_dealer_store_address);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// ImageLoader gets getImage() and this row's ImageView on each bind, so a reused view is
		// retargeted to the current store.
		ImageLoader.displayImage(list.get(position).getImage(), holder.image);
		holder.name.setText(list.get(position).getName());
		holder.address.setText(list.get(position).getAddress());
		return convertView;
	}

	class ViewHolder {
		private ImageView image;
		private TextView name;
		private TextView address;
	}
}
