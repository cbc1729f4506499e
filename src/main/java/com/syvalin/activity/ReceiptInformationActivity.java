/*
 * Edits invoice details in one of two fragment forms, a normal form and a tax form, shown one at a
 * time in a single container. The launching intent can supply inv_id and invoiceState: "1" hands
 * inv_id to the normal form and shows it, "2" does the same for the tax form, and a missing state
 * shows the normal form. The radio group listener receives the fragment list to switch between the
 * forms. The fragments' input views are passed back through setData or setDataNormal and kept in
 * the public fields, and the save button's listener is given this activity.
 */
package com.syvalin.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.syvalin.R;
import com.syvalin.fragment.AddTaxReceiptFragment;
import com.syvalin.fragment.NormalReceiptFragment;
import com.syvalin.listener.ReceiptInformationRadioGroupListener;
import com.syvalin.listener.ReceiptInformationSaveListener;
import com.syvalin.listener.showInformationListener;

import java.util.ArrayList;
import java.util.List;

public class ReceiptInformationActivity extends AddressActivity
{
    private RadioGroup radioGroup;
    /**
     * Index 0 is the normal form and index 1 is the tax form; the replace calls below select by
     * these positions.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    public NormalReceiptFragment normalReceiptFragment;
    public AddTaxReceiptFragment addTaxReceiptFragment;
    private ImageButton information;
    public String type;
    public Spinner title;
    public EditText company;
    public EditText inviteCode;
    public EditText registerAddress;
    public EditText registerPhone;
    public EditText registerBank;
    public EditText receiveName;
    public EditText receivePhone;
    public EditText receiveProvince;
    public EditText gotoAddress;
    public EditText name;
    public EditText content;
    
@Override
protected void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_receipt_information);
    setTitle(R.string.receipt_information);
    
    normalReceiptFragment = new NormalReceiptFragment();
    addTaxReceiptFragment = new AddTaxReceiptFragment();
    
    Intent intent = getIntent();
    String inv_id = intent.getStringExtra( "inv_id" );
    String invoiceState = intent.getStringExtra( "invoiceState" );
    
    // inv_id is only passed on when both extras are present; for any other invoiceState, neither
    // fragment gets arguments.
    if(inv_id != null && invoiceState !=null)
    {
        if(invoiceState.equals("1"))
        {
            Bundle bundle = new Bundle();
            bundle.putString( "inv_id", inv_id);
            normalReceiptFragment.setArguments( bundle);
        }
        else if( invoiceState.equals("2") )
        {
            Bundle bundle = new Bundle();
            bundle.putString( "inv_id", inv_id);
            addTaxReceiptFragment.setArguments( bundle);
        }    
    }
    
    radioGroup = (RadioGroup)findViewById(R.id.activity_receipt_information_radioGroup);
    information = (ImageButton) findViewById(R.id.activity_receipt_information_imageButton);
        
    fragments.add(normalReceiptFragment);
    fragments.add(addTaxReceiptFragment);
    
    // The tag is set before the click listener is attached.
    information.setTag(1);
    information.setOnClickListener(new showInformationListener());
    
    radioGroup.setOnCheckedChangeListener(new ReceiptInformationRadioGroupListener(getFragmentManager(),information,fragments));
    
    FragmentManager fm = getFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    // A state other than null, "1" or "2" adds no replace, so the commit leaves the container
    // empty.
    if(invoiceState == null)
    {
        transaction.replace(R.id.activity_receipt_information_container, fragments.get(0));
    }
    else
    {
        if(invoiceState.equals("1"))
        {
            transaction.replace(R.id.activity_receipt_information_container, fragments.get(0));
        }
        else if( invoiceState.equals("2") )
        {
            transaction.replace(R.id.activity_receipt_information_container, fragments.get(1));
        }
    }
    transaction.commit();
    
    findViewById(R.id.activity_receipt_information_save).setOnClickListener(new ReceiptInformationSaveListener(this));
}
/**
 * Used by the tax form path; stores the type and the given views, but leaves the name field as it
 * was.
 */
public void setData(String type,Spinner title,EditText content,EditText company,EditText inviteCode,EditText registerAddress,EditText registerPhone,
    EditText registerBank,EditText receiveName,EditText receivePhone,EditText receiveProvince,EditText gotoAddress)
{
    this.type = type;
    this.title = title;
    this.content = content;
    this.company = company;
    this.inviteCode = inviteCode;
    this.registerAddress = registerAddress;
    this.registerPhone = registerPhone;
    this.registerBank = registerBank;
    this.receiveName = receiveName;
    this.receivePhone = receivePhone;
    this.receiveProvince = receiveProvince;
    this.gotoAddress = gotoAddress;
}
/**
 * Same as setData, but also stores the name field.
 */
public void setDataNormal(String type,Spinner title,EditText content,EditText company,EditText inviteCode,EditText registerAddress,EditText registerPhone,
    EditText registerBank,EditText receiveName,EditText receivePhone,EditText receiveProvince,EditText gotoAddress,EditText name)
{
    this.type = type;
    this.title = title;
    this.content = content;
    this.company = company;
    this.inviteCode = inviteCode;
    this.registerAddress = registerAddress;
    this.registerPhone = registerPhone;
    this.registerBank = registerBank;
    this.receiveName = receiveName;
    this.receivePhone = receivePhone;
    this.receiveProvince = receiveProvince;
    this.gotoAddress = gotoAddress;
    this.name = name;
}
}
