/*
 * Binds rows that each show two themes side by side, each with a picture, a name, a points-return
 * text and a click listener keyed by goods id. Rows are recycled through TheThemeViewHolder, so
 * every bind rewrites both halves. A null right name marks a row whose right half is cleared.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.TheThemeData;
import com.syvalin.listener.TheThemeItemListener;
import com.syvalin.util.ImageLoader;

import java.util.List;

public class TheThemeAdapter extends BaseAdapter {
    private List<TheThemeData> data;
    private LayoutInflater mLayoutInflater;

    public TheThemeAdapter(Context context, List<TheThemeData> data) {
        super();
        this.data = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TheThemeViewHolder holder;
        if (null == convertView) {
            // Inflating with parent and false gives the row the parent's layout params without
            // attaching it, since the list adds the row itself.
            convertView = mLayoutInflater.inflate(R.layout.item_the_theme, parent, false);
            holder = new TheThemeViewHolder();
            holder.themeNameLeft = (TextView) convertView.findViewById(R.id.item_the_theme_left_textView);
            holder.themeNameRight = (TextView) convertView.findViewById(R.id.item_the_theme_right_textView);
            holder.themeLeft = convertView.findViewById(R.id.item_the_theme_left);
            holder.themeRight = convertView.findViewById(R.id.item_the_theme_right);
            holder.imageViewLeft = (ImageView) convertView.findViewById(R.id.item_the_theme_left_imageView);
            holder.imageViewRight = (ImageView) convertView.findViewById(R.id.item_the_theme_right_imageView);
            holder.themeReturnLeft = (TextView) convertView.findViewById(R.id.item_the_theme_left_textView_bottom);
            holder.themeReturnRight = (TextView) convertView.findViewById(R.id.item_the_theme_right_textView_bottom);
            convertView.setTag(holder);
        } else {
            holder = (TheThemeViewHolder) convertView.getTag();
        }
        // Both pictures are loaded for every row, including rows whose right name is null.
        ImageLoader.displayImage(data.get(position).getPictureLeft(), holder.imageViewLeft);
        ImageLoader.displayImage(data.get(position).getPictureRight(), holder.imageViewRight);
        holder.themeNameLeft.setText(data.get(position).getThemeNameLeft());
        // The return value is wrapped in the "返…积分" label, e.g. 20 becomes "返20积分".
        holder.themeReturnLeft.setText("返" + data.get(position).getThemeReturnLeft() + "积分");
        // Each bind attaches a new listener holding this row's left goods id, replacing the one
        // from the row this view showed before.
        holder.themeLeft.setOnClickListener(new TheThemeItemListener(data.get(position).getGoodsIdLeft()));
        // The right half is filled only when its name is present; a null name means this row has
        // no right theme.
        if (data.get(position).getThemeNameRight() != null) {
            holder.themeNameRight.setText(data.get(position).getThemeNameRight());
            holder.themeReturnRight.setText("返" + data.get(position).getThemeReturnRight() + "积分");
            holder.themeRight.setOnClickListener(new TheThemeItemListener(data.get(position).getGoodsIdRight()));
        } else {
            // Texts and the click listener are cleared so a recycled view does not keep the
            // previous row's right theme.
            holder.themeNameRight.setText(null);
            holder.themeReturnRight.setText(null);
            holder.themeRight.setOnClickListener(null);
        }
        return convertView;
    }

    class TheThemeViewHolder {
        private View themeLeft;
        private View themeRight;
        private TextView themeNameLeft;
        private TextView themeNameRight;
        private TextView themeReturnLeft;
        private TextView themeReturnRight;
        private ImageView imageViewLeft;
        private ImageView imageViewRight;
    }
}
