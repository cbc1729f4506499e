/*
 * Binds a list of refund records to list rows, in one of three display modes chosen by the type
 * value given at construction. Each row shows the order number, the application time and a status
 * label. The label comes from the record's state in mode 0, from its sellerState in mode 1, and
 * from a combination of both in mode 2. Each row also holds a nested ShowListView backed by the
 * inner RefundGoodsAdapter, which reads the same list at the outer row's position to show that
 * record's goods. Tapping a goods row or its checkbox starts VariousDetailActivity or
 * ApplyAfterActivity, with order and goods ids as extras, depending on the mode.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.ApplyAfterActivity;
import com.syvalin.activity.VariousDetailActivity;
import com.syvalin.data.RefundData;
import com.syvalin.data.RefundGoodsData;
import com.syvalin.util.ImageLoader;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.ShowListView;

import java.text.SimpleDateFormat;
import java.util.List;

public class RefundAdapter extends BaseAdapter {

    private Activity activity;

    private final List<RefundData> list;

    private LayoutInflater mLayoutInflater;

    /**
     * Display mode, read here and by the inner adapter and click listeners: 0 shows labels from
     * state, 1 shows labels from sellerState and allows cancelling pending goods, 2 shows a
     * combined label and opens ApplyAfterActivity.
     */
    private int type;

    public RefundAdapter(Activity activity, List<RefundData> list, int type) {

        this.activity = activity;

        this.list = list;

        this.type = type;

        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows instead of failing.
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

        RefundViewHolder holder;

        // Views are looked up once per inflated row and cached in the tag, and a recycled row
        // reuses that cached holder.
        if (convertView == null) {

            convertView = mLayoutInflater.inflate(R.layout.item_refund, parent, false);

            holder = new RefundViewHolder();

            holder.orderNumTextView = (TextView) convertView.findViewById(R.id.item_refund_order_number);

            holder.stateTextView = (TextView) convertView.findViewById(R.id.item_refund_order_state);

            holder.timeTextView = (TextView) convertView.findViewById(R.id.item_refund_order_time);

            holder.showListView = (ShowListView) convertView.findViewById(R.id.item_refund_order_show);

            convertView.setTag(holder);

        } else {

            holder = (RefundViewHolder) convertView.getTag();
        }

        holder.orderNumTextView.setText("订单号:" + list.get(position).getOrderNumber());

        // Formats to minute precision, year first, as in the pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // The numeric time is turned into a string, converted by TimeUtils, and the result is
        // formatted with the pattern above.
        holder.timeTextView.setText("申请时间：" + sdf.format(TimeUtils.getDateToStringTwo(String.valueOf(list.get(position).getTime()))));

        // Mode 0 maps state 1 to "refunding", 2 to "pending review", 3 to "refund complete" and 4
        // to "refund application rejected". Other values set no text or color here.
        if (type == 0) {

            switch (list.get(position).getState()) {

                case 1:

                    holder.stateTextView.setText("退款中");

                    holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.color_orange));

                    break;

                case 2:

                    holder.stateTextView.setText("待审核");

                    holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.color_orange));

                    break;

                case 3:

                    holder.stateTextView.setText("退款完成");

                    holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.red));

                    break;

                case 4:

                    holder.stateTextView.setText("退款申请未通过");

                    holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.dot_green));

                    break;
            }
        }

        // Mode 1 maps sellerState 1 to "pending review", 2 to "approved" and 3 to "rejected".
        if (type == 1) {

            switch (list.get(position).getSellerState()) {

                case 1:

                    holder.stateTextView.setText("待审核");

                    holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.color_orange));

                    break;

                case 2:

                    holder.stateTextView.setText("已通过");

                    holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.color_orange));

                    break;

                case 3:

                    holder.stateTextView.setText("未通过");

                    holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.red));

                    break;
            }
        }

        // Mode 2 checks sellerState first. For example, sellerState 2 shows "approved" whatever
        // the state is. Otherwise state 5 shows "processing", while state 99 or 120 shows
        // "rejected".
        if (type == 2) {

            if (list.get(position).getSellerState() == 2) {

                holder.stateTextView.setText("已通过");

                holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.color_orange));

            } else if (list.get(position).getState() < 99) {

                holder.stateTextView.setText("处理中");

                holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.color_orange));

            } else if (list.get(position).getState() == 99) {

                holder.stateTextView.setText("未通过");

                holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.red));

            } else {

                holder.stateTextView.setText("未通过");

                holder.stateTextView.setTextColor(activity.getResources().getColor(R.color.red));

            }
        }

        // A new goods adapter is created on every bind and tied to this row's position, so a
        // recycled row shows the goods of the record now bound to it.
        holder.showListView.setAdapter(new RefundGoodsAdapter(activity, list, position));

        // The listener captures the final position of this bind, and pos is the index of the
        // tapped goods entry.
        holder.showListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                // Both branches open the same detail screen with the tapped goods id. They differ
                // only in is_apply, which is 1 when the seller state is 1 (pending) and 0
                // otherwise.
                if (type == 1) {

                    if (list.get(position).getSellerState() == 1) {

                        Intent intent = new Intent(activity, VariousDetailActivity.class);

                        intent.putExtra("situation_back", 2);

                        intent.putExtra("order_id", "" + list.get(position).getOrderId());

                        intent.putExtra("good_id", String.valueOf(list.get(position).getGoods().get(pos).getGoodsId()));

                        intent.putExtra("is_edit", 0);

                        intent.putExtra("is_apply", 1);

                        activity.startActivity(intent);

                    } else {

                        Intent intent = new Intent(activity, VariousDetailActivity.class);

                        intent.putExtra("situation_back", 2);

                        intent.putExtra("order_id", "" + list.get(position).getOrderId());

                        intent.putExtra("good_id", String.valueOf(list.get(position).getGoods().get(pos).getGoodsId()));

                        intent.putExtra("is_edit", 0);

                        intent.putExtra("is_apply", 0);

                        activity.startActivity(intent);
                    }
                }

                // Mode 2 always passes the first goods entry's id, whichever goods row was tapped,
                // and passes is_edit as a String rather than an int.
                if (type == 2) {

                    Intent intent = new Intent(activity, ApplyAfterActivity.class);

                    intent.putExtra("order_id", String.valueOf(list.get(position).getOrderId()));
                    intent.putExtra("good_id", String.valueOf(list.get(position).getGoods().get(0).getGoodsId()));

                    intent.putExtra("service_id", String.valueOf(list.get(position).getService_id()));

                    intent.putExtra("is_edit", "0");

                    activity.startActivity(intent);
                }

            }
        });

        return convertView;
    }

    /**
     * Caches one row's views so that rebinding a recycled row skips the findViewById calls.
     */
    class RefundViewHolder {

        public TextView orderNumTextView;
        public TextView timeTextView;
        public TextView stateTextView;
        public ShowListView showListView;
    }

    /**
     * Lists the goods of one refund record, chosen by the outer row position, and reads the outer
     * adapter's type to set up each goods row's checkbox.
     */
    private class RefundGoodsAdapter extends BaseAdapter {

        private Activity activity;

        private List<RefundData> list;

        private int position;

        public RefundGoodsAdapter(Activity activity, List<RefundData> list, int position) {

            this.activity = activity;

            this.list = list;

            this.position = position;

            // Sets the enclosing adapter's shared inflater field. Both adapters then inflate with
            // the inflater from this activity.
            mLayoutInflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {

            // A record with a null goods list shows no goods rows.
            return list.get(position).getGoods() == null ? 0 : list.get(position).getGoods().size();
        }

        @Override
        public Object getItem(int pos) {

            return list.get(position).getGoods().get(pos);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int pos, View convertView, ViewGroup parent) {

            RefundGoodsViewHolder holder;

            if (convertView == null) {

                convertView = mLayoutInflater.inflate(R.layout.item_refund_goods, parent, false);

                holder = new RefundGoodsViewHolder();

                holder.imageView = (ImageView) convertView.findViewById(R.id.item_refund_goods_image);//图片

                holder.textView = (TextView) convertView.findViewById(R.id.item_refund_goods_text);//商品名称

                holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_refund_goods_check);//取消申请

                convertView.setTag(holder);

            } else {

                holder = (RefundGoodsViewHolder) convertView.getTag();
            }

            holder.textView.setText(list.get(position).getGoods().get(pos).getName());

            ImageLoader.displayImage(list.get(position).getGoods().get(pos).getImage(), holder.imageView);

            // In mode 1, a pending record (sellerState 1) shows a checked orange "cancel
            // application" checkbox. Approved or rejected records hide the checkbox.
            if (type == 1) {

                switch (list.get(position).getSellerState()) {

                    case 1:

                        holder.checkBox.setChecked(true);

                        holder.checkBox.setTextColor(activity.getResources().getColor(R.color.color_orange));

                        holder.checkBox.setText("取消申请");

                        // The true tag marks this checkbox as able to cancel, and the click
                        // listener below checks it before opening the detail screen.
                        holder.checkBox.setTag(true);

                        break;

                    case 2:

                        holder.checkBox.setVisibility(View.GONE);

                        break;

                    case 3:

                        holder.checkBox.setVisibility(View.GONE);

                        break;
                }
            }

            // Mode 2 never shows the checkbox.
            if (type == 2) {

                holder.checkBox.setVisibility(View.GONE);
            }

            // The anonymous listener needs a final reference to this row's holder.
            final RefundGoodsViewHolder goodsHolder = holder;

            holder.checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (type == 1) {

                        // The cast reads the Boolean tag set for pending rows. Only a true tag
                        // leads on to the detail screen with is_apply 1.
                        if (((boolean) goodsHolder.checkBox.getTag())) {

                            Intent intent = new Intent(activity, VariousDetailActivity.class);

                            intent.putExtra("situation_back", 2);

                            intent.putExtra("order_id", list.get(position).getOrderId());

                            intent.putExtra("good_id", list.get(position).getGoods().get(pos).getGoodsId());

                            intent.putExtra("is_edit", 0);

                            intent.putExtra("is_apply", 1);

                            activity.startActivity(intent);
                        }
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Caches one goods row's image, name and checkbox.
     */
    class RefundGoodsViewHolder {

        public ImageView imageView;
        public TextView textView;
        public CheckBox checkBox;
    }

}
