/*
 * Shows one invoice read-only: it requests the invoice by the id from the launching intent and, on
 * a successful reply, picks a layout by the first entry's state, fills its fields and disables
 * them. State "1" uses the ordinary layout with title and content, and "2" uses the VAT layout
 * with company, code, registration and delivery fields.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bm.base.interfaces.ShowData;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodGetinvoiceBean;
import com.syvalin.http.bean.GoodGetinvoiceInfoBean;
import com.syvalin.http.post.GoodGetinvoicePostBean;

/**
 * 发票详情
 */

public class InvoiceDetailsActivity extends BaseActivity {
	private View view;
	private String invoiceID;
	public EditText name;
	public EditText content;
	public EditText company;//单位名称
	public EditText inviteCode;
	//公司地址
	public EditText registerAddress;
	public EditText registerPhone;
	public EditText registerBank;
	public EditText receiveName;
	public EditText receivePhone;
	public EditText receiveProvince;
	public EditText gotoAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No content view is set here because the layout is chosen in the callback, so for a
		// non-zero code or a state other than "1" or "2" the activity stays without one.
		super.onCreate(savedInstanceState);
		invoiceID=getIntent().getStringExtra("invoice_id");
		HttpService.goodGetinvoice(this, new ShowData<GoodGetinvoiceBean>() {
			@Override
			public void showData(GoodGetinvoiceBean t) {
				// Only the first entry of the info list is read; every branch reads get(0).
				if(t.getData().getCode()==0){
					if(t.getData().getInfo().get(0).getInv_state().equals("1")){
						// setContentView must come before the lookup call, since findViewById
						// searches the current content view and the two layouts have different
						// ids.
						setContentView(R.layout.fragment_receipt_normal);
						setTitle("发票详情");
						findIDNormal();
						view.setVisibility(View.GONE);
						name.setText(t.getData().getInfo().get(0).getInv_title());
						// Each field is filled first and then disabled, so the invoice cannot be
						// edited here.
						name.setEnabled(false);
						content.setText(t.getData().getInfo().get(0).getInv_content());
						content.setEnabled(false);  
					}else if(t.getData().getInfo().get(0).getInv_state().equals("2")){ 
						setContentView(R.layout.fragment_receipt_add_tax);
						setTitle("发票详情");
						findIDAddTax();
						company.setText(t.getData().getInfo().get(0).getInv_company());
						inviteCode.setText(t.getData().getInfo().get(0).getInv_code());
						registerAddress.setText(t.getData().getInfo().get(0).getInv_reg_addr());
						registerPhone.setText(t.getData().getInfo().get(0).getInv_reg_phone());
						registerBank.setText(t.getData().getInfo().get(0).getInv_reg_bname());
						receiveName.setText(t.getData().getInfo().get(0).getInv_rec_name());
						receivePhone.setText(t.getData().getInfo().get(0).getInv_rec_mobphone());
						receiveProvince.setText(t.getData().getInfo().get(0).getInv_rec_province());
						gotoAddress.setText(t.getData().getInfo().get(0).getInv_goto_addr());
						// The VAT fields are disabled after filling, leaving the screen
						// display-only.
						company.setEnabled(false);
						inviteCode.setEnabled(false);
						registerAddress.setEnabled(false);
						registerPhone.setEnabled(false);
						registerBank.setEnabled(false);
						receiveName.setEnabled(false);
						receivePhone.setEnabled(false);
						receiveProvince.setEnabled(false);
						gotoAddress.setEnabled(false);
					}
				}
			}
		}, new GoodGetinvoicePostBean(invoiceID));
	}

	/**
	 * Looks up the VAT layout's fields; this is valid only after fragment_receipt_add_tax is the
	 * content view, otherwise each lookup returns null.
	 */
	private void findIDAddTax() {
		company = (EditText) findViewById(R.id.fragment_receipt_add_unit_name);
		inviteCode = (EditText) findViewById(R.id.fragment_receipt_add_invite_code);
		registerAddress = (EditText) findViewById(R.id.fragment_receipt_add_register_address);
		registerPhone = (EditText) findViewById(R.id.fragment_receipt_add_register_phone);
		registerBank = (EditText) findViewById(R.id.fragment_receipt_add_register_bank);
		receiveName = (EditText) findViewById(R.id.fragment_receipt_add_receive_name);
		receivePhone = (EditText) findViewById(R.id.fragment_receipt_add_receive_phone);
		receiveProvince = (EditText) findViewById(R.id.fragment_receipt_add_tax_province);
		gotoAddress = (EditText) findViewById(R.id.fragment_receipt_add_goto_address);
	}

	/**
	 * The same holds for the ordinary layout: call this only after fragment_receipt_normal has
	 * been set.
	 */
	private void findIDNormal() {
		view=findViewById(R.id.receipt_normal_view);
		name = (EditText) findViewById(R.id.fragment_receipt_normal_name);
		content = (EditText) findViewById(R.id.fragment_receipt_normal_content);
	}
}
