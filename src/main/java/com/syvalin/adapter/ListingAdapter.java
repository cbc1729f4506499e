/*
 * Groups place names under the buckets of an ICU AlphabeticIndex for Locale.CHINESE and shows them
 * as an expandable list with one letter header per group. The constructor builds an Assort, which
 * fills a HashList of parallel key and name lists, and the group and child lookups read that
 * HashList by index. Tapping a name passes that row's text view, temp, the dialog and the activity
 * to ListingAdapterItemListener.
 */
package com.syvalin.adapter;

import android.app.Dialog;
import android.content.Context;
import android.icu.text.AlphabeticIndex;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.AddressActivity;
import com.syvalin.listener.ListingAdapterItemListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 地区选择列表：地名按拼音首字母分组，点击地名填入 temp
 */
public class ListingAdapter extends BaseExpandableListAdapter {

	private LayoutInflater mLayoutInflater;
	private Assort assort;
	private TextView temp;
	private Dialog dialog;
	private AddressActivity activity;

	public ListingAdapter(Context context, List<String> names, TextView temp,
			Dialog dialog, AddressActivity activity) {
		mLayoutInflater = LayoutInflater.from(context);
		this.temp = temp;
		this.dialog = dialog;
		this.activity = activity;
		assort = new Assort(names);
	}

	/**
	 * Returns the live grouping, not a copy, so callers share the same HashList the list reads.
	 */
	public Assort getAssort() {
		return assort;
	}

	@Override
	public int getGroupCount() {
		return assort.getHashList().size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return assort.getHashList().getValueList(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return assort.getHashList().getKey(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return assort.getHashList().getValueList(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are the child position alone, so they are unique only within one group.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_area_choose_group, parent, false);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.item_area_choose_group_text);
		textView.setText(assort.getHashList().getKey(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_area_choose_child, parent, false);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.item_area_choose_child_text);
		textView.setText(assort.getHashList().getValueList(groupPosition).get(childPosition));
		// Each bind sets a new listener tied to the text view that now shows this name, so a
		// recycled row never acts for its old name.
		convertView.setOnClickListener(new ListingAdapterItemListener(textView, temp, dialog, activity));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * 按拼音首字母分组的地名
	 */
	public static class Assort {
		private HashList hashList = new HashList();

		Assort(List<String> names) {
			AlphabeticIndex<String> index = new AlphabeticIndex<String>(Locale.CHINESE);
			for (String name : names) {
				// The name serves both as the record label, which decides its bucket, and as the
				// data copied into the HashList.
				index.addRecord(name, name);
			}
			// Buckets come in index order, and a group is created only when a record is added, so
			// empty buckets add no group.
			for (AlphabeticIndex.Bucket<String> bucket : index) {
				String label = bucket.getLabel();
				// 非 A-Z 的分组归入 "#"
				String key = (label.length() == 1 && label.charAt(0) >= 'A' && label.charAt(0) <= 'Z') ? label : "#";
				// Several non-letter buckets may map to "#", and add merges them into a single
				// group placed where the first of them appeared.
				for (AlphabeticIndex.Record<String> record : bucket) {
					hashList.add(key, record.getData());
				}
			}
		}

		public HashList getHashList() {
			return hashList;
		}
	}

	/**
	 * 有序的 首字母 -> 地名列表
	 */
	public static class HashList {
		/**
		 * keys.get(i) is a letter and values.get(i) holds its names; add is the only method that
		 * grows either list, so their sizes stay equal.
		 */
		private List<String> keys = new ArrayList<String>();
		private List<List<String>> values = new ArrayList<List<String>>();

		void add(String key, String value) {
			// Lookup is a linear indexOf; adding (x, a), (y, b), (x, c) leaves keys [x, y] and
			// values [[a, c], [b]].
			int index = indexOfKey(key);
			if (index == -1) {
				keys.add(key);
				values.add(new ArrayList<String>());
				index = keys.size() - 1;
			}
			values.get(index).add(value);
		}

		public int indexOfKey(String key) {
			return keys.indexOf(key);
		}

		public int size() {
			return keys.size();
		}

		public String getKey(int index) {
			return keys.get(index);
		}

		public List<String> getValueList(int index) {
			return values.get(index);
		}
	}
}
