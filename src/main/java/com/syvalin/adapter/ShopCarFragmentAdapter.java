/*
 * Binds shopping-cart rows and keeps a running total of checked items, the checked count and the
 * bottom controls in step with the row checkboxes. Each row's check listener updates money and
 * rebuilds the delete list and goods_infos from the whole list. It then calls itemCheckBoxClick,
 * which sets the select-all box and ends in setSubmitButton. Quantity edits adjust money for
 * checked rows and send the new count to the server. The refreshCheckBox variants and deleteItem
 * reset or rebuild money and checkNum, so those fields stay right only while every change goes
 * through these methods.
 */
package com.syvalin.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodDelCartBean;
import com.syvalin.http.bean.GoodIndexCartDataInfoBean;
import com.syvalin.http.bean.UpdateCartCountBean;
import com.syvalin.http.post.GoodDelCartPostBean;
import com.syvalin.http.post.UpdateCartCountPostBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopCarFragmentAdapter extends BaseAdapter {
    private List<GoodIndexCartDataInfoBean> list;
    private LayoutInflater layoutInflater;
    /**
     * Sum of price times quantity over checked rows, kept as a float; e.g. price "12.5" with
     * quantity "2" adds 25.0 when the row is checked.
     */
    private float money = 0;//金额
    private TextView moneyText;//金额
    /**
     * Count of checked rows, recounted from the list on each row check change and set directly by
     * the refresh and delete methods.
     */
    private int checkNum = 0;//要删除的商品数量
    private int checkBoxNum = 0;//checkbox的总数
    private Activity activity;
    private CheckBox checkBox;//项目的全选box
    private Button submitButton;//确认按钮
    private TextView editButton;//编辑按钮
    /**
     * Checked rows, rebuilt from the list on each row check change; deleteItem copies it before
     * sending its request.
     */
    private List<GoodIndexCartDataInfoBean> deleteContentList;//要删除的数据

    public ShopCarFragmentAdapter(Activity activity, List<GoodIndexCartDataInfoBean> list,
            TextView moneyText, CheckBox checkBox, Button submitButton, TextView editButton) {
        this.activity = activity;
        this.list = list;
        this.moneyText = moneyText;
        this.checkBox = checkBox;
        this.submitButton = submitButton;
        this.editButton = editButton;
        layoutInflater = LayoutInflater.from(activity);
        deleteContentList = new ArrayList<GoodIndexCartDataInfoBean>();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        HolderView holder;
        // data is final so the listeners below edit this row's bean, whichever row later sits at
        // this position.
        final GoodIndexCartDataInfoBean data = list.get(position);
        // Each call inflates a new row and holder, so the listeners added below belong only to
        // this fresh view.
        if (true) {// 每次都重新创建行视图，不复用convertView
            view = layoutInflater.inflate(R.layout.item_shop_car, null);
            holder = new HolderView();
            holder.checkBox = (CheckBox) view.findViewById(R.id.fragment_shop_car_radio);
            holder.number = (EditText) view.findViewById(R.id.fragment_shop_car_edit);
            holder.picImage = (ImageView) view.findViewById(R.id.item_shop_fragment_pic);
            holder.title = (TextView) view.findViewById(R.id.item_shop_fragment_content);
            holder.money = (TextView) view.findViewById(R.id.fragment_shop_car_money);
            view.setTag(holder);
        } else {
            holder = (HolderView) view.getTag();
        }

        //商品项被选中时的操作
        holder.checkBox.setChecked(data.getIsChecked() == 1);
        // The checked state is restored above, before this listener exists, so restoring it does
        // not add the row's price to money a second time.
        holder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {//如果这项被点中，被选中商品数量加1
                    data.setIsChecked(1);
                    // Both price and quantity strings must parse as floats, or Float.parseFloat
                    // throws NumberFormatException.
                    money += Float.parseFloat(data.getGoods_price()) * Float.parseFloat(data.getGoods_num());
                    // 设置金额
                    getMoneyText();
                } else {// 如果是从选中状态到非选中状态，选中商品数量-1
                    data.setIsChecked(0);
                    // Subtracting the same price times quantity undoes the add above, because
                    // quantity edits also move money to match the current quantity.
                    money -= Float.parseFloat(data.getGoods_price()) * Float.parseFloat(data.getGoods_num());
                    getMoneyText();
                }
                // The count, delete list and goods_infos are rebuilt from every row's flag rather
                // than moved by one, so they match the list after any sequence of clicks.
                checkNum = 0;
                // 设置要删除项
                deleteContentList.clear();
                goods_infos = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsChecked() == 1) {
                        deleteContentList.add(list.get(i));
                        checkNum++;
                        // Each checked row appends "id_quantity_price,"; e.g. ids 5 and 7 give
                        // "5_2_12.5,7_1_3," before getGoods_infos trims the last comma.
                        goods_infos += list.get(i).getGoods_id() + "_" + list.get(i).getGoods_num() + "_" + list.get(i).getGoods_price() + ",";
                    }
                }
                // 如果选中商品数不为0，有些按钮相对应设置，并且设置点击效果
                itemCheckBoxClick();
            }
        });

        //商品图片 商品标题 商品价格在这里设置
        String url = data.getGoods_image();
        ImageLoader.getInstance().displayImage(url, holder.picImage);
        holder.title.setText(data.getGoods_name());
        // The quantity is filled in before the watcher is attached, so this setText fires neither
        // afterTextChanged nor a server update.
        holder.number.setText(data.getGoods_num());
        holder.money.setText(data.getGoods_price());

        //数量文本框的变化事件
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty or zero quantity only shows a toast, and the bean, money and server
                // keep the previous quantity.
                if (TextUtils.isEmpty(editable.toString())) {
                    Toast.makeText(activity, "商品数量不能修改为空", Toast.LENGTH_SHORT).show();
                } else {
                    int goodsNum = Integer.parseInt(editable.toString());
                    if (goodsNum == 0) {
                        Toast.makeText(activity, "商品数量不能修改为0", Toast.LENGTH_SHORT).show();
                    } else {
                        // The bean takes the new quantity, and a checked row's share of the
                        // total changes with it.
                        if (data.getIsChecked() == 1) {
                            // The delta reads the bean's old quantity, so it must run before
                            // setGoods_num; e.g. price 12.5 with quantity going from 2 to 3 adds
                            // 12.5 * (3 - 2) = 12.5. Unchecked rows leave money alone.
                            money += Float.parseFloat(data.getGoods_price()) * (goodsNum - Float.parseFloat(data.getGoods_num()));
                            getMoneyText();
                        }
                        data.setGoods_num(editable.toString());
                        // A request goes out on every accepted change, so typing "12" into an
                        // empty field sends "1" and then "12".
                        httpChangeCartNumber(list.get(position).getCart_id(), editable.toString());
                    }
                }
            }
        };
        holder.number.addTextChangedListener(textWatcher);
        return view;
    }

    /**
     * Returns goods_infos without its trailing comma, or "" when it is empty; goods_infos is built
     * only in the row check listener.
     */
    public String getGoods_infos() {
        //这是-》 商品ID_数量_价格,
        return goods_infos.length() > 0 ? goods_infos.substring(0, goods_infos.length() - 1) : "";
    }

    private String goods_infos;

    //确认删除所选项
    public void deleteItem() {
        String deleteStr = "";
        if (deleteContentList.size() > 0) {
            // The copy means the success callback removes the rows chosen now, even if
            // deleteContentList changes before the response arrives.
            final List<GoodIndexCartDataInfoBean> toDelete = new ArrayList<GoodIndexCartDataInfoBean>(deleteContentList);
            for (int i = 0; i < toDelete.size(); i++) {
                // Cart ids are joined with commas, and the trailing comma is cut when the post
                // bean is built; the size check guarantees at least one id.
                deleteStr += toDelete.get(i).getCart_id() + ",";
            }
            HttpService.goodDelCart(activity, new ShowData<GoodDelCartBean>() {
                @Override
                public void showData(GoodDelCartBean goodDelCartBean) {
                    // Rows leave the list only when the server reports code 0; otherwise the list
                    // and the selection stay as they were.
                    if (0 == goodDelCartBean.getData().getCode()) {
                        for (int i = 0; i < toDelete.size(); i++) {
                            list.remove(toDelete.get(i));
                        }
                        // All checked rows are gone, so money and checkNum go to zero, and
                        // itemCheckBoxClick redraws the total and bottom controls from those
                        // values.
                        checkNum = 0;
                        money = 0;
                        deleteContentList.clear();
                        itemCheckBoxClick();
                        notifyDataSetChanged();
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new GoodDelCartPostBean(deleteStr.substring(0, deleteStr.length() - 1)));
        } else {
            Toast.makeText(activity, "没有要删除的数据", Toast.LENGTH_SHORT).show();
        }
    }

    //刷新checkBox状态
    public void refreshCheckBox() {
        // Resets the total and count without touching the rows' isChecked flags; getView later
        // restores each box from those flags.
        money = 0;
        checkNum = 0;
        getMoneyText();
        itemCheckBoxClick();
        notifyDataSetChanged();
    }

    //全选或是全不选
    public void refreshCheckBox(boolean isFull) {
        // Rebuilds money, checkNum and deleteContentList from scratch; e.g. rows at 12.5 x 2 and 3
        // x 1 with isFull true give money 28.0 and checkNum 2.
        money = 0;
        checkNum = 0;
        deleteContentList.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsChecked(isFull ? 1 : 0);
                if (isFull) {
                    money += Float.parseFloat(list.get(i).getGoods_price()) *
                            Float.parseFloat(list.get(i).getGoods_num());
                    checkNum++;
                    deleteContentList.add(list.get(i));
                } else {
                    money = 0;
                }
            }
            getMoneyText();
            itemCheckBoxClick();
            notifyDataSetChanged();
        } else {
            // With no list there are no rows to select, so the select-all box is made unclickable.
            checkBox.setClickable(false);
        }
    }

    //设置金额
    private void getMoneyText() {
        // The label is the amount string resource with the float appended, e.g. 28.0.
        moneyText.setText(activity.getResources().getString(R.string.fragment_shop_car_amount) + money);
    }

    //商品的checkbox被点中时的点击事件设置
    private void itemCheckBoxClick() {
        getMoneyText();
        // With no rows, the select-all box cannot be used and shows the select-all label.
        if (getCheckBoxNum() == 0) {// 当CheckBox为0的时候，所有CheckBox设置为false,并设置按钮效果
            checkBox.setClickable(false);
            checkBox.setChecked(false);
            checkBox.setText(activity.getResources().getString(R.string.all_checked));//checkBox上设置全选
        } else {
            checkBox.setClickable(true);// checkBox可点击
            // Select-all is checked only when every row is checked, and its text then switches to
            // the deselect-all label.
            if (checkNum == getCheckBoxNum()) {//如果被选中项等于total项，所有CheckBox被选中
                checkBox.setChecked(true);
                checkBox.setText(activity.getResources().getString(R.string.all_not_checked));//设置全不选
            } else {// 部分被选中，所有CheckBox不选中
                checkBox.setChecked(false);
                checkBox.setText(activity.getResources().getString(R.string.all_checked));
                submitButton.setBackgroundColor(activity.getResources().getColor(R.color.head_green));
                submitButton.setText(activity.getResources().getString(R.string.go_to_accounts) + "(" + checkNum + ")");
                submitButton.setClickable(true);
            }
        }
        // setSubmitButton runs last, so its text, colour and clickability for the bottom button
        // are what remain after this method.
        setSubmitButton();
    }

    // 底部按钮的事件选择
    public void setSubmitButton() {
        // Edit mode is read from the edit button's text. When it equals the compile string the
        // button offers checkout, otherwise delete. Either label shows the checked count, e.g.
        // "(2)", and the button is greyed and unclickable at zero.
        if (editButton.getText().toString().equals(activity.getResources().getString(R.string.compile))) {// 普通状态
            // 如果选中商品数不为0，有些按钮相对应设置，并且设置点击效果
            if (checkNum > 0) {
                submitButton.setBackgroundColor(activity.getResources().getColor(R.color.head_green));
                submitButton.setText(activity.getResources().getString(R.string.go_to_accounts) + "(" + checkNum + ")");
                submitButton.setClickable(true);
            } else {
                submitButton.setClickable(false);
                submitButton.setText(activity.getResources().getString(R.string.go_to_accounts));
                submitButton.setBackgroundColor(activity.getResources().getColor(R.color.another_type_color_grey));
            }
        } else {// 编辑状态
            if (checkNum > 0) {
                submitButton.setBackgroundColor(activity.getResources().getColor(R.color.head_green));
                submitButton.setText(activity.getResources().getString(R.string.delete) + "(" + checkNum + ")");
                submitButton.setClickable(true);
            } else {
                submitButton.setClickable(false);
                submitButton.setText(activity.getResources().getString(R.string.delete));
                submitButton.setBackgroundColor(activity.getResources().getColor(R.color.another_type_color_grey));
            }
        }
    }

    //得到总项
    public int getCheckBoxNum() {
        // The total is the list size, also cached in checkBoxNum; a null list counts as zero.
        if (list != null) {
            checkBoxNum = list.size();
            return checkBoxNum;
        }
        return 0;
    }

    public List<GoodIndexCartDataInfoBean> getList() {
        return list;
    }

    //ViewHolder
    public class HolderView {
        public CheckBox checkBox;
        public TextView title;
        public TextView money;
        public EditText number;
        public ImageView picImage;
    }

    /**
     * Sends the cart id and the new quantity as strings; the response leaves the adapter's state
     * unchanged.
     */
    public void httpChangeCartNumber(final String cart_id, final String goods_num) {
        HttpService.updateCartCount(activity, new ShowData<UpdateCartCountBean>() {
            @Override
            public void showData(UpdateCartCountBean updateCartCountBean) {
                if (0 == updateCartCountBean.getData().getCode()) {

                }
            }
        }, new UpdateCartCountPostBean(cart_id, goods_num));
    }
}
