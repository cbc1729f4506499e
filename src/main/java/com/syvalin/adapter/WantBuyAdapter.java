/*
 * Binds want-to-buy rows of price, name, quantity field and image, reusing views through
 * WantBuyHolder. Each quantity field keeps its current EditTextListener in a tag keyed by the
 * field's id. Rebinding a reused row therefore swaps that listener for one bound to the new
 * position.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.WantBuyActivity;
import com.syvalin.data.WantBuyData;
import com.syvalin.data.WantBuyHolder;
import com.syvalin.listener.EditTextListener;

import java.util.List;

public class WantBuyAdapter extends BaseAdapter {

    private List<WantBuyData> list;
    private Context context;

    public WantBuyAdapter(List<WantBuyData> list, Context context) {
        this.list = list;
        this.context = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        WantBuyHolder holder;
        if (null == convertView) {
            holder = new WantBuyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_want_buy, null);
            holder.moneyTextView = (TextView) convertView.findViewById(R.id.item_want_buy_money);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.item_want_buy_name);
            holder.numberEditText = (EditText) convertView.findViewById(R.id.item_want_buy_number);
            holder.image = (ImageView) convertView.findViewById(R.id.item_want_buy_image);
            convertView.setTag(holder);
        } else {
            holder = (WantBuyHolder) convertView.getTag();
        }
        WantBuyData data = list.get(position);
        // The price text is the escaped character followed by getMoney().
        holder.moneyTextView.setText("\uffe5" + data.getMoney());
        holder.nameTextView.setText(data.getName());
        // Removing the stored watcher first stops a reused field from reporting edits to the row
        // it showed before.
        Object oldListener = holder.numberEditText.getTag(R.id.item_want_buy_number);
        if (oldListener instanceof TextWatcher) {
            holder.numberEditText.removeTextChangedListener((TextWatcher) oldListener);
        }
        // context must be a WantBuyActivity, since it is cast here for every row.
        EditTextListener numberListener = new EditTextListener(holder.numberEditText , list , position , ((WantBuyActivity)context));
        holder.numberEditText.addTextChangedListener(numberListener);
        holder.numberEditText.setTag(R.id.item_want_buy_number, numberListener);
        // Focusing the field selects its text, so typing replaces the quantity.
        holder.numberEditText.setSelectAllOnFocus(true);
        holder.image.setImageDrawable(data.getImage());
        return convertView;
    }
}
