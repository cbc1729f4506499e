/*
 * Shows the form for a tax receipt and hands its input fields to the host activity. The view is
 * inflated and its fields are looked up. If the fragment has arguments, HttpService is asked for
 * the invoice named by "inv_id", and on code 0 the fields are filled from the first info entry.
 * Whatever the case, the header's right view is hidden and every field is passed to the host
 * through setData. The host activity is cast to both AddressActivity and
 * ReceiptInformationActivity, so it must be both.
 */
package com.syvalin.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.activity.AddressActivity;
import com.syvalin.activity.ReceiptInformationActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodGetinvoiceBean;
import com.syvalin.http.post.GoodGetinvoicePostBean;
import com.syvalin.listener.NewAddressProvinceListener;

public class AddTaxReceiptFragment extends Fragment{

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_add_tax,container,false);
        EditText province = (EditText)view.findViewById(R.id.fragment_receipt_add_tax_province);
        // The tag is set before the click listener is attached, so the listener can read it on the
        // very first click.
        province.setTag(0);
        // The listener is built with the host cast to AddressActivity, so a host of any other type
        // throws ClassCastException here.
        province.setOnClickListener(new NewAddressProvinceListener((AddressActivity)getActivity()));
        final View head = view.findViewById(R.id.head_right);
        final EditText unitName = (EditText)view.findViewById(R.id.fragment_receipt_add_unit_name);
        final EditText inviteCode = (EditText)view.findViewById(R.id.fragment_receipt_add_invite_code);
        final EditText registerAddress = (EditText)view.findViewById(R.id.fragment_receipt_add_register_address);
        final EditText registerPhone = (EditText)view.findViewById(R.id.fragment_receipt_add_register_phone);
        final EditText registerBank = (EditText)view.findViewById(R.id.fragment_receipt_add_register_bank);
        final EditText receiveName = (EditText)view.findViewById(R.id.fragment_receipt_add_receive_name);
        final EditText receivePhone = (EditText)view.findViewById(R.id.fragment_receipt_add_receive_phone);
        final EditText goto_address = (EditText)view.findViewById(R.id.fragment_receipt_add_goto_address);
        // With no arguments, no request is made and every field starts empty.
        Bundle bundle = getArguments();
        if(bundle != null){
            HttpService.goodGetinvoice(getActivity(), new ShowData<GoodGetinvoiceBean>() {
                @Override
                public void showData(GoodGetinvoiceBean goodGetinvoiceBean) {
                    // A nonzero code leaves the fields as they are. Only the first entry of the
                    // info list is read, and any further entries are ignored.
                    if(goodGetinvoiceBean.getData().getCode() == 0){
                        unitName.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_company());
                        inviteCode.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_code());
                        registerAddress.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_reg_addr());
                        registerPhone.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_reg_phone());
                        registerBank.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_reg_bname());
                        receiveName.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_rec_name());
                        receivePhone.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_rec_mobphone());
                        goto_address.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_goto_addr());
                    }
                }
            },new GoodGetinvoicePostBean(bundle.getString("inv_id")));
        }
        // This runs straight after the request is started, before any reply. setData receives "2",
        // two nulls and all ten fields, province included. Because it gets the EditText objects
        // themselves, text filled in later by the reply shows through the same references.
        head.setVisibility(View.GONE);
        ((ReceiptInformationActivity)getActivity()).setData("2",null,null,unitName,inviteCode,
                registerAddress,registerPhone,registerBank,receiveName,receivePhone,province,goto_address);
        return view;
    }
}
