/*
 * Shows a list of orders, each row holding the order number, the order date and a nested list of
 * that order's goods, where every goods row has one action button. The outer adapter fills the
 * order rows and gives each row's ShowListView its own AfterListAdapter, built from that order's
 * goods and the order record. The mode passed to the constructor is shared with every inner
 * adapter and decides both the button label and what a tap does. In after-sale mode a tap opens
 * ApplyAfterActivity directly. In return mode a tap first asks the server whether a refund may be
 * shown, then opens a detail screen, shows a toast or shows a dialog.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.activity.ApplyAfterActivity;
import com.syvalin.activity.VariousDetailActivity;
import com.syvalin.data.AfterSaleData;
import com.syvalin.data.AfterSaleGoodsData;
import com.syvalin.dialog.NoMuchProDialog;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ServiceRefundDisplayBean;
import com.syvalin.http.post.ServiceRefundDisplayPostBean;
import com.syvalin.util.ImageLoader;
import com.syvalin.util.TimeUtils;
import com.syvalin.view.ShowListView;

import java.text.SimpleDateFormat;
import java.util.List;

public class AfterSaleAdapter extends BaseAdapter {
        private final Activity activity;
        private final List<AfterSaleData> list;
        private LayoutInflater mLayoutInflater;
        /**
         * Mode for every goods button. 0 is after-sale and 1 is return; the inner adapters read it
         * through the outer instance.
         */
        private int type;

        public AfterSaleAdapter(Activity activity, List<AfterSaleData> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(activity);
    }

        @Override
        public int getCount() {
        // A null list gives zero rows instead of failing in the list view.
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
        AfterSaleViewHolder holder;
        // Views are inflated only when the list has none to recycle; the holder is kept in the
        // view's tag so later binds can skip findViewById.
        if (convertView == null) {
        convertView = mLayoutInflater.inflate(R.layout.item_after_sale, parent, false);
        holder = new AfterSaleViewHolder();
        holder.orderNumTextView = (TextView) convertView.findViewById(R.id.item_after_sale_number);
        holder.timeTextView = (TextView) convertView.findViewById(R.id.item_after_sale_time);
        holder.listView = (ShowListView) convertView.findViewById(R.id.item_after_sale_list);
        convertView.setTag(holder);
    } else {
        holder = (AfterSaleViewHolder) convertView.getTag();
    }

        holder.orderNumTextView.setText("订单号：" + list.get(position).getOrderNumber());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The stored order time is turned into a string, parsed by TimeUtils.getDateToStringTwo
        // and formatted as yyyy-MM-dd, so only the date is shown.
        holder.timeTextView.setText("下单时间：" + sdf.format(TimeUtils.getDateToStringTwo(String.valueOf(list.get(position).getOrderTime()))));
        // A fresh child adapter is set on every bind, so a recycled row never shows another
        // order's goods; the order record goes along so each button can send its order id.
        holder.listView.setAdapter(new AfterListAdapter(activity, list.get(position).getList(),list.get(position)));
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
                        });

        return convertView;
    }

private class AfterListViewHolder {
    public ImageView image;
    public TextView name;
    public Button button;
}

/**
 * It is a non-static inner class so it can read the outer adapter's type field.
 */
private class AfterListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<AfterSaleGoodsData> list;
    private AfterSaleData data;
    private LayoutInflater mLayoutInflater;

    public AfterListAdapter(Activity activity, List<AfterSaleGoodsData> list, AfterSaleData data) {
        this.activity = activity;
        this.list = list;
        this.data = data;
        mLayoutInflater = LayoutInflater.from(activity);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        AfterListViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_after, parent, false);
            holder = new AfterListViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_after_icon);
            holder.name = (TextView) convertView.findViewById(R.id.item_after_name);
            holder.button = (Button) convertView.findViewById(R.id.item_after_button);
            convertView.setTag(holder);
        } else {
            holder = (AfterListViewHolder) convertView.getTag();
        }


        ImageLoader.displayImage(list.get(position).getGoodsImage(),
                holder.image);
        holder.name.setText(list.get(position).getGoodsName());
        // For any type other than 0 or 1 the label is not set here, so a recycled row keeps
        // whatever text it had before.
        switch (type) {
            case 0:// 售后
                holder.button.setText("申请售后");
                break;
            case 1:// 退货
                holder.button.setText("申请退货");
                break;
        }

        // The listener is replaced on every bind so that it captures the current position and
        // order rather than those of the recycled row.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    Intent intent = new Intent(activity,ApplyAfterActivity.class);
                    // Ids are turned into strings by concatenating them with an empty string, and
                    // situation_back is always 2 from this screen.
                    intent.putExtra("order_id",data.getOrderId()+"");
                    intent.putExtra("good_id",list.get(position).getGoodsId()+"");
                    intent.putExtra("situation_back",2);
                    activity.startActivity(intent);
                }
                if (type == 1) {
                    // The request carries the order id and goods id; the result arrives in
                    // showData, which branches on the returned code.
                    HttpService.serviceRefundDisplay(activity, new ShowData<ServiceRefundDisplayBean>() {
                        @Override
                        public void showData(ServiceRefundDisplayBean bean) {
                            // Code 0 allows the refund and opens the detail screen with the same
                            // extras as after-sale mode. Code 1 shows the server's message. Code 2
                            // shows the deadline dialog. Any other code does nothing.
                            if (bean.getData().getCode() == 0) {
                                Intent intent = new Intent(activity,VariousDetailActivity.class);
                                intent.putExtra("order_id", data.getOrderId() + "");
                                intent.putExtra("good_id", list.get(position).getGoodsId()+"");
                                intent.putExtra("situation_back", 2);
                                activity.startActivity(intent);
                            } else if (bean.getData().getCode() == 1) {
                                Toast.makeText(activity, bean.getData().getMsg() , Toast.LENGTH_SHORT).show();
                            } else if (bean.getData().getCode() == 2) { //超过15天，不能申请，弹出提示框
                                // The dialog is created anew for each refusal, using the activity
                                // as its context.
                                NoMuchProDialog noMuchProDialog = new NoMuchProDialog(activity);
                                noMuchProDialog.addLineText("您的订单商品已超过15天退货期限，无法提交在线退货申请！\n\n如有疑问请您咨询：400-000-0000", 8);
                                noMuchProDialog.show();
                            }
                        }
                    },new ServiceRefundDisplayPostBean(data.getOrderId()+"",list.get(position).getGoodsId()+""));
                }

            }

        });
        return convertView;
    }
}

private class AfterSaleViewHolder {
    public ShowListView listView;
    public TextView orderNumTextView;
    public TextView timeTextView;
}
}
