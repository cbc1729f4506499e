/*
 * Binds score records to list rows showing type, a signed score and a date, plus a vertical line
 * whose height follows the date gap to the next record. Row views are cached in ScoreViewHolder
 * through the view tag and rebound on every call.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.ScoreData;
import com.syvalin.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ScoreAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private final List<ScoreData> list;
	
	public ScoreAdapter(Context context, List<ScoreData> list){
		this.list = list;
		mLayoutInflater = LayoutInflater.from (context);
	}
	
	@Override
	public int getCount() {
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
		ScoreViewHolder holder;
		if (convertView == null){
			convertView = mLayoutInflater.inflate(R.layout.item_score, parent, false);
			holder = new ScoreViewHolder();
			holder.type = (TextView) convertView.findViewById(R.id.item_score_type);
			holder.mark = (TextView) convertView.findViewById(R.id.item_score_mark);
			holder.date = (TextView) convertView.findViewById(R.id.item_score_date);
			holder.line = convertView.findViewById(R.id.item_score_line);
			convertView.setTag(holder);
		} else {
			holder = (ScoreViewHolder) convertView.getTag();
		}
		holder.type.setText(list.get(position).getType());
		// getScore must hold an integer string or parseInt throws; positive values gain a plus
		// sign, so 5 shows +5 while 0 and -3 show unchanged.
		holder.mark.setText(Integer.parseInt(list.get(position).getScore()) > 0 ? "+" + list.get(position).getScore() : list.get(position).getScore());
		holder.date.setText(list.get(position).getDate());
		// The last row has no next record to compare with, so its line is made invisible instead.
		if(position != list.size() - 1){
			// Both dates are parsed in yyyy.MM.dd form, the next record's date first and this
			// record's date second.
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy.MM.dd");
			Date dateStar = null;
			Date dateEnd = null;
			try {
				dateStar = sdf.parse(list.get(position + 1).getDate());
				dateEnd = sdf.parse(list.get(position).getDate());
			} catch (ParseException e) {
			}
			// The getGapCount result is divided by 86400 in integer division, then multiplied by
			// 20 and clamped to 40..160: 259200 gives 3 * 20 = 60, anything up to 172800 becomes
			// 40, and 777600 gives 180, which is capped at 160.
			int lineLength = Integer.valueOf((DateUtils.getGapCount(dateStar, dateEnd) / 86400) * 20);
			if(lineLength > 160)lineLength = 160;
			if(lineLength < 40)lineLength = 40;
			holder.line.setVisibility(View.VISIBLE);
			// Width 1 and the computed height are pixel sizes; LinearLayout params assume the line
			// sits inside a LinearLayout.
			holder.line.setLayoutParams(new LinearLayout.LayoutParams(1, lineLength));
		}else{
			holder.line.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
	
	/*
	 * 自定义ViewHolder
	 */
	class ScoreViewHolder{
		private TextView type;
		private TextView mark;
		private TextView date;
		private View line;
	}

}
