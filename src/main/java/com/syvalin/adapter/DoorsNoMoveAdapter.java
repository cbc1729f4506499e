/*
 * Shows collected stores for MyCollectDoorFragment in non-swiping rows of item_doors_info_no_move.
 * A row click goes to DoorsSelectDeleteListener with the row's position. The left marker shows a
 * true or false radio drawable according to the entry's choose flag. After each bind,
 * showAllSelectOrCancel rescans the list to set the select-all label and listener, and the delete
 * text view gets a new DeleteDoorsListener carrying that row's position. Every listener is given
 * the same list object the adapter displays, together with this adapter.
 */
package com.syvalin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.DoorsData;
import com.syvalin.fragment.MyCollectDoorFragment;
import com.syvalin.listener.AllSelectDoorsListener;
import com.syvalin.listener.ChancelAllSelectDoorsListener;
import com.syvalin.listener.DeleteDoorsListener;
import com.syvalin.listener.DoorsSelectDeleteListener;
import com.syvalin.util.ImageLoader;
import com.syvalin.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

public class DoorsNoMoveAdapter extends BaseAdapter {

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

    public DoorsNoMoveAdapter(MyCollectDoorFragment myCollectDoorFragment, List<DoorsData> list,  TextView selectAllTextView, TextView deleteTextView, LinearLayout layout, String userId) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;

        // Only this branch does the child lookups; recycled rows reuse the holder stored in their
        // tag.
        if (null == convertView) {
            holder = new Holder();
            convertView = LayoutInflater.from(myCollectDoorFragment.getActivity()).inflate(R.layout.item_doors_info_no_move, parent, false);
            holder.doorView = (ImageView) convertView.findViewById(R.id.item_doors_info_doors_view);
            holder.doorName = (TextView) convertView.findViewById(R.id.item_doors_info_doors_name);
            holder.item = convertView.findViewById(R.id.item_doors_info_item);
            holder.doorAddress = (TextView) convertView.findViewById(R.id.item_doors_info_doors_address);
            holder.deleteLeft = (ImageView) convertView.findViewById(R.id.item_doors_info_item_left_delete);
            holder.deleteRight = convertView.findViewById(R.id.item_fragment_doors_delete_layout);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        final DoorsData data = list.get(position);

        // Set on every bind, so the click carries the position this recycled row currently shows.
        convertView.setOnClickListener(new DoorsSelectDeleteListener(myCollectDoorFragment.getActivity(), list, position,
                this));
        // Both branches set a drawable, so a recycled row never keeps the marker of the entry it
        // showed before.
        if (data.isChoose()) {
            holder.deleteLeft.setImageDrawable(myCollectDoorFragment
                    .getResources().getDrawable(
                            R.drawable.receipt_radio_button_true));
        } else {
            holder.deleteLeft.setImageDrawable(myCollectDoorFragment
                    .getResources().getDrawable(
                            R.drawable.receipt_radio_button_false));
        }

        ImageLoader.displayImage(data.getDoorView(), holder.doorView);
        holder.doorName.setText(data.getDoorsName());
        holder.doorAddress.setText(data.getDoorsAddress());

        // Runs after the marker update, so the select-all label reflects the choose flags as of
        // this bind.
        showAllSelectOrCancel();
        // Replaced on every row bind. After a full pass, the delete text view holds the listener
        // built with the position of whichever row was bound last.
        deleteTextView.setOnClickListener(new DeleteDoorsListener(myCollectDoorFragment, userId, list, position, this));

        return convertView;
    }

    /**
     * Scans the whole list and counts the chosen entries. A chosen entry sets all_checked with an
     * AllSelectDoorsListener, unless the count has just reached list.size(); in that case it
     * switches to all_not_checked with ChancelAllSelectDoorsListener. This can happen only at the
     * last entry, when every entry is chosen, and an unchosen entry resets the label to
     * all_checked. For example, flags true, true, true give a sum of 1, 2, 3 and the cancel label
     * at i = 2, while flags true, false, true end on all_checked. An empty list changes nothing.
     */
    private void showAllSelectOrCancel() {

        int sum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose()) {
                sum++;
                selectAllTextView.setText(myCollectDoorFragment
                        .getResources().getString(
                                R.string.all_checked));
                selectAllTextView.setOnClickListener(new AllSelectDoorsListener(list, this));

                if (sum == list.size()) {
                    selectAllTextView.setText(myCollectDoorFragment
                            .getResources().getString(
                                    R.string.all_not_checked));
                    selectAllTextView.setOnClickListener(new ChancelAllSelectDoorsListener(list, this));
                }


            } else {
                selectAllTextView.setText(myCollectDoorFragment
                        .getResources().getString(R.string.all_checked));
                selectAllTextView.setOnClickListener(new AllSelectDoorsListener(list, this));
            }
        }
    }

}
