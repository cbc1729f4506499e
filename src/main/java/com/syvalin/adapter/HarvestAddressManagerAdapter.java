/*
 * Shows one row per saved delivery address with the receiver's name and phone and a check icon
 * reflecting whether that address is selected. getView inflates the row layout only when no
 * recycled view is given, keeps the looked-up views in a Holder set as the view's tag, and then
 * calls showInfo and setDrawable to bind the current item. addListener attaches default, alter and
 * delete click listeners to three row views for one position, handing the list and this adapter to
 * the default and delete listeners.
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
import com.syvalin.data.HarvestAddressManagerData;
import com.syvalin.listener.HarvestAddressManagerAlterListener;
import com.syvalin.listener.HarvestAddressManagerDefaultListener;
import com.syvalin.listener.HarvestAddressManagerDeleteListener;

import java.util.List;

public class HarvestAddressManagerAdapter extends BaseAdapter {

    private List<HarvestAddressManagerData>list;
    private Context context;

    public HarvestAddressManagerAdapter(Context context, List<HarvestAddressManagerData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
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

        Holder mHolder = null;

        if(convertView == null) {
            mHolder = new Holder();
            // With a null root the layout's own root layout attributes are not applied and the
            // view is not attached; the list view adds it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_harvest_address_manager, null);
            mHolder.checkImg = (ImageView) convertView.findViewById(R.id.item_activity_harvest_address_check);
            mHolder.namePhone = (TextView) convertView.findViewById(R.id.item_activity_harvest_address_manager_name_phone);
            convertView.setTag(mHolder);
        }else{
            mHolder = (Holder) convertView.getTag();
        }
        showInfo(mHolder.namePhone,position);//显示收货人姓名，手机号
        setDrawable(mHolder.checkImg,position);

        return convertView;
    }

    private void showInfo(TextView textView, int position) {

        String name = list.get(position).getUsername();
        String phone = list.get(position).getUserPhone();
        // Name and phone are joined by eight carriage-return characters, so "A" and "1" give A,
        // then eight \r, then 1.
        textView.setText(name+"\r\r\r\r\r\r\r\r"+phone);
    }

    private void setDrawable(ImageView img,int position) {
        Drawable drawable;
        // The check flag picks the true or false radio-button drawable, and both branches set one,
        // so rebinding a recycled row resets its icon.
        if(list.get(position).getIsCheck()){
             drawable = img.getResources().getDrawable(R.drawable.receipt_radio_button_true);
        }else{
             drawable = img.getResources().getDrawable(R.drawable.receipt_radio_button_false);
        }
        img.setImageDrawable(drawable);
    }


    /**
     * Each listener is built for the given position; the default and delete listeners also receive
     * the list and this adapter, the alter listener receives nothing.
     */
    private void addListener(TextView defaultAddress,TextView alter ,TextView delete,int position){
        HarvestAddressManagerDefaultListener defaultListener = new HarvestAddressManagerDefaultListener(position,this,list);
        HarvestAddressManagerAlterListener alterListener = new HarvestAddressManagerAlterListener();
        HarvestAddressManagerDeleteListener deleteListener = new HarvestAddressManagerDeleteListener(list,this,position);

        defaultAddress.setOnClickListener(defaultListener);
        alter.setOnClickListener(alterListener);
        delete.setOnClickListener(deleteListener);
    }

    /**
     * getView fills only checkImg and namePhone; the other three fields are not assigned there.
     */
    class Holder{
        private ImageView checkImg;

        private TextView namePhone;
        private TextView defaultAddress;
        private TextView alter;
        private TextView delete;
    }
}
