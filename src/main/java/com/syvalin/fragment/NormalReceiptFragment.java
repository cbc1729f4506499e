/*
 * Builds the ordinary-invoice form: a title-type spinner with two choices, a name field and a
 * content field. When arguments are present, it requests the invoice named by "inv_id" and fills
 * name and content from the first entry of the reply. Choosing the second spinner entry fills in
 * and locks the name field, and choosing the first unlocks it. The spinner and both fields are
 * then passed to ReceiptInformationActivity.setDataNormal, so the fragment must be hosted by that
 * activity.
 */
package com.syvalin.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.bm.base.interfaces.ShowData;
import com.syvalin.R;
import com.syvalin.activity.ReceiptInformationActivity;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.GoodGetinvoiceBean;
import com.syvalin.http.post.GoodGetinvoicePostBean;

/**
 * 功能：普通发票
 */


public class NormalReceiptFragment extends Fragment {
    /**
     * Index 0 is the default choice. onItemSelected compares the selected item with the second
     * text literally, so it must change together with this array.
     */
    private String[]               items = {"单位名称", "个体"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_normal, container, false);
        final Spinner       titleSpinner  = (Spinner) view.findViewById(R.id.fragment_receipt_normal_place);
        final EditText      nameEditText  = (EditText) view.findViewById(R.id.fragment_receipt_normal_name);
        final EditText      contentEditText = (EditText) view.findViewById(R.id.fragment_receipt_normal_content);


        Bundle bundle = getArguments();
        // Without arguments no request is made and the form starts blank.
        if (bundle != null) {
            HttpService.goodGetinvoice(getActivity(), new ShowData<GoodGetinvoiceBean>() {
                @Override
                public void showData(GoodGetinvoiceBean goodGetinvoiceBean) {
                    // Only code 0 fills the fields, and only from the first info entry; any other
                    // code leaves them as typed.
                    if (goodGetinvoiceBean.getData().getCode() == 0) {
                        nameEditText.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_title());
                        contentEditText.setText(goodGetinvoiceBean.getData().getInfo().get(0).getInv_content());
                    }
                }
            }, new GoodGetinvoicePostBean(bundle.getString("inv_id")));
        }
        // 头部左侧按钮不显示
        View head = view.findViewById(R.id.head_left);
        // Hides the header's left button inside this form's layout.
        head.setVisibility(View.GONE);

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.item_spinner, items);

        titleSpinner.setAdapter(spinnerAdapter);                // 选择显示的值
        // Starts on the first entry, so the name field starts editable.
        titleSpinner.setSelection(0, true);                     // 设置默认选择项

        titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Matching is by text, not by position.
                if (titleSpinner.getSelectedItem().equals("个体")) {
                    nameEditText.setText("个体");
                    nameEditText.setEnabled(false);

                } else {
                    // Sets only a hint and re-enables typing; it does not clear the text.
                    nameEditText.setHint("请输入单位名称");
                    nameEditText.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ((ReceiptInformationActivity) getActivity()).setDataNormal("1",titleSpinner, contentEditText,
                null, null, null, null, null, null, null, null, null, nameEditText);

        return view;
    }


}
