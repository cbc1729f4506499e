/*
 * Grows a photo grid when its last cell is tapped: a new PhotoData with a fixed drawable is
 * inserted before that cell and the adapter is refreshed, so the grid holds at most five entries.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.AdapterView;

import com.syvalin.R;
import com.syvalin.adapter.PhotoAdapter;
import com.syvalin.data.PhotoData;

import java.util.List;

public class AddPhotoListener implements AdapterView.OnItemClickListener {

    private final List<PhotoData> list;
    private final PhotoAdapter adapter;
    public AddPhotoListener(List<PhotoData> list, PhotoAdapter adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For example, with size 3, tapping position 2 inserts at 2 and moves the old last item to
        // 3. With size 5, tapping 4 first removes that cell, so the size stays 5.
        if (position == list.size()-1&& position < 5) {
            if (position == 4) {
                list.remove(position);
            }
            PhotoData data = new PhotoData();
            data.setPhoto(R.drawable.redemption_image_two);
            list.add(position, data);
            adapter.notifyDataSetChanged();
        }
    }


}
