/*
 * Binds ClassifyData entries to rows of item_classify_fragment, showing an image loaded through
 * ImageLoader, a title and a content text. Each getView call builds a fresh row and holder.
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
import com.syvalin.data.ClassifyData;
import com.syvalin.util.ImageLoader;

import java.util.List;

public class ClassifyAdapter extends BaseAdapter {

    public class HolderView {
        public ImageView picImage;
        public TextView title;
        public TextView content;
    }

    private Activity activity;
    private List<ClassifyData> list;
    private LayoutInflater layoutInflater;

    public ClassifyAdapter(Activity activity, List<ClassifyData> list) {
        this.activity = activity;
        this.list = list;
        layoutInflater = LayoutInflater.from(activity);
    }


    @Override
    public int getCount() {
        // A null list shows as empty. getItem and getView assume a non-null list, since the list
        // calls them only for positions below the count.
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
    public View getView(int i, View view, ViewGroup viewGroup) {

        HolderView holderView = null;

        // Always inflates a fresh row; recycled views are not reused
        if (true) {
            // With a null root, the root element's layout_ attributes from item_classify_fragment
            // are not turned into layout params.
            view = layoutInflater.inflate(R.layout.item_classify_fragment, null);
            holderView = new HolderView();
            holderView.picImage = (ImageView) view.findViewById(R.id.item_classify_fragment_pic);
            holderView.title = (TextView) view.findViewById(R.id.item_classify_fragment_title);
            holderView.content = (TextView) view.findViewById(R.id.item_classify_fragment_content);
            view.setTag(holderView);
        } else {
            holderView = (HolderView) view.getTag();
        }

        // Fetched once and reused for the three bindings below.
        ClassifyData data = list.get(i);
        ImageLoader.displayImage(data.getImage(), holderView.picImage);
        holderView.title.setText(data.getTitle());
        holderView.content.setText(data.getContent());

        return view;
    }

}
