/*
 * Click listener that reads an integer tag from the clicked view and opens a
 * ReceiptInformationDialog whose title and text are chosen by that tag. Tags 1 and 2 each have
 * their own text, and any other tag opens nothing.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.dialog.ReceiptInformationDialog;

/**
 * 开发票对话框
 */
public class showInformationListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        //普通发票
        if((int)v.getTag() == 1){
            // The dialog is built on the clicked view's context, so it appears over the screen
            // that owns the view.
            ReceiptInformationDialog receiptInformationDialog = new ReceiptInformationDialog(v.getContext(),
                    "普通发票说明", "增值税专用发票一般只能由增值税一般纳税人领购使用，小规模纳税人需要使用的，"
                    + "只能经税务机关批准后由当地的税务机关代开；普通发票则可以由从事经营活动" +
                    "并办理了税务");
            receiptInformationDialog.show();
        }
        //增值税发票
        if((int)v.getTag() == 2){
            ReceiptInformationDialog receiptInformationDialog = new ReceiptInformationDialog(v.getContext(),
                    "增值税发票说明", "增值税专用发票一般只能由增值税一般纳税人领购使用，小规模纳税人需要使用的，"
                    + "只能经税务机关批准后由当地的税务机关代开；普通发票则可以由从事经营活动" +
                    "并办理了税务登记的各种纳税人领购使用，未办理税务登记的纳税人也可以向税务机关申请领购使用普通发票。");
            receiptInformationDialog.show();
        }
    }
}
