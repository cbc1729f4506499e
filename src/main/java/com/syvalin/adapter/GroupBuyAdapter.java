/*
 * Builds one list row per group-buy item, showing its name, intro, price, struck-through old price
 * and sold count, and opens a product details screen when the row's button is tapped. getView
 * inflates item_group_buy only when no recycled view is given, caches its child views in a
 * GroupBuyViewHolder stored as the view's tag, and rebinds them from the list on every call. The
 * activity passed in serves both as the inflater's context and as the launcher of the details
 * screen.
 */
package com.syvalin.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvalin.CharacterJoint;
import com.syvalin.R;
import com.syvalin.activity.GroupBuyActivity;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.data.GroupBuyData;

import java.util.List;

public class GroupBuyAdapter extends BaseAdapter {

    /**
     * Created once in the constructor from the activity so getView does not look up an inflater
     * for every row.
     */
    private LayoutInflater mLayoutInflater;
    private GroupBuyActivity activity;

    private List<GroupBuyData> list;

    public GroupBuyAdapter(GroupBuyActivity activity, List<GroupBuyData> list) {
        this.activity = activity;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view has no row to ask getView for.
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
    public View getView( final int position,View convertView, ViewGroup parent) {

        GroupBuyViewHolder mGroupBuyViewHolder = null;

        if(convertView == null){

            // Inflating against parent without attaching keeps the layout's root layout
            // parameters; the list view attaches the row itself.
            convertView = mLayoutInflater.inflate(R.layout.item_group_buy,parent, false);

            mGroupBuyViewHolder = new GroupBuyViewHolder();
            mGroupBuyViewHolder.nameTextView = (TextView) convertView.findViewById(R.id.item_group_buy_name);
            mGroupBuyViewHolder.introTextView = (TextView) convertView.findViewById(R.id.item_group_buy_intro);
            mGroupBuyViewHolder.priceTextView = (TextView) convertView.findViewById(R.id.item_group_buy_price);
            mGroupBuyViewHolder.oldTextView = (TextView) convertView.findViewById(R.id.item_group_buy_old);
            mGroupBuyViewHolder.numberTextView = (TextView) convertView.findViewById(R.id.item_group_buy_number);
            mGroupBuyViewHolder.button = convertView.findViewById(R.id.item_group_buy_button);

            convertView.setTag(mGroupBuyViewHolder);
        }else{
            mGroupBuyViewHolder = (GroupBuyViewHolder)convertView.getTag();
        }

        if(list.size() != 0){
            mGroupBuyViewHolder.nameTextView.setText(list.get(position).getName());
            mGroupBuyViewHolder.introTextView.setText(list.get(position).getIntro());

            // The price becomes a string by concatenation and is passed with the currency sign,
            // two sizes and two colour resources to CharacterJoint, which writes the result into
            // priceTextView.
            CharacterJoint.characterNoContent("￥", "" + list.get(position).getPrice(), 10, 18, R.color.gold, R.color.gold, mGroupBuyViewHolder.priceTextView , activity);

            mGroupBuyViewHolder.oldTextView.setText("￥" + list.get(position).getOldPrice());
            // The strike-through flag is added to the existing paint flags, which stay set.
            mGroupBuyViewHolder.oldTextView.setPaintFlags(mGroupBuyViewHolder.oldTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
            // The sold count is wrapped in the label text, so a count of 35 reads 已售35人.
            mGroupBuyViewHolder.numberTextView.setText("已售"+list.get(position).getNumber()+"人");


            // A new listener replaces the old one on each bind and captures this call's position,
            // so a recycled row opens the item it currently shows.
            mGroupBuyViewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(activity, ProductDetailsActivity.class);
                    // The details screen receives the item id under "ID" and the value 2 under
                    // "act_to_product_details_act".
                    intent.putExtra("ID",list.get(position).getId());
                    intent.putExtra("act_to_product_details_act",2);
                    activity.startActivity(intent);
                }
            });
        }


        return convertView;
    }

    /**
     * Holder caching one row's child views; button is kept as a plain View because only its click
     * listener is set.
     */
    static class GroupBuyViewHolder{
        public TextView nameTextView;
        public TextView introTextView;
        public TextView priceTextView;
        public TextView oldTextView;
        public TextView numberTextView;
        public View button;
    }
}
