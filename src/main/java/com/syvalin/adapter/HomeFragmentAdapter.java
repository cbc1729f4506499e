/*
 * Builds the home screen list, where each item's type, 0 to 5, selects one of six row layouts: a
 * section bar, a four-image selection grid, a three-image case block, a two-image experience
 * block, an information row and a news row. getView reads the type, inflates the layout and caches
 * its holder on first use or takes the holder back from a recycled view's tag, then binds the item
 * in a third switch on the same type. The six holder fields are shared adapter state: each call
 * overwrites the one for its type before the binding switch reads it, so these steps must stay in
 * this order. Images load through the universal image loader, and clickable views get the item's
 * own listener with an image or article id as their tag.
 */
package com.syvalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.HomeFragmentBarHolder;
import com.syvalin.data.HomeFragmentCaseHolder;
import com.syvalin.data.HomeFragmentData;
import com.syvalin.data.HomeFragmentExperienceHolder;
import com.syvalin.data.HomeFragmentInformationHolder;
import com.syvalin.data.HomeFragmentNewsHolder;
import com.syvalin.data.HomeFragmentSelectionHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HomeFragmentAdapter extends BaseAdapter {

    private List<HomeFragmentData> list;
    private Context context;

    /**
     * Holder of the most recently handled bar row; it is reassigned on every getView for a type 0
     * item, so it only has meaning within that call, as do the other five holder fields.
     */
    private HomeFragmentBarHolder barHolder;

    private HomeFragmentSelectionHolder selectionHolder;
    private HomeFragmentCaseHolder caseHolder;
    private HomeFragmentExperienceHolder experienceHolder;

    private HomeFragmentInformationHolder informationHolder;
    private HomeFragmentNewsHolder newsHolder;

    public HomeFragmentAdapter(List<HomeFragmentData> list, Context context){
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
        // The type must agree with getItemViewType, since the list view recycles views per type
        // and the casts below depend on that.
        int type = list.get(position).getType();

        HomeFragmentData homeFragmentData = list.get(position);

        // A null convertView means no recycled row of this type exists, so the layout for the type
        // is inflated and its child views looked up once.
        if(convertView == null){

            switch(type){

                case 0:
                    barHolder = new HomeFragmentBarHolder();
                    // Inflating with a null root means the layout's root layout attributes are not
                    // applied and nothing is attached; the list view adds the row itself.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_bar,null);

                    barHolder.nameTextView = (TextView) convertView.findViewById(R.id.item_fragment_home_bar_name_chinese_textView);
                    barHolder.nameEnglishTextView = (TextView) convertView.findViewById(R.id.item_fragment_menu_bar_name_english_textView);
                    barHolder.moreTextView = (TextView) convertView.findViewById(R.id.item_fragment_menu_bar_more_textView);
                    convertView.setTag(barHolder);

                    break;

                case 1:
                    selectionHolder = new HomeFragmentSelectionHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_selection,null);
                    selectionHolder.leftTopImg = (ImageView) convertView.findViewById(R.id.item_fragment_home_selection_top_left);
                    selectionHolder.rightTopImg = (ImageView) convertView.findViewById(R.id.item_fragment_home_selection_top_right);
                    selectionHolder.leftBottomImg = (ImageView) convertView.findViewById(R.id.item_fragment_home_selection_bottom_left);
                    selectionHolder.rightBottomImg = (ImageView) convertView.findViewById(R.id.item_fragment_home_selection_bottom_right);
                    convertView.setTag(selectionHolder);
                    break;

                case 2:
                    caseHolder = new HomeFragmentCaseHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_case,null);
                    caseHolder.leftTopImg = (ImageView) convertView.findViewById(R.id.item_fragment_home_case_left_top);
                    caseHolder.leftBottomImg = (ImageView) convertView.findViewById(R.id.item_fragment_home_case_left_bottom);
                    caseHolder.rightImg = (ImageView) convertView.findViewById(R.id.item_fragment_home_case_right);
                    convertView.setTag(caseHolder);
                    break;

                case 3:
                    experienceHolder = new HomeFragmentExperienceHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_experience,null);
                    experienceHolder.leftImg = (ImageView) convertView.findViewById(R.id.item_fragment_home_experience_left);
                    experienceHolder.rightImg = (ImageView) convertView.findViewById(R.id.item_fragment_home_experience_right);
                    convertView.setTag(experienceHolder);
                    break;


                case 4 :
                    informationHolder = new HomeFragmentInformationHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_information,null);
                    informationHolder.leftImgView = (ImageView) convertView.findViewById(R.id.item_fragment_home_information_img);
                    informationHolder.rightTextView = (TextView) convertView.findViewById(R.id.item_fragment_home_information_text);
                    convertView.setTag(informationHolder);
                    break;

                case 5 :
                    newsHolder = new HomeFragmentNewsHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_news,null);
                    newsHolder.leftTextView = (TextView) convertView.findViewById(R.id.item_fragment_home_news_left_text);
                    newsHolder.rightTextView = (TextView) convertView.findViewById(R.id.item_fragment_home_news_right_text);
                    convertView.setTag(newsHolder);
                    break;

                // Any type outside 0 to 5 matches no case, so no layout is inflated for it.
                default :
                    break;
            }
        }
        else{
            // A recycled view comes from the pool for this same type, so its tag holds the holder
            // class matching the cast.
            switch(type){

                case 0:
                    barHolder = (HomeFragmentBarHolder) convertView.getTag();
                    break;

                case 1:
                    selectionHolder =(HomeFragmentSelectionHolder) convertView.getTag();
                    break;

                case 2:
                    caseHolder = (HomeFragmentCaseHolder) convertView.getTag();
                    break;

                case 3:
                    experienceHolder = (HomeFragmentExperienceHolder) convertView.getTag();
                    break;

                case 4:
                    informationHolder = (HomeFragmentInformationHolder) convertView.getTag();
                    break;

                case 5:
                    newsHolder = (HomeFragmentNewsHolder) convertView.getTag();
                    break;

                default:
                    break;
            }
        }

        // Binding runs on every call, fresh or recycled, so every value a row shows is set again
        // here.
        switch(type){

            case 0:
                barHolder.nameTextView.setText(homeFragmentData.getName());
                barHolder.nameEnglishTextView.setText(homeFragmentData.getNameEnglish());
                // The bar's "more" text takes the item's own click listener.
                barHolder.moreTextView.setOnClickListener(homeFragmentData.getOnClickListener());
                break;

            case 1:
                // Slots fill in order: top-left, top-right, bottom-left, bottom-right. Only the
                // first size slots, up to four, are set on this bind; the rest are left empty. For
                // example, two images set the top pair only.
                int size = homeFragmentData.getImageList().size();
                // Clearing all four slots first stops any image still loading for a previous row
                // and removes its drawable, tag and listener, so a recycled grid bound to fewer
                // images shows no leftovers.
                clearSlot(selectionHolder.leftTopImg);
                clearSlot(selectionHolder.rightTopImg);
                clearSlot(selectionHolder.leftBottomImg);
                clearSlot(selectionHolder.rightBottomImg);
                if(size > 0){
                    ImageLoader.getInstance().displayImage(homeFragmentData.getImageList().get(0).getPicture(), selectionHolder.leftTopImg);
                    selectionHolder.leftTopImg.setTag(homeFragmentData.getImageList().get(0).getId());
                    selectionHolder.leftTopImg.setOnClickListener(homeFragmentData.getOnClickListener());
                    if(size > 1){
                        ImageLoader.getInstance().displayImage(homeFragmentData.getImageList().get(1).getPicture(), selectionHolder.rightTopImg);
                        selectionHolder.rightTopImg.setTag(homeFragmentData.getImageList().get(1).getId());
                        selectionHolder.rightTopImg.setOnClickListener(homeFragmentData.getOnClickListener());
                    } if(size > 2){
                        ImageLoader.getInstance().displayImage(homeFragmentData.getImageList().get(2).getPicture(), selectionHolder.leftBottomImg);
                        selectionHolder.leftBottomImg.setTag(homeFragmentData.getImageList().get(2).getId());
                        selectionHolder.leftBottomImg.setOnClickListener(homeFragmentData.getOnClickListener());
                    } if(size > 3){
                        ImageLoader.getInstance().displayImage(homeFragmentData.getImageList().get(3).getPicture(), selectionHolder.rightBottomImg);
                        selectionHolder.rightBottomImg.setTag(homeFragmentData.getImageList().get(3).getId());
                        selectionHolder.rightBottomImg.setOnClickListener(homeFragmentData.getOnClickListener());
                    }
                }
                break;

            case 2:
                // The images are loaded only when the image list is non-empty; entries 0 to 2 go
                // to left-top, left-bottom and right in that order.
                if(homeFragmentData.getImageList().size()>0){
                    ImageLoader.getInstance().displayImage(homeFragmentData.getImageList().get(0).getPicture(),caseHolder.leftTopImg);
                    ImageLoader.getInstance().displayImage(homeFragmentData.getImageList().get(1).getPicture(),caseHolder.leftBottomImg);
                    ImageLoader.getInstance().displayImage(homeFragmentData.getImageList().get(2).getPicture(),caseHolder.rightImg);
                }

                // All three images share the item's listener; each keeps its image id as the view
                // tag, taken from the same index as its picture.
                caseHolder.leftTopImg.setOnClickListener(homeFragmentData.getOnClickListener());
                caseHolder.leftTopImg.setTag(homeFragmentData.getImageList().get(0).getId());
                caseHolder.leftBottomImg.setOnClickListener(homeFragmentData.getOnClickListener());
                caseHolder.leftBottomImg.setTag(homeFragmentData.getImageList().get(1).getId());
                caseHolder.rightImg.setOnClickListener(homeFragmentData.getOnClickListener());
                caseHolder.rightImg.setTag(homeFragmentData.getImageList().get(2).getId());
                break;

            case 3:
                // The left and right images take image list entries 0 and 1.
                if(homeFragmentData.getImageList().size()>0){
                    ImageLoader.getInstance().displayImage(homeFragmentData.getImageList().get(0).getPicture(),experienceHolder.leftImg);
                    ImageLoader.getInstance().displayImage(homeFragmentData.getImageList().get(1).getPicture(),experienceHolder.rightImg);
                }

                // Both images get the item's listener, then their image ids as tags.
                experienceHolder.leftImg.setOnClickListener(homeFragmentData.getOnClickListener());
                experienceHolder.rightImg.setOnClickListener(homeFragmentData.getOnClickListener());

                experienceHolder.leftImg.setTag(homeFragmentData.getImageList().get(0).getId());
                experienceHolder.rightImg.setTag(homeFragmentData.getImageList().get(1).getId());

                break;

                case 4:
                    // The options are built on each bind: the default information picture shows
                    // while loading, for an empty address and on failure, the image is cached on
                    // disk only, and considerExifParams lets the loader apply the image's EXIF
                    // orientation.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.information_default_picture)//图片没有下载好的时候显示这个图片
                        .showImageForEmptyUri(R.drawable.information_default_picture) //URL为空的时候
                        .showImageOnFail(R.drawable.information_default_picture)//下载失败的时候
                        .cacheInMemory(false)//不在内存里缓存
                        .cacheOnDisk(true)//缓存在文件系统
                        .considerExifParams(true)
                        .build();

                    ImageLoader.getInstance().displayImage(homeFragmentData.getImageView(),informationHolder.leftImgView,options);
                    // The item's content text sits beside the picture.
                    informationHolder.rightTextView.setText(homeFragmentData.getContent());
                    break;

                case 5:
                    String label = homeFragmentData.getLabel(); // news的label

                    String content = homeFragmentData.getContent();
                    // Both news text views carry the article id as their tag, read from the list
                    // at this position.
                    newsHolder.leftTextView.setTag(list.get(position).getArticle_id());
                    newsHolder.rightTextView.setTag(list.get(position).getArticle_id());
                    // The label is bracketed and followed by a carriage return before the content,
                    // so label "A" and content "B" give "[A]\rB".
                    newsHolder.leftTextView.setText("["+label +"]\r"+content);
                    newsHolder.rightTextView.setText(homeFragmentData.getTime());
                    break;

                default:
                    break;
        }

        return convertView;
    }

    /**
     * Prepares one image slot for reuse: cancelDisplayTask drops any pending load for this view so
     * a late result cannot land in it, and the drawable, tag and click listener are cleared. The
     * row's holder lives on the row view's tag, not on these child views, so clearing their tags
     * leaves recycling intact.
     */
    private void clearSlot(ImageView imageView){
        ImageLoader.getInstance().cancelDisplayTask(imageView);
        imageView.setImageDrawable(null);
        imageView.setTag(null);
        imageView.setOnClickListener(null);
    }

    @Override
    public int getViewTypeCount() {
        // Six types match the values 0 to 5; the list view keeps a separate recycle pool for each.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay within 0 to getViewTypeCount minus one, since the list view indexes its
        // recycle pools by this value.
        return list.get(position).getType();
    }

}
