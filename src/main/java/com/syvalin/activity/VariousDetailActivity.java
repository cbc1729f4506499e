/*
 * Shows one after-sales request for a single goods item of an order and lets the user submit it or
 * cancel it, in one of three kinds read from the situation_back extra: 1 (a follow-up request), 2
 * (a refund request) or 3 (a return request). init reads the intent extras and uses is_edit and
 * is_apply to set which inputs and controls are usable. For kinds 2 and 3 it also starts a load: a
 * detail call fills read-only fields when viewing, while a display call fills the goods fields and
 * stores orderId, goodsId, goodsPrice and buyNumber when editing. onClick checks the three inputs
 * against those stored values and sends the submit request for the kind, or the header text sends
 * the cancel request for the kind. Both flows close the activity only on a response code of 0.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.RefundReturnDetailBean;
import com.syvalin.http.bean.ServiceDoReturnBean;
import com.syvalin.http.bean.ServiceFollowUpBean;
import com.syvalin.http.bean.ServiceFollowUpCancelBean;
import com.syvalin.http.bean.ServiceRefundBean;
import com.syvalin.http.bean.ServiceRefundCancelBean;
import com.syvalin.http.bean.ServiceRefundDisplayBean;
import com.syvalin.http.bean.ServiceReturnCancelBean;
import com.syvalin.http.bean.ServiceReturnDisplayBean;
import com.syvalin.http.post.RefundReturnDetailPostBean;
import com.syvalin.http.post.ServiceDoReturnPostBean;
import com.syvalin.http.post.ServiceFollowUpCancelPostBean;
import com.syvalin.http.post.ServiceFollowUpPostBean;
import com.syvalin.http.post.ServiceRefundCancelPostBean;
import com.syvalin.http.post.ServiceRefundDisplayPostBean;
import com.syvalin.http.post.ServiceRefundPostBean;
import com.syvalin.http.post.ServiceReturnCancelPostBean;
import com.syvalin.http.post.ServiceReturnDisplayPostBean;

public class VariousDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The first four views show goods data; cancleApplicationTextView is the header's right-hand
     * text, which acts as the cancel control.
     */
    private TextView orderNumberTextView, goodsNameTextView, goodsPriceTextView, goodsBuyNumberTextView, cancleApplicationTextView;
    /**
     * The user's inputs for amount, quantity and reason; init disables all three when is_edit is
     * 0.
     */
    private EditText returnBackMoneyEditText, returnBackGoodsNumberEditText, returnBackReasonEditText;
    private Button button;
    /**
     * The first three are read by init's last lines; orderSn comes from the order_sn extra.
     */
    private String orderNumber, goodsName, goodsNumber, refundReason, orderSn;// 从列表中传过来的值

    /**
     * orderID and goodsID come from the intent and are used for loading, cancelling and the
     * follow-up submit. orderId and goodsId differ only in case: they are filled from the display
     * response and sent on the refund and return submits.
     */
    private String goodsID, orderID, orderId, goodsId, saleID;// 订单ID
    /**
     * Filled only by the display response, so it stays 0 for kind 1 and when viewing; onClick uses
     * it as the upper bound on the return quantity.
     */
    private int buyNumber;// 购买的产品数量
    /**
     * Expected to be 1, 2 or 3; any other value sets no title, loads nothing, and makes submit and
     * cancel do nothing.
     */
    private int situation;// 三种退换货
    /**
     * Overwritten in init from is_edit; 0 means view only and 1 means edit.
     */
    private int isEdit = 1;
    /**
     * Overwritten in init, where the is_apply extra defaults to 0, not to this 1; a nonzero value
     * shows the cancel control instead of the submit button.
     */
    private int isApply = 1;
    /**
     * Unit price from the display response; the amount bound in onClick is goodsPrice * buyNumber.
     */
    private float goodsPrice;// 购买产品的金额


    /**
     * Values of situation: 1 is the follow-up kind, 2 the refund kind and 3 the return kind; each
     * picks the title, the load call, the submit call and the cancel call.
     */
    public static final int SITUATION_ONE = 1;
    public static final int SITUATION_TWO = 2;
    public static final int SITUATION_THREE = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_various_details);
        // The views must be found before init, because init changes their visibility and text
        // straight away.
        findID();
        init();
    }

    /**
     * 此处可以获取退换货 有三种 一个是售后申请 一个是退款退货申请 第三个是退货退款申请 现通过 1,2,3分别表示售后 退货 退换货
     * 对于不同的退换货接口不一样
     * 传递 第一个值为类型  第二个值为传递的值 第三个值为判断此处是否编辑 0表示查看 1表示编辑
     */
    private void init() {


        // Sets the text of the header's right-hand view, which findID binds as the cancel control.
        setRightText(R.string.dismiss_apply);//取消申请字体设置

        situation = getIntent().getIntExtra("situation_back", 1);//获取退换货的种类
        orderID = getIntent().getStringExtra("order_id");// 获取订单ID 从申请售后界面传递过来
        goodsID = getIntent().getStringExtra("good_id");// 获取商品ID
        saleID = getIntent().getStringExtra("service_id");// 获取售后ID
        orderSn = getIntent().getStringExtra("order_sn");// 获取订单编号
        isEdit = getIntent().getIntExtra("is_edit", 1);// 0表示查看，1表示编辑
        isApply = getIntent().getIntExtra("is_apply", 0);// 是否从申请列表进入
        // Visibility rules: with is_edit 0, all three inputs are disabled and the submit button is
        // hidden, and cancel shows only when is_apply is nonzero. With is_edit 1, the inputs stay
        // enabled and either submit (is_apply 0) or cancel (is_apply nonzero) is shown. With any
        // other is_edit value, the layout's defaults stay as they are.
        if (isEdit == 0) {          //判断是编辑状态还是查看状态
            if (isApply == 0) {//不是申请请表过来
                cancleApplicationTextView.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                returnBackMoneyEditText.setEnabled(false);//退货金额
                returnBackGoodsNumberEditText.setEnabled(false);//退货数量
                returnBackReasonEditText.setEnabled(false);//退货原因
            } else {
                cancleApplicationTextView.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                returnBackMoneyEditText.setEnabled(false);//退货金额
                returnBackGoodsNumberEditText.setEnabled(false);//退货数量
                returnBackReasonEditText.setEnabled(false);//退货原因
            }
        } else if (isEdit == 1) {
            if (isApply == 0) {
                cancleApplicationTextView.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
            } else {
                cancleApplicationTextView.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
            }
        }

        // Only kinds 2 and 3 load anything; kind 1 only sets its title, so its fields show just
        // the intent values set at the end of init.
        switch (situation) {
            case SITUATION_ONE:
                setTitle(R.string.sale_detail);// 售后
                break;
            case SITUATION_TWO:
                setTitle(R.string.return_back_goods_details);// 退货
                if (isEdit == 0) {
                    // Viewing path: the order_id and good_id extras are parsed as ints, so a
                    // missing or non-numeric extra throws NumberFormatException before any request
                    // is sent.
                    HttpService.refundReturnDetail(VariousDetailActivity.this, new ShowData<RefundReturnDetailBean>() {
                        @Override
                        public void showData(RefundReturnDetailBean bean) {
                            // The fields are filled only on code 0; any other code leaves the form
                            // empty, with no message.
                            if (bean.getData().getCode() == 0) {
                                orderNumberTextView.setText(bean.getData().getInfo().getOrder_sn());//设置该退货商品的订单订单号
                                goodsNameTextView.setText(bean.getData().getInfo().getGoods_name());//获取该退货商品的名字
                                goodsPriceTextView.setText(getString(R.string.rmb) + bean.getData().getInfo().getGoods_pay_price());//获取该退货商品的价格
                                goodsBuyNumberTextView.setText("x" + bean.getData().getInfo().getGoods_num());//获取该退货商品的购买数量
                                returnBackMoneyEditText.setText(bean.getData().getInfo().getRefund_amount());//获取该退货商品的退货金额
                                returnBackGoodsNumberEditText.setText(bean.getData().getInfo().getRefund_num());//获取该退货商品的退货数量
                                returnBackReasonEditText.setText(bean.getData().getInfo().getBuyer_message());//获取该退货商品的退货原因
                            }
                        }
                    }, new RefundReturnDetailPostBean(Integer.parseInt(orderID), Integer.parseInt(goodsID)));
                } else if (isEdit == 1) {
                    //获取退货的订单
                    HttpService.serviceRefundDisplay(VariousDetailActivity.this, new ShowData<ServiceRefundDisplayBean>() {
                        @Override
                        public void showData(ServiceRefundDisplayBean bean) {
                            if (bean.getData().getCode() == 0) {
                                // Editing path: only the first info entry is read, so the list
                                // must hold at least one item. Its ids are kept for the refund
                                // submit in onClick.
                                orderId = bean.getData().getInfo().get(0).getOrder_id();
                                goodsId = bean.getData().getInfo().get(0).getGoods_id();
                                orderNumberTextView.setText(bean.getData().getInfo().get(0).getOrder_sn());
                                goodsNameTextView.setText(bean.getData().getInfo().get(0).getGoods_name());
                                goodsPrice = bean.getData().getInfo().get(0).getGoods_pay_price();
                                goodsPriceTextView.setText(getString(R.string.rmb) + bean.getData().getInfo().get(0).getGoods_pay_price());
                                goodsBuyNumberTextView.setText("x" + bean.getData().getInfo().get(0).getGoods_num());
                                // Kept as the quantity bound; for example, 3 here means a return
                                // quantity of 4 is rejected.
                                buyNumber = bean.getData().getInfo().get(0).getGoods_num();
                            } else {
                                // The view stays open with no goods data, and buyNumber stays 0,
                                // so any quantity above 0 then fails the check in onClick.
                                Toast.makeText(VariousDetailActivity.this, "获取订单信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new ServiceRefundDisplayPostBean(orderID, goodsID));
                }
                break;
            case SITUATION_THREE:
                setTitle(R.string.return_back_money_details);// 退换货
                if (isEdit == 0) {
                    // Same viewing load as kind 2: the ids are parsed as ints, and the fields are
                    // filled only on code 0.
                    HttpService.refundReturnDetail(VariousDetailActivity.this, new ShowData<RefundReturnDetailBean>() {
                        @Override
                        public void showData(RefundReturnDetailBean bean) {
                            if (bean.getData().getCode() == 0) {
                                orderNumberTextView.setText(bean.getData().getInfo().getOrder_sn());//设置该退货商品的订单订单号
                                goodsNameTextView.setText(bean.getData().getInfo().getGoods_name());//获取该退货商品的名字
                                goodsPriceTextView.setText(getString(R.string.rmb) + bean.getData().getInfo().getGoods_pay_price());//获取该退货商品的价格
                                goodsBuyNumberTextView.setText("x" + bean.getData().getInfo().getGoods_num());//获取该退货商品的购买数量
                                returnBackMoneyEditText.setText(bean.getData().getInfo().getRefund_amount());//获取该退货商品的退货金额
                                returnBackGoodsNumberEditText.setText(bean.getData().getInfo().getRefund_num());//获取该退货商品的退货数量
                                returnBackReasonEditText.setText(bean.getData().getInfo().getBuyer_message());//获取该退货商品的退货原因
                            }
                        }
                    }, new RefundReturnDetailPostBean(Integer.parseInt(orderID), Integer.parseInt(goodsID)));

                } else if (isEdit == 1) {
                    //获取退换货订单
                    HttpService.serviceReturnDispaly(VariousDetailActivity.this, new ShowData<ServiceReturnDisplayBean>() {
                        @Override
                        public void showData(ServiceReturnDisplayBean bean) {
                            if (bean.getData().getCode() == 0) {
                                // The ids go through String.valueOf into the same String fields
                                // that the return submit later passes on unchanged.
                                orderId = String.valueOf(bean.getData().getInfo().get(0).getOrder_id());
                                goodsId = String.valueOf(bean.getData().getInfo().get(0).getGoods_id());
                                orderNumberTextView.setText(bean.getData().getInfo().get(0).getOrder_sn());
                                goodsNameTextView.setText(bean.getData().getInfo().get(0).getGoods_name());
                                goodsPrice = bean.getData().getInfo().get(0).getGoods_pay_price();
                                goodsPriceTextView.setText(getString(R.string.rmb) + bean.getData().getInfo().get(0).getGoods_pay_price());
                                goodsBuyNumberTextView.setText("x" + bean.getData().getInfo().get(0).getGoods_num());
                                // As in kind 2, these values set the quantity and amount bounds
                                // that onClick checks before a return is submitted.
                                buyNumber = bean.getData().getInfo().get(0).getGoods_num();
                            }
                        }
                    }, new ServiceReturnDisplayPostBean(orderID, goodsID));
                }


                break;
            default:
                break;
        }


        // Both listeners are attached whatever the visibility, so the visibility set above decides
        // which of the two actions the user can reach.
        cancleApplicationTextView.setOnClickListener(this);//取消申请
        button.setOnClickListener(this);//提交
        // Shows the order_sn extra, so kind 1, which loads nothing, still shows an order number.
        orderNumberTextView.setText(orderSn);// 设置订单号
        goodsNameTextView.setText(goodsName);// 设置商品名字
        goodsBuyNumberTextView.setText(goodsNumber);// 设置商品数量
    }

    /**
     * 找见所有的控件ID
     */
    private void findID() {
        // Each id must exist in activity_various_details, or in the header it includes for
        // head_right_text, or the later setText and setVisibility calls fail on a null view.
        orderNumberTextView = (TextView) findViewById(R.id.activity_various_details_textView_order_number);// 订单编号
        goodsNameTextView = (TextView) findViewById(R.id.activity_various_details_textView_goods_name);// 商品名字
        goodsPriceTextView = (TextView) findViewById(R.id.activity_various_details_textView_goods_price);// 商品价格
        goodsBuyNumberTextView = (TextView) findViewById(R.id.activity_various_details_textView_buy_number);// 购买数量
        cancleApplicationTextView = (TextView) findViewById(R.id.head_right_text);// 取消申请
        returnBackMoneyEditText = (EditText) findViewById(R.id.activity_various_details_editText_return_back_money);// 退货金额
        returnBackGoodsNumberEditText = (EditText) findViewById(R.id.activity_various_details_editText_return_back_goods_number);// 退货数量
        returnBackReasonEditText = (EditText) findViewById(R.id.activity_various_details_editText_return_back_reason);// 退货原因
        button = (Button) findViewById(R.id.activity_various_details_button_confirm);//确认提交
    }

    @Override
    public void onClick(View v) {
        // Two ids are handled here: the confirm button runs checks and then submits, and the
        // header text cancels the request for the current kind.
        switch (v.getId()) {
            case R.id.activity_various_details_button_confirm:
                // The empty checks come before the numeric checks, so parseInt and parseFloat
                // below never receive empty text. The first failed check shows its message and
                // stops.
                if (TextUtils.isEmpty(returnBackMoneyEditText.getText().toString())) {
                    Toast.makeText(VariousDetailActivity.this, "退货金额不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(returnBackGoodsNumberEditText.getText().toString())) {
                    Toast.makeText(VariousDetailActivity.this, "退货数量不能为空", Toast.LENGTH_SHORT).show();
                } else if (situation != SITUATION_ONE && Integer.parseInt(returnBackGoodsNumberEditText.getText().toString()) > buyNumber) {//退货数量判断
                    Toast.makeText(VariousDetailActivity.this, "退货数量不能大于购买数量", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(returnBackReasonEditText.getText().toString())) {
                    Toast.makeText(VariousDetailActivity.this, "退货原因不能为空", Toast.LENGTH_SHORT).show();
                } else if (situation != SITUATION_ONE && Float.parseFloat(returnBackMoneyEditText.getText().toString()) > goodsPrice * buyNumber) {
                    Toast.makeText(VariousDetailActivity.this, "退货金额不能大于购买金额", Toast.LENGTH_SHORT).show();
                } else {
                    switch (situation) {
                        case SITUATION_ONE:
                            // The follow-up request uses the intent's order and goods ids, the
                            // member id parsed as an int, the goods name as shown, two "0"
                            // strings, the reason and a fixed number string. It does not send the
                            // amount or quantity text.
                            HttpService.serviceFollowUp(VariousDetailActivity.this, new ShowData<ServiceFollowUpBean>() {
                                @Override
                                public void showData(ServiceFollowUpBean bean) {
                                    // On code 0 the activity closes; on any other code it stays
                                    // open with the inputs kept, so the user can submit again.
                                    if (bean.getData().getCode() == 0) {
                                        Toast.makeText(VariousDetailActivity.this, "申请已提交", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(VariousDetailActivity.this, "申请失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, new ServiceFollowUpPostBean(orderID, goodsID
                                    , Integer.parseInt(JingKeYunApp.getApp().getMemberID())
                                    , goodsNameTextView.getText().toString()
                                    , 0 + ""
                                    , 0 + ""
                                    , returnBackReasonEditText.getText().toString()// 原因
                                    , "13000000000"
                                    , null // 不用写
                                    , null));// 不用写
                            break;
                        case SITUATION_TWO:
                            // The refund request parses orderId and goodsId, which only the
                            // display response sets, so the load in init must have finished with
                            // code 0 before this can go out.
                            HttpService.serviceRefund(VariousDetailActivity.this, new ShowData<ServiceRefundBean>() {
                                        @Override
                                        public void showData(ServiceRefundBean bean) {
                                            if (bean.getData().getCode() == 0) {
                                                Toast.makeText(VariousDetailActivity.this, "申请已提交", Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                Toast.makeText(VariousDetailActivity.this, "申请失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                    , new ServiceRefundPostBean(Integer.parseInt(orderId)
                                            , Integer.parseInt(goodsId)
                                            , Float.parseFloat(returnBackMoneyEditText.getText().toString())
                                            , Integer.parseInt((returnBackGoodsNumberEditText.getText().toString()))
                                            , returnBackReasonEditText.getText().toString()));
                            break;
                        case SITUATION_THREE:
                            // The return request passes orderId and goodsId as text, taken from
                            // the display response, together with the parsed amount and quantity.
                            HttpService.serviceDoReturn(VariousDetailActivity.this, new ShowData<ServiceDoReturnBean>() {
                                        @Override
                                        public void showData(ServiceDoReturnBean bean) {
                                            if (bean.getData().getCode() == 0) {
                                                Toast.makeText(VariousDetailActivity.this, "申请已提交", Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                Toast.makeText(VariousDetailActivity.this, "申请失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                    , new ServiceDoReturnPostBean(orderId
                                            , goodsId
                                            , Float.parseFloat(returnBackMoneyEditText.getText().toString())
                                            , Integer.parseInt(returnBackGoodsNumberEditText.getText().toString())
                                            , returnBackReasonEditText.getText().toString()));
                            break;
                        default:
                            break;
                    }
                }

                break;
            // The follow-up kind cancels by the service_id extra; the refund and return kinds
            // cancel by the intent's order and goods ids.
            case R.id.head_right_text:// 取消申请
                switch (situation) {
                    case SITUATION_ONE:
                        HttpService.serviceFollowUpCancel(VariousDetailActivity.this, new ShowData<ServiceFollowUpCancelBean>() {
                            @Override
                            public void showData(ServiceFollowUpCancelBean bean) {
                                // Only code 0 gives feedback and closes the activity; any other
                                // code leaves the screen as it is, with no message.
                                if (bean.getData().getCode() == 0) {
                                    Toast.makeText(VariousDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        }, new ServiceFollowUpCancelPostBean(saleID));

                        break;
                    case SITUATION_TWO:
                        HttpService.serviceRefundCancel(VariousDetailActivity.this, new ShowData<ServiceRefundCancelBean>() {
                            @Override
                            public void showData(ServiceRefundCancelBean bean) {
                                if (bean.getData().getCode() == 0) {
                                    Toast.makeText(VariousDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        }, new ServiceRefundCancelPostBean(orderID, goodsID));
                        break;
                    case SITUATION_THREE:
                        HttpService.serviceReturnCancel(VariousDetailActivity.this, new ShowData<ServiceReturnCancelBean>() {
                            @Override
                            public void showData(ServiceReturnCancelBean bean) {
                                if (bean.getData().getCode() == 0) {
                                    Toast.makeText(VariousDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        }, new ServiceReturnCancelPostBean(orderID, goodsID));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
