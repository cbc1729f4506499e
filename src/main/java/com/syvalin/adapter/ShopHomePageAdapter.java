/*
 * Shows home-page sale sections, each with a title, a coloured bar and up to four image slots, and
 * opens product details when an image is tapped. Rows reuse convertView through Holder, so setBean
 * must rewrite every slot it may have filled before. It loads and wires one slot per image and
 * clears the rest.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.http.bean.ShopIndexPicImgBean;
import com.syvalin.http.bean.ShopIndexSaleInfoBean;
import com.syvalin.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopHomePageAdapter extends BaseAdapter {
    private Activity activity;
    private List<ShopIndexSaleInfoBean> list;

    public ShopHomePageAdapter(Activity activity, List<ShopIndexSaleInfoBean> list) {
        this.activity = activity;
        this.list = list;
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
        Holder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_shop_home_page_list, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The holder binds by position and reads the list entry at that index on each call.
        holder.setBean(position);
        return convertView;
    }

    private class Holder {
        private View view;//标题下方的View
        private TextView textView;//标题文字
        private ImageView leftUpImage, rightUpImage, leftDownImage, rightDownImage;//左上 右上 左下 右下
        public Holder(View rootView) {
            view = rootView.findViewById(R.id.item_shop_home_page_list_view);
            textView = (TextView) rootView.findViewById(R.id.item_shop_home_page_list_text);
            leftUpImage = (ImageView) rootView.findViewById(R.id.item_shop_home_page_list_image_left_up);
            rightUpImage = (ImageView) rootView.findViewById(R.id.item_shop_home_page_list_image_right_up);
            leftDownImage = (ImageView) rootView.findViewById(R.id.item_shop_home_page_list_image_left_down);
            rightDownImage = (ImageView) rootView.findViewById(R.id.item_shop_home_page_list_image_right_down);
        }

        private void setBean(final int position) {
            textView.setText(list.get(position).getTitle());

            // Title and bar colours cycle through three colours by position; e.g. position 4 gives
            // 4 % 3 = 1 and head_title_color.
            if (position % 3 == 0) {
                textView.setTextColor(activity.getResources().getColor(R.color.color_orange));
                view.setBackgroundColor(activity.getResources().getColor(R.color.color_orange));
            } else if (position % 3 == 1) {
                textView.setTextColor(activity.getResources().getColor(R.color.head_title_color));
                view.setBackgroundColor(activity.getResources().getColor(R.color.head_title_color));
            } else if (position % 3 == 2) {
                textView.setTextColor(activity.getResources().getColor(R.color.color_blue));
                view.setBackgroundColor(activity.getResources().getColor(R.color.color_blue));
            }

            // Slots are added in the order left-up, right-up, left-down, right-down, so image i of
            // the section goes to slot i.
            List<ImageView> imageViews = new ArrayList<>();
            imageViews.add(leftUpImage);
            imageViews.add(rightUpImage);
            imageViews.add(leftDownImage);
            imageViews.add(rightDownImage);
            // Each image index is looked up in imageViews, so a section's image count has to fit
            // within the four slots.
            for (int i = 0; i < list.get(position).getImg().size(); ++i) {
                ImageLoader.displayImage(list.get(position).getImg().get(i).getSrc(), imageViews.get(i));
            }

            for (int i = 0; i < list.get(position).getImg().size(); ++i) {
                // index and position are final copies captured by the listener, so each tap opens
                // the goods id of the image it was bound to.
                final int index = i;
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(activity, ProductDetailsActivity.class);
                        // ProductDetailsActivity receives the image's goods id under the
                        // "goods_id" extra.
                        intent.putExtra("goods_id", list.get(position).getImg().get(index).getGoods_id());
                        activity.startActivity(intent);
                    }
                });
            }
            // Slots past the image count are blanked and lose their click listener, so a reused
            // row neither shows nor opens a product from an earlier section; e.g. two images leave
            // slots 2 and 3 empty.
            for (int i = list.get(position).getImg().size(); i < imageViews.size(); ++i) {
                imageViews.get(i).setImageDrawable(null);
                imageViews.get(i).setOnClickListener(null);
            }

        }
    }
}
