/*
 * Binds collected store entries for MyCollectDoorFragment into swipeable rows of item_doors_info,
 * each showing an image, a name and an address. Each row's SwipeView reports swipe changes to the
 * fragment. The revealed delete area gets a DeleteMyCollectDoorsItem built with the row's position
 * and the user id. A tap on the row's item area opens StoreDetailsActivity for that entry, and the
 * left marker is kept hidden on every bind.
 */
package com.syvalin.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.StoreDetailsActivity;
import com.syvalin.data.DoorsData;
import com.syvalin.fragment.MyCollectDoorFragment;
import com.syvalin.listener.DeleteMyCollectDoorsItem;
import com.syvalin.listener.DoorsDetailInfoListener;
import com.syvalin.util.ImageLoader;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

public class DoorsAdapter extends BaseAdapter {

    public static final String TAG = "-ljc -- DoorsAdapter";

    class Holder {
        private ImageView doorView;
        private TextView doorName;
        private TextView doorAddress;
        private ImageView deleteLeft;
        private View deleteRight;
        private View item;
        private SwipeView swipeView;
    }

    private ArrayList<SwipeView> swipeViewArrayList;
    private TextView selectAllTextView;
    private TextView deleteTextView;
    private List<DoorsData> list;
    private MyCollectDoorFragment myCollectDoorFragment;
    private LinearLayout layout;
    private String userId;

    public DoorsAdapter(MyCollectDoorFragment myCollectDoorFragment, List<DoorsData> list,
                        ArrayList<SwipeView> swipeViewArrayList, TextView selectAllTextView, TextView deleteTextView, LinearLayout layout, String userId) {
        this.swipeViewArrayList = swipeViewArrayList;
        this.layout = layout;
        this.selectAllTextView = selectAllTextView;
        this.deleteTextView = deleteTextView;
        this.list = list;
        this.myCollectDoorFragment = myCollectDoorFragment;
        this.userId = userId;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return list == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;

        // A recycled row keeps its holder as its tag, so child lookups happen only when the row is
        // first inflated.
        if (null == convertView) {
            holder = new Holder();
            convertView = LayoutInflater.from(myCollectDoorFragment.getActivity()).inflate(R.layout.item_doors_info, parent, false);
            holder.doorView = (ImageView) convertView.findViewById(R.id.item_doors_info_doors_view);
            holder.doorName = (TextView) convertView.findViewById(R.id.item_doors_info_doors_name);
            holder.item = convertView.findViewById(R.id.item_doors_info_item);
            holder.doorAddress = (TextView) convertView.findViewById(R.id.item_doors_info_doors_address);
            holder.deleteLeft = (ImageView) convertView.findViewById(R.id.item_doors_info_item_left_delete);
            holder.deleteRight = convertView.findViewById(R.id.item_fragment_doors_delete_layout);
            holder.swipeView = (SwipeView) convertView.findViewById(R.id.item_doors_swipeView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Final so that the anonymous click listener below can capture it. The listener captures
        // the entry object, not the position, so the id stays tied to this entry until the row is
        // bound again.
        final DoorsData data = list.get(position);
        ImageLoader.displayImage(data.getDoorView(), holder.doorView);
        holder.doorName.setText(data.getDoorsName());
        holder.doorAddress.setText(data.getDoorsAddress());
        // Reset on every bind, so a recycled row never shows the left marker.
        holder.deleteLeft.setVisibility(View.INVISIBLE);
        // Replaced on each bind, so the delete action targets the position this recycled row
        // currently shows.
        holder.deleteRight.setOnClickListener(new DeleteMyCollectDoorsItem(this, myCollectDoorFragment, list, userId, position));
        // The fragment itself is the swipe callback, so swipe changes from every row reach the
        // same object.
        holder.swipeView.setOnSwipeStatusChangeListener(myCollectDoorFragment);

//进入门店详情
        convertView.setOnClickListener(new DoorsDetailInfoListener(myCollectDoorFragment.getActivity()));
        // Setting a click listener makes the inner item view clickable, so taps on it land here
        // instead of on the whole-row DoorsDetailInfoListener. That row listener only gets taps
        // outside clickable children.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(myCollectDoorFragment.getActivity(), StoreDetailsActivity.class);
                // The entry id is passed under the experience_address_id extra key.
                intent.putExtra("experience_address_id", data.getId());
                myCollectDoorFragment.getActivity().startActivity(intent);
            }
        });
        return convertView;
    }

}
