/*
 * Binds after-sales return records to list rows, each showing the order serial number and add
 * time, followed by one child view per goods entry. The child views are inflated in getView and
 * added to the row's container. Each child has an image, a name and a button that opens
 * VariousDetailActivity for that order and goods entry, with situation_back 3 and is_edit 1. The
 * Holder caches the row views and fills the two text fields from the record at the given position.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.VariousDetailActivity;
import com.syvalin.http.bean.ServiceReturnListDataListBean;
import com.syvalin.http.bean.ServiceReturnListDataListGoodsBean;
import com.syvalin.util.TimeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RefundApplyFragmentAdapter extends BaseAdapter {

    private List<ServiceReturnListDataListBean> list;

    private Activity activity;

    public RefundApplyFragmentAdapter(List<ServiceReturnListDataListBean> list, Activity activity) {

        this.list = list;

        this.activity = activity;
    }

    @Override
    public int getCount() {

        // A null list yields zero rows.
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder = null;

        if (convertView == null) {

            // The row is inflated only when no recycled view is supplied, and its Holder is stored
            // in the tag for later reuse.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_fund_apply_fragment, null);

            holder = new Holder(convertView);

            convertView.setTag(holder);

        } else {

            holder = (Holder) convertView.getTag();
        }

        holder.setBean(position);

        // A recycled row still holds the previous record's goods views. Clearing them first stops
        // goods from building up across binds.
        holder.viewLayout.removeAllViews();

        // One child view is inflated per goods entry. For example, a record with three goods adds
        // three children, each with its own button.
        for (int i = 0; i < list.get(position).getGoods().size(); i++) {

            View view = LayoutInflater.from(activity).inflate(R.layout.item_fund_apply_fragment_goods_view, null);

            ImageView imageView = (ImageView) view.findViewById(R.id.item_after_icon);

            ImageLoader.getInstance().displayImage(list.get(position).getGoods().get(i).getGoods_image(), imageView);

            TextView textView = (TextView) view.findViewById(R.id.item_after_name);

            textView.setText(list.get(position).getGoods().get(i).getGoods_name());

            // Copies the loop index into a final local so that each button's listener keeps the
            // index of its own goods entry.
            final int finalI = i;
            Button button = (Button) view.findViewById(R.id.item_after_button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order and goods ids are passed as Strings, and is_edit is passed as the
                    // int 1.
                    Intent intent = new Intent();
                    intent.setClass(activity, VariousDetailActivity.class);
                    intent.putExtra("situation_back", 3);
                    intent.putExtra("order_id", String.valueOf(list.get(position).getOrder_id()));
                    intent.putExtra("good_id", String.valueOf(list.get(position).getGoods().get(finalI).getGoods_id()));
                    intent.putExtra("is_edit", 1);
                    activity.startActivity(intent);
                }
            });

            holder.viewLayout.addView(view);
        }

        return convertView;
    }

    /**
     * Holds the order number, time and goods container views for one row, and reads the adapter's
     * list to fill them.
     */
    private class Holder {

        private TextView textOrder, textTime;

        private LinearLayout viewLayout;

        public Holder(View convertView) {
            textOrder = (TextView) convertView.findViewById(R.id.item_fund_apply_fragment_text_order_number);
            textTime = (TextView) convertView.findViewById(R.id.item_fund_apply_fragment_text_order_time);
            viewLayout = (LinearLayout) convertView.findViewById(R.id.item_fund_apply_fragment_view);
        }

        public void setBean(int position) {
            textOrder.setText("订单号:" + list.get(position).getOrder_sn());
            // Prefixes the order-time string resource to the add time, which is converted through
            // TimeUtils.
            textTime.setText(activity.getResources().getString(R.string.order_time) + TimeUtils.getDateToString2(String.valueOf(list.get(position).getAdd_time())));
        }
    }
}
