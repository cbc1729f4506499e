/*
 * Binds EvaluationData entries to rows of item_activity_evaluation. Each row shows a picture, a
 * name, a price after the rmb string, a quantity after the multiplication_sign string, a star
 * rating and editable content text. The click behavior of each row's image view comes from the
 * entry itself through getOnClickListener. The delete button gets an EvaluationDelete built from
 * that image view and the list, and rows are recycled through a Holder stored as the view tag.
 */
package com.syvalin.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.EvaluationData;
import com.syvalin.listener.EvaluationDelete;
import com.syvalin.util.ImageLoader;

import java.util.List;

/**
 * 作用：评价adapter
 */
public class EvaluationAdapter extends BaseAdapter {

    public static final String TAG = "-------EvaluationAdapter ------ljn ----";
    /**
     * Held by reference, and getCount reads its size on every call, so the list must be non-null.
     */
    private List<EvaluationData> mList;
    private Context context;
    public EvaluationAdapter (List<EvaluationData> list , Context context ) {
        this.mList = list;
        this.context = context;
    }



    class Holder {
        private TextView numberTextView;
        private ImageView pictureImageView;
        private TextView introductionTextView;
        private TextView priceTextView;
        private RatingBar ratingBar;
        private EditText contentTextView;
        private ImageButton delete;
        private ImageView imageView;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * TargetApi(21) only suppresses lint's API-level warnings for this method; it adds no runtime
     * version check.
     */
    @Override
    @TargetApi(21)
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder = null;



        if (convertView == null) {
            holder = new Holder();
            // Inflated with a null root, so the root element's layout_ attributes are not applied
            // as layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_evaluation,
                    null);

            holder.pictureImageView = (ImageView) convertView
                    .findViewById(R.id.activity_evaluation_picture);


            holder.introductionTextView = (TextView) convertView
                    .findViewById(R.id.activity_evaluation_name);

            holder.priceTextView = (TextView) convertView
                    .findViewById(R.id.activity_evaluation_price);

            holder.ratingBar = (RatingBar) convertView
                    .findViewById(R.id.activity_evaluation_rating_bar);

            holder.contentTextView = (EditText) convertView
                    .findViewById(R.id.activity_evaluation_content);

            holder.numberTextView = (TextView) convertView
                    .findViewById(R.id.activity_evaluation_number);

            holder.imageView = (ImageView) convertView.findViewById(R.id.item_activity_evaluation_imageView);

            holder.delete = (ImageButton) convertView.findViewById(R.id.item_posting_delete);
            holder.imageView.setTag(position);
            holder.delete.setTag(position);
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }

        ImageLoader.displayImage(mList.get(position).getPicture(),holder.pictureImageView);

        holder.introductionTextView.setText(mList.get(position).getIntroduction());

        // String concatenation appends the price in its string form after the rmb text, so the
        // shown format follows whatever getPrice returns.
        holder.priceTextView.setText( context.getString(R.string.rmb ) + mList
                .get(position).getPrice());

        holder.numberTextView.setText( context.getString(R.string.multiplication_sign ) + mList.get(position).getNumber());

        holder.ratingBar.setRating(mList.get(position).getScore());

        // The content view is an EditText, so setting it on every bind replaces anything typed
        // into a recycled row with the entry's stored content.
        holder.contentTextView.setText(mList.get(position).getContent());

        // Each entry supplies its own listener, so the entry rather than the adapter decides what
        // tapping the image does.
        holder.imageView.setOnClickListener(mList.get(position).getOnClickListener());

        // A new EvaluationDelete is made on every bind, using the current image view and the
        // shared list.
        holder.delete.setOnClickListener(new EvaluationDelete(holder.imageView,mList));

        return convertView;
    }
}
