/*
 * Shows a list of information entries for an editing screen, each with a check icon, picture,
 * title, time and content. getView inflates the row only when no recycled view is given, caches
 * its five child views in a Holder set as the view's tag, and rebinds every field from the list on
 * each call, with setDrawable choosing the check icon from the item's check flag.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.InformationActivity;
import com.syvalin.data.InformationData;

import java.util.List;

public class InformationEditAdapter extends BaseAdapter {

    private List<InformationData> list;
    private Context context;

    /**
     * Takes the information activity but keeps it only as a Context, used to get an inflater.
     */
    public InformationEditAdapter(InformationActivity context, List<InformationData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no row is ever requested.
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

        Holder mHolder = null;

        if(convertView == null){
            mHolder = new Holder();

            // With a null root the layout's root layout attributes are not applied; the list view
            // attaches the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_information_edit,null);
            mHolder.checkImgView = (ImageView)convertView.findViewById(R.id.item_activity_information_edit_check_img);
            mHolder.imageView = (ImageView)convertView.findViewById(R.id.item_activity_information_edit_img);
            mHolder.title = (TextView)convertView.findViewById(R.id.item_activity_information_edit_title);
            mHolder.time = (TextView)convertView.findViewById(R.id.item_activity_information_edit_time);
            mHolder.content = (TextView)convertView.findViewById(R.id.item_activity_information_edit_content);

            convertView.setTag(mHolder);
        }else{
            mHolder = (Holder)convertView.getTag();
        }

        // The picture arrives as a ready drawable from the data item, so no loading happens here.
        mHolder.imageView.setImageDrawable(list.get(position).getInfoDrawable());
        mHolder.title.setText(list.get(position).getInfoTitle());
        mHolder.time.setText(list.get(position).getInfoTime());
        mHolder.content.setText(list.get(position).getInfoContent());

        // Runs on each bind so a recycled row does not keep the previous item's icon; a checked
        // item shows the true radio-button drawable, any other the false one.
        setDrawable(mHolder.checkImgView,position);

        return convertView;
    }

    private void setDrawable(ImageView checkImgView,int position) {
        Drawable drawable;
        if(list.get(position).isCheck()){
            drawable = checkImgView.getResources().getDrawable(R.drawable.receipt_radio_button_true);
        }else{
            drawable = checkImgView.getResources().getDrawable(R.drawable.receipt_radio_button_false);
        }
        checkImgView.setImageDrawable(drawable);
    }

    class Holder{
        private ImageView checkImgView;
        private ImageView imageView;
        private TextView title;
        private TextView time;
        private TextView content;
    }
}
