/*
 * Binds a list of ApplyReturnHistoryData records to rows of item_apply_history. Each row shows an
 * order number, a time, a name, an image loaded through ImageLoader and a text label chosen from
 * the record's refund state. The list is held by reference and read again on every getView call.
 * getCount reports zero for a null list, while getItem and getView index the list directly.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.ApplyReturnHistoryData;
import com.syvalin.util.ImageLoader;

import java.util.List;

public class ApplyReturnHistoryAdapter extends BaseAdapter {

    /**
     * Built once from the activity in the constructor and reused for every row inflated later.
     */
    private LayoutInflater mLayoutInflater;
    private final Activity activity;
    private final List<ApplyReturnHistoryData> list;

    public ApplyReturnHistoryAdapter(Activity activity, List<ApplyReturnHistoryData> list) {
        this.activity = activity;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ApplyHistoryViewHolder holder = null;

        // A row is inflated only when the ListView offers no recycled view. The holder caches the
        // five child views so that later binds skip findViewById.
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the row's root layout_ attributes become
            // real layout params without adding the row to the list yet.
            convertView = mLayoutInflater.inflate(R.layout.item_apply_history, parent, false);
            holder = new ApplyHistoryViewHolder();
            holder.nameTextView = (TextView) convertView.findViewById(R.id.item_apply_history_name);
            holder.orderNumberTextView = (TextView) convertView.findViewById(R.id.item_apply_history_number);
            holder.orderTimeTextView = (TextView) convertView.findViewById(R.id.item_apply_history_time);
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_apply_history_icon);
            holder.stateTextView = (TextView) convertView.findViewById(R.id.item_apply_history_state);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder that was set as its tag when it was first
            // inflated.
            holder = (ApplyHistoryViewHolder) convertView.getTag();
        }

        // Every field is set on each call, because a recycled row still shows the values of the
        // record it displayed before.
        holder.orderNumberTextView.setText(list.get(position).getOrderNumber());
        holder.orderTimeTextView.setText(list.get(position).getTime());
        holder.nameTextView.setText(list.get(position).getName());
        ImageLoader.displayImage(list.get(position).getImage(), holder.imageView);

        // Only states 1, 2 and 3 set a label; any other value clears the text, so a recycled row
        // does not keep the label it showed last.
        switch (list.get(position).getRefundState()) {
            case 1:
                holder.stateTextView.setText("处理中");
                break;
            case 2:
                holder.stateTextView.setText("待管理员处理");
                break;
            case 3:
                holder.stateTextView.setText("已完成");
                break;
            default:
                holder.stateTextView.setText("");
                break;
        }

        return convertView;
    }

    /**
     * A plain cache of child views, tied to one inflated row through setTag.
     */
    class ApplyHistoryViewHolder {
        private TextView nameTextView;
        private TextView orderNumberTextView;
        private TextView orderTimeTextView;
        private ImageView imageView;
        private TextView stateTextView;
    }


}
